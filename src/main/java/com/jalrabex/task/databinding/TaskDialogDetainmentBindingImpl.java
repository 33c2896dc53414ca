/*
 * Binds a Detainment dialog object to a constraint-layout view tree. The constructor maps the
 * views from the inflated root. setDialog, and changes to the dialog's observable spannableString,
 * set bits in mDirtyFlags. executeBindings later reads and clears those bits to push text and
 * click handlers onto the views. Bit 0x1 tracks the spannableString field, 0x2 the dialog itself
 * and 0x4 a full invalidation, and each block in executeBindings runs only for the bits it depends
 * on. Flag updates happen under the object's monitor, so the read-and-clear in executeBindings is
 * atomic with respect to the setters.
 */
package com.jalrabex.task.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.task.BR;
import com.example.task.ResourceIds;
import com.tortazo.databinding.BindData;

public class TaskDialogDetainmentBindingImpl extends TaskDialogDetainmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the view with id stringRes057 into slot 5 of the bindings array, which the
        // constructor passes to the superclass as the FlowImageView.
        sViewsWithIds.put(ResourceIds.StringIds.stringRes057, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public TaskDialogDetainmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of six slots, indices 0 to 5, one per
        // bound view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TaskDialogDetainmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single spannableString
        // registration at slot 0; slots 5, 3 and 4 are passed up in that order.
        super(bindingComponent, root, 1
            , (com.jalrabex.task.ui.widgets.FlowImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCancel.setTag(null);
        this.tvContinue.setTag(null);
        setRootTag(root);
        // Runs after the all-ones initializer of mDirtyFlags and replaces it with 0x4, so the
        // first executeBindings applies every block, including the movement method.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone selects every block, since each mask in
                // executeBindings includes it.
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
        // Only BR.dialog is accepted; any other id leaves state untouched and returns false, and a
        // value of the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.dialog
            == variableId) {
            setDialog((com.jalrabex.task.ui.dialogs.Detainment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.jalrabex.task.ui.dialogs.Detainment Dialog) {
        // The field is written before the bit is set, so the rebind requested below reads the new
        // dialog; bit 0x2 selects both the text block and the click block.
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding hear about the dialog property first, then requestRebind
        // schedules executeBindings instead of running it here.
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the spannableString registered by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeDialogSpannableString((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogSpannableString(androidx.databinding.ObservableField<android.text.SpannableString> Dialogspannable, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1, and returning true signals that a
        // rebind is needed; any other field id is ignored and returns false.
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
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a bit set by a setter during
            // the bindings below stays set for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableString dialogSpannableGet = null;
        com.jalrabex.task.ui.dialogs.Detainment dialog = mDialog;
        androidx.databinding.ObservableField<android.text.SpannableString> dialogSpannable = null;

        // Any of the three bits re-reads the text; for example, a spannableString change (0x1) and
        // a new dialog (0x2) both reach this block.
        if ((dirtyFlags & 0x7L) != 0) {



                if (dialog != null) {
                    // read dialog.spannableString
                    dialogSpannable = dialog.spannableString;
                }
                // Re-registers slot 0 on every pass so the observer follows the current dialog's
                // field; with a null dialog, null is registered and the previous listener is
                // dropped.
                updateRegistration(0, dialogSpannable);


                if (dialogSpannable != null) {
                    // read dialog.spannableString.get()
                    dialogSpannableGet = dialogSpannable.get();
                }
        }
        // Click bindings depend only on the dialog, so a spannableString change alone (dirtyFlags
        // 0x1, and 0x1 & 0x6 is 0) skips them.
        if ((dirtyFlags & 0x6L) != 0) {

            BindData.bindClick(this.mboundView1, dialog, 0);
            BindData.bindClick(this.tvCancel, dialog, 0);
            BindData.bindClick(this.tvContinue, dialog, 1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Null text is passed through when the dialog or its field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dialogSpannableGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full invalidation sets LinkMovementMethod, so it runs after construction and
            // on later invalidateAll calls, not on each dialog or text change.
            this.mboundView2.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog.spannableString
        flag 1 (0x2L): dialog
        flag 2 (0x4L): null
    flag mapping end*/
}
