/*
 * Shows the stored reward gold with a plus sign in a full-width dialog; any click dismisses it and
 * finishes the host screen.
 */
package com.jalrabex.task.ui.dialogs;

import android.app.Activity;
import android.content.res.Resources;

import androidx.databinding.ObservableField;

import com.example.task.BR;
import com.example.task.R;
import com.jalrabex.task.utils.TaskUtils;
import com.tortazo.databinding.BindData;

/**
 * Shows the gold that the last reward brought; closing it closes its screen.
 */
public class ShowGetGlobDialog extends BaseDialog implements BindData.OnClickListener {

    /**
     * Starts empty, so the layout has text before bindModel fills it.
     */
    public ObservableField<String> gold = new ObservableField<>("");

    private Activity activity;

    public ShowGetGlobDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void bindModel() {
        super.bindModel();
        // Filled before the dialog is bound, so the first binding pass shows it; a stored gold of
        // 30 appears as +30.
        gold.set("+" + TaskUtils.getRewardGold());
        bindModel(BR.dialog, this);
    }

    @Override
    public int layout() {
        return R.layout.task_dialog_show_get_glob;
    }

    @Override
    public int width() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    @Override
    public void onClick(int id) {
        dismiss();
        activity.finish();
    }
}
