/*
 * Binds the total red packet dialog layout to a TotalRedPacket. It watches the dialog's text and
 * spannableString observable fields, shows the spannable text in mboundView2 and the plain text on
 * tvConfirm, and attaches click handling to mboundView1 and tvConfirm. Changes are tracked as bits
 * in mDirtyFlags: 0x1 text, 0x2 spannableString, 0x4 the dialog variable and 0x8 a full
 * invalidate. executeBindings runs after requestRebind, consumes the bits and updates only the
 * affected views, and the constructor's call to invalidateAll ensures one full first pass.
 */
package com.jalrabex.task.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.task.BR;
import com.example.task.ResourceIds;
import com.jalrabex.task.ui.dialogs.TotalRedPacket;

public class TaskDialogTotalRedPacketBindingImpl extends TaskDialogTotalRedPacketBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.StringIds.stringRes057, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // one bit per binding expression to refresh; all set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TaskDialogTotalRedPacketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five slots, and the private constructor casts slots 0 to 4 to their
        // views in place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TaskDialogTotalRedPacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two watchable observable fields, matching slot 0 (text) and slot 1 (spannableString) in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.jalrabex.task.ui.widgets.FlowImageView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x8 leaves only the full-invalidate bit, which every mask in
                // executeBindings contains.
                mDirtyFlags = 0x8L;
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
        if (BR.dialog
 == variableId) {
            setDialog((TotalRedPacket) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable TotalRedPacket Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x4 forces both fields to be reread and their listeners moved, and the click
            // handlers to be reattached. It does not redo the movement-method setup.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dialog
);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDialogText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDialogSpannableString((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogText(androidx.databinding.ObservableField<java.lang.String> DialogText, int fieldId) {
        // Only a whole-object change (BR._all) counts; returning true lets the base class request
        // a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogSpannableString(androidx.databinding.ObservableField<android.text.SpannableString> DialogSpannableString, int fieldId) {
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
        synchronized(this) {
            // Taken and cleared under the lock, so changes made during the pass queue another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrabex.task.ui.dialogs.TotalRedPacket Dialog = mDialog;
        java.lang.String DialogTextGet = null;
        android.text.SpannableString DialogSpannableStringGet = null;
        androidx.databinding.ObservableField<java.lang.String> DialogText = null;
        androidx.databinding.ObservableField<android.text.SpannableString> DialogSpannableString = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means text, the dialog or a full invalidate. If only spannableString changed,
            // dirtyFlags is 0x2: this block and the tvConfirm update are skipped, and only
            // mboundView2 gets new text.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (Dialog != null) {
                        // read Dialog.text
                        DialogText = Dialog.text;
                    }
                    // Moves the slot 0 listener to the current text field, or drops it when the
                    // dialog or field is null.
                    updateRegistration(0, DialogText);


                    if (DialogText != null) {
                        // read Dialog.text.get()
                        DialogTextGet = DialogText.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (Dialog != null) {
                        // read Dialog.spannableString
                        DialogSpannableString = Dialog.spannableString;
                    }
                    updateRegistration(1, DialogSpannableString);


                    if (DialogSpannableString != null) {
                        // read Dialog.spannableString.get()
                        DialogSpannableStringGet = DialogSpannableString.get();
                    }
            }
        }
        // On a new dialog or a full invalidate (0xc), mboundView1 gets index 0 and tvConfirm index
        // 1, both with the same dialog.
        if ((dirtyFlags & 0xcL) != 0) {

            com.tortazo.databinding.BindData.bindClick(this.mboundView1, Dialog, 0);
            com.tortazo.databinding.BindData.bindClick(this.tvConfirm, Dialog, 1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, DialogSpannableStringGet);
        }
        // Only on a full invalidate: LinkMovementMethod makes clickable spans in the spannable
        // text respond to taps. Setting it once is enough because the movement method stays on the
        // view.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirm, DialogTextGet);
        }
    }
}
