/*
 * Shows a full-screen dialog that binds itself to its layout and, three seconds after it appears,
 * closes itself and opens ConfirmInformation. The activity is kept in a field because the next
 * dialog is built from it.
 */
package com.jalrabex.task.ui.dialogs;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import com.example.task.BR;
import com.example.task.ResourceIds;

public class ShowMoney extends BaseDialog {
    private Activity activity;
    private float money;

    public ShowMoney(Activity activity, float money) {
        super(activity);
        this.activity = activity;
        this.money = money;
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(BR.dialog, this);
    }

    @Override
    public int width() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    @Override
    public int height() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    @Override
    public int layout() {
        return com.example.task.R.layout.task_dialog_show_money;
    }

    @Override
    public void showed() {
        super.showed();
        // The delayed task is posted to the main looper, so dismiss and the next dialog's show run
        // on the UI thread; 3000 is in milliseconds.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            dismiss();
            new ConfirmInformation(activity).show();
        }, 3000);
    }
}
