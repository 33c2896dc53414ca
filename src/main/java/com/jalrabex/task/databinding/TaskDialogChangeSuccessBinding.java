/*
 * Binds a dialog layout with one clickable view to a ChangeSuccessDialog, passing the dialog with
 * index 0 to BindData.bindClick on every binding pass. Setting the dialog variable flags the
 * binding dirty and schedules that pass. No observable fields are tracked, so only invalidateAll
 * or setVariable trigger a rebind.
 */
package com.jalrabex.task.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.task.BR;
import com.jalrabex.task.ui.dialogs.ChangeSuccessDialog;
import com.tortazo.databinding.BindData;

public class TaskDialogChangeSuccessBinding extends ViewDataBinding {
    @NonNull
    private final View mboundView1;


    @Nullable
    protected ChangeSuccessDialog mDialog;

    private boolean mDirty = true;

    public TaskDialogChangeSuccessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the tagged view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private TaskDialogChangeSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.dialog != variableId)
            return false;
        mDialog = (ChangeSuccessDialog) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registers no observables, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        // This runs with a null dialog if the scheduled pass happens before setVariable.
        BindData.bindClick(this.mboundView1, mDialog, 0);
    }
}
