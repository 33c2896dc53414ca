/*
 * Attaches a ShowMoney dialog variable to a layout that has only a root view. The binding pass
 * clears the dirty flag and binds nothing, so the stored dialog is not read here. setVariable
 * accepts only the dialog id and schedules that empty pass.
 */
package com.jalrabex.task.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.task.BR;
import com.jalrabex.task.ui.dialogs.ShowMoney;
import com.tortazo.databinding.BindData;

public class TaskDialogShowMoneyBinding extends ViewDataBinding {

    @Nullable
    protected ShowMoney mDialog;

    private boolean mDirty = true;

    public TaskDialogShowMoneyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, the root at 0; the layout has no tagged or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private TaskDialogShowMoneyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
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
        mDialog = (ShowMoney) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
    }
}
