/*
 * Implements the congratulation binding, which shows the dialog's observable spannableString in a
 * text view. setDialog and changes to that field set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits, re-registers on the field and sets the text. On the
 * first pass only, it also gives the text view a link movement method.
 */
package com.jalrabex.task.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.task.BR;
import com.example.task.ResourceIds;
import com.jalrabex.task.ui.dialogs.Congratulation;

public class TaskDialogCongratulationBindingImpl extends TaskDialogCongratulationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The bg view is located by this id and placed in slot 2; slots 0 and 1 hold the root and
        // the bound text view.
        sViewsWithIds.put(ResourceIds.StringIds.stringRes057, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    // 0x1: dialog.spannableString, 0x2: dialog, 0x4: initial binding
    private long mDirtyFlags = -1L;
    public TaskDialogCongratulationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, text view and bg.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TaskDialogCongratulationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing dialog.spannableString.
        super(bindingComponent, root, 1
            , (com.jalrabex.task.ui.widgets.FlowImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone suffices because both the text block and the movement-method block
                // test masks that include it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dialog == variableId) {
            setDialog((Congratulation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable Congratulation Dialog) {
        // Stores the dialog, then marks bit 0x2 and requests a rebind; the text is read only
        // later, during executeBindings.
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDialogSpannableString((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the whole-value notification, marks the field dirty; other ids return false.
     */
    private boolean onChangeDialogSpannableString(androidx.databinding.ObservableField<android.text.SpannableString> DialogSpannableString, int fieldId) {
        if (fieldId == BR._all) {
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
        // Taken and cleared under the lock, so a change during binding is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableString dialogSpannableStringGet = null;
        androidx.databinding.ObservableField<android.text.SpannableString> dialogSpannableString = null;
        com.jalrabex.task.ui.dialogs.Congratulation dialog = mDialog;

        if ((dirtyFlags & 0x7L) != 0) {



                if (dialog != null) {
                    // read Dialog.spannableString
                    dialogSpannableString = dialog.spannableString;
                }
                // Called even with null, so the listener on a replaced or cleared dialog's field
                // is removed.
                updateRegistration(0, dialogSpannableString);


                if (dialogSpannableString != null) {
                    // read Dialog.spannableString.get()
                    dialogSpannableStringGet = dialogSpannableString.get();
                }
        }
        // Runs for any dirty bit; with no dialog or an unset field, the text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dialogSpannableStringGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // Set once on the initial pass; LinkMovementMethod makes clickable spans in the
                // text respond to taps.
                this.mboundView1.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        }
    }
}
