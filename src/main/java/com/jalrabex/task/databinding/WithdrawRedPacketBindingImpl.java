/*
 * Binds a layout of a progress bar, four image views and a text view to a WithdrawRedPacket dialog
 * object. Setting the dialog, or a change to its observable progress or tip, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock, re-reads only the values whose bits are set, and pushes them into the views. Bit 0x1 is
 * progress, 0x2 is tip, 0x4 is the dialog itself and 0x8 is the full refresh set by invalidateAll.
 */
package com.jalrabex.task.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.task.BR;
import com.example.task.ResourceIds;
import com.jalrabex.task.ui.dialogs.WithdrawRedPacket;
import com.jalrabex.task.ui.fragments.TaskMainFragment;
import com.tortazo.databinding.BindData;

public class WithdrawRedPacketBindingImpl extends WithdrawRedPacketBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with this id ends up at index 6 of the bindings array, which the constructor
        // passes to the superclass as its last ImageView.
        sViewsWithIds.put(ResourceIds.StringIds.stringRes020, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;

    public WithdrawRedPacketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of mapped views, indices 0 to 6 of the array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WithdrawRedPacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots this binding can register, matching local ids 0 and
        // 1 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            );
        // The layout tags that were used to find these views during mapping are cleared once each
        // view is held in a field.
        this.bar.setTag(null);
        this.imgClose.setTag(null);
        this.imgOpen.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The first pass binds every view because invalidateAll sets 0x8, which falls inside every
        // mask that executeBindings tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any earlier bits, but 0x8 alone already
                // reaches every branch of executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting to be consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.dialog belongs to this layout, and any other id returns false. An object that is
        // not a WithdrawRedPacket fails the cast here.
        if (BR.dialog == variableId) {
            setDialog((WithdrawRedPacket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable WithdrawRedPacket Dialog) {
        // The field is assigned before bit 0x4 is set so that the next pass reads the new dialog.
        // 0x4 lies inside masks 0xd, 0xe and 0xc, so progress, tip and the click handlers are all
        // re-read.
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for progress and 1 for tip. Any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDialogProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeDialogTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogProgress(androidx.databinding.ObservableInt DialogProgress, int fieldId) {
        // Only field id BR._all marks progress dirty. Other ids return false and
        // trigger nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogTip(androidx.databinding.ObservableField<java.lang.String> DialogTip, int fieldId) {
        // As with progress, only BR._all sets the bit (0x2 here). Returning true tells the
        // framework that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits in one locked step means that a change arriving during
        // binding sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt DialogProgress = null;
        int DialogProgressGet = 0;
        java.lang.String DialogTipGet = null;
        WithdrawRedPacket Dialog = mDialog;
        androidx.databinding.ObservableField<java.lang.String> DialogTip = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8. For example, setDialog sets 0x4, and 0x4 & 0xd is nonzero, so
            // progress is re-read for the new dialog.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (Dialog != null) {
                        // read Dialog.progress
                        DialogProgress = Dialog.progress;
                    }
                    // Slot 0 is re-pointed to the current progress observable. With a null dialog
                    // it is null, and the bar gets the default of 0.
                    updateRegistration(0, DialogProgress);


                    if (DialogProgress != null) {
                        // read Dialog.progress.get()
                        DialogProgressGet = DialogProgress.get();
                    }
            }
            // 0xe is 0x2|0x4|0x8, covering a tip change, a new dialog or a full refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (Dialog != null) {
                        // read Dialog.tip
                        DialogTip = Dialog.tip;
                    }
                    // Slot 1 follows the current tip. If the dialog or its tip is null, the text
                    // view is set to null.
                    updateRegistration(1, DialogTip);


                    if (DialogTip != null) {
                        // read Dialog.tip.get()
                        DialogTipGet = DialogTip.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.bar.setProgress(DialogProgressGet);
        }
        // 0xc is 0x4|0x8, so click handlers are rebound only when the dialog object changes or on
        // a full refresh, not on progress or tip updates. imgOpen and mboundView2 receive the same
        // int argument.
        if ((dirtyFlags & 0xcL) != 0) {

            BindData.bindClick(this.imgClose, Dialog, 0);
            BindData.bindClick(this.imgOpen, Dialog, 1);
            BindData.bindClick(this.mboundView2, Dialog, 1);
        }
        // Only the full refresh bit triggers this, so it runs on the first bind and after
        // invalidateAll, but not after setDialog.
        if ((dirtyFlags & 0x8L) != 0) {

            TaskMainFragment.anim(this.mboundView2, 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, DialogTipGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Dialog.progress
        flag 1 (0x2L): Dialog.tip
        flag 2 (0x4L): Dialog
        flag 3 (0x8L): null
    flag mapping end*/
}
