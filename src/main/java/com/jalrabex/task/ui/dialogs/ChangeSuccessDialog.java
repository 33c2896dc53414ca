/*
 * A 306dp-wide dialog that neither the back key nor an outside touch can close. Any click,
 * whatever its data value, dismisses it and finishes the host activity.
 */
package com.jalrabex.task.ui.dialogs;

import android.app.Activity;

import com.example.task.BR;
import com.example.task.ResourceIds;
import com.tortazo.databinding.BindData;
import com.tortazo.dp.R;

public class ChangeSuccessDialog extends BaseDialog implements BindData.OnClickListener {
    Activity activity;

    public ChangeSuccessDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(BR.dialog, this);
    }

    @Override
    public int layout() {
        return ResourceIds.ColorIds.colorRes26;
    }

    @Override
    public void onClick(int data) {
        // Dismissing before finishing closes the dialog window while its activity is still alive.
        dismiss();
        activity.finish();
    }

    @Override
    public boolean backClose() {
        return false;
    }

    @Override
    public boolean touchClose() {
        return false;
    }

    @Override
    public int width() {
        return getContext().getResources().getDimensionPixelSize(R.dimen.dp_306);
    }
}
