/*
 * A full-screen confirm dialog whose button label counts down from 3 seconds and then confirms on
 * its own. showed starts the countdown on a main-looper Handler, and dismiss clears all of that
 * Handler's pending work. Confirming with data 0, whether by tap or by timeout, opens
 * Congratulation.
 */
package com.jalrabex.task.ui.dialogs;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import androidx.databinding.ObservableField;

import com.example.task.BR;
import com.example.task.ResourceIds;
import com.tortazo.databinding.BindData;

public class ConfirmInformation extends BaseDialog implements BindData.OnClickListener {
    public ObservableField<String> text = new ObservableField();
    private Activity activity;
    private int countDown = 3;
    private Handler handler = new Handler(Looper.getMainLooper());
    // Counts down once per second, then confirms automatically
    private Runnable countDownRunnable = new Runnable() {
        @Override
        public void run() {
            text.set("确认（" + countDown + "s）");
            countDown--;
            if (countDown >= 0) {
                handler.postDelayed(this, 1000);
            } else {
                onClick(0);
            }
        }
    };

    public ConfirmInformation(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public int height() {
        // The system display metrics make the dialog span the whole screen in both directions.
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    @Override
    public int width() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(BR.dialog, this);
    }

    @Override
    public void showed() {
        super.showed();
        handler.post(countDownRunnable);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing the queue stops the countdown, so a manual click is not followed by a second
        // onClick(0) from the timer.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public int layout() {
        return ResourceIds.ColorIds.colorRes08;
    }

    @Override
    public void onClick(int data) {
        dismiss();
        // Any data value other than 0 only dismisses the dialog.
        if (data == 0)
            new Congratulation(activity).show();
    }
}
