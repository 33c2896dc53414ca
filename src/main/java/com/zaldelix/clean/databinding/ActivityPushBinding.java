/*
 * Connects a PushActivity's observable enabled flag to the switch icon and routes clicks of the
 * back and switch images to the activity through BindData.bindClick. setVm and changes of
 * vm.enabled set dirty bits and request a rebind. executeBindings then re-registers vm.enabled,
 * swaps the icon and, when vm itself changed, rebinds the click targets.
 */
package com.zaldelix.clean.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a PushActivity to activity_push: back (click 0) and the switch (click 1), whose icon
 * follows vm.enabled.
 */
public class ActivityPushBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView backImage;
    @NonNull
    public final android.widget.ImageView switchImage;
    // variables
    @Nullable
    private com.zaldelix.clean.ui.activities.PushActivity mVm;
    // dirty flag
    private long mDirtyFlags = -1;

    public ActivityPushBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected: index 0 the root layout, 1 the back image, 2 the switch
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityPushBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: vm.enabled.
        super(bindingComponent, root, 1);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backImage = (android.widget.ImageView) bindings[1];
        this.backImage.setTag(null);
        this.switchImage = (android.widget.ImageView) bindings[2];
        this.switchImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 stands for "everything": it lies in both masks, 0x7 and 0x6, so both the
                // icon and the clicks are rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.zaldelix.clean.BR.vm == variableId) {
            setVm((com.zaldelix.clean.ui.activities.PushActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zaldelix.clean.ui.activities.PushActivity Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 1 marks a new vm; it is also in both masks, so the clicks and the icon follow
            // the new object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.zaldelix.clean.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with fieldId 0, which is BR._all, counts; any other combination returns
        // false and leaves the flags alone.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets changes that arrive during this pass set new bits for
            // the next one.
            mDirtyFlags = 0;
        }
        com.zaldelix.clean.ui.activities.PushActivity vm = mVm;
        androidx.databinding.ObservableBoolean vmEnabled = null;
        boolean vmEnabledGet = false;

        // Mask 0x7 covers enabled, vm and everything, so any dirty bit redraws the icon.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.enabled
                    vmEnabled = vm.enabled;
                }
                // This runs even when vmEnabled is null, so slot 0 stops tracking the enabled flag
                // of a previous vm.
                updateRegistration(0, vmEnabled);
                if (vmEnabled != null) {
                    // read vm.enabled.get()
                    vmEnabledGet = vmEnabled.get();
                }
            // A null vm or observable leaves vmEnabledGet false, so the closed icon shows.
            this.switchImage.setImageResource(vmEnabledGet ? com.zaldelix.clean.R.mipmap.nature_open : com.zaldelix.clean.R.mipmap.nature_close);
        }
        // Mask 0x6 leaves out bit 0, so toggling enabled redraws the icon but keeps the click
        // bindings as they are.
        if ((dirtyFlags & 0x6L) != 0) {

            com.tortazo.databinding.BindData.bindClick(this.backImage, vm, 0);
            com.tortazo.databinding.BindData.bindClick(this.switchImage, vm, 1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.enabled
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
