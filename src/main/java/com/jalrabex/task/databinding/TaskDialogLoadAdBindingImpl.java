/*
 * Holds the loading-ad dialog layout but binds nothing in its binding pass. The only work happens
 * in setActivity, which stores the LoadAdDialog and at once calls LoadAdDialog.startAnimator on
 * the single tagged ImageView. There is no invalidation or dirty state, so hasPendingBindings
 * always returns false.
 */
package com.jalrabex.task.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.task.BR;
import com.jalrabex.task.ui.dialogs.LoadAdDialog;

public class TaskDialogLoadAdBindingImpl extends TaskDialogLoadAdBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    private final android.widget.ImageView mboundView1;

    public TaskDialogLoadAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the ImageView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private TaskDialogLoadAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        ((View) bindings[0]).setTag(null);
        // No invalidateAll here, since executeBindings has no work to schedule.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.activity == variableId) {
            setActivity((LoadAdDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable LoadAdDialog Activity) {
        this.mActivity = Activity;
        // This runs synchronously on each call, not in a binding pass, so setting the activity
        // twice calls startAnimator twice.
        LoadAdDialog.startAnimator(this.mboundView1, 0);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
