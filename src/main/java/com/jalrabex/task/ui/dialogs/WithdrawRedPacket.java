/*
 * Shows how far the stored money is from 100, as a progress value and a "仅差…元" tip; index 0
 * finishes the activity and any other index opens Congratulation.
 */
package com.jalrabex.task.ui.dialogs;

import android.app.Activity;
import android.content.res.Resources;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.example.task.BR;
import com.example.task.ResourceIds;
import com.jalrabex.task.utils.TaskUtils;
import com.tortazo.databinding.BindData;

public class WithdrawRedPacket extends BaseDialog implements BindData.OnClickListener {
    public ObservableInt progress = new ObservableInt(0);
    public ObservableField<String> tip = new ObservableField<>("");
    private Activity activity;

    public WithdrawRedPacket(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void bindModel() {
        super.bindModel();
        // Both fields read the money at bind time, before bindModel(BR.dialog, this). With 97.5
        // stored, progress is 97 because the cast truncates, and the tip reads "仅差2.5元".
        progress.set((int) TaskUtils.getMoney(activity));
        tip.set(String.format("仅差%s元", 100F - TaskUtils.getMoney(activity)));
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
        return com.example.task.R.layout.withdraw_red_packet;
    }

    @Override
    public void onClick(int which) {
        dismiss();
        if (which == 0) {
            activity.finish();
            return;
        }
        new Congratulation(activity).show();
    }
}
