/*
 * Implements the confirm-information binding by recording what changed in a bit mask and copying
 * the dialog's state into views during executeBindings. setDialog and changes to the observed
 * dialog.text field only set bits and request a rebind. executeBindings later snapshots and clears
 * the mask, reads dialog.text, re-registers a listener on it, and updates only the views whose
 * bits are set. Placeholder text for four views is written once, on the initial pass, and the
 * confirm view's click handler is rebound whenever the dialog itself changes.
 */
package com.jalrabex.task.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.task.BR;
import com.example.task.ResourceIds;
import com.jalrabex.task.ui.dialogs.ConfirmInformation;

public class TaskDialogConfirmInformationBindingImpl extends TaskDialogConfirmInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions, mapped to their slots in the bindings
        // array; mapBindings locates the remaining slots, 0 to 5, itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.task.R.id.img_wx, 6);
        sViewsWithIds.put(com.example.task.R.id.tv_money, 7);
        sViewsWithIds.put(com.example.task.R.id.tv_money_unit, 8);
        sViewsWithIds.put(com.example.task.R.id.tv_wx_user, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    // 0x1: dialog.text, 0x2: dialog, 0x4: initial binding
    private long mDirtyFlags = -1L;
    public TaskDialogConfirmInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TaskDialogConfirmInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, is reserved for observing dialog.text. The view casts
        // follow the slot numbering, so tvWx is slot 1, tvAccount 2, tvType 3, tvConfirm 5 and
        // imgWx 6.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAccount.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvType.setTag(null);
        this.tvWx.setTag(null);
        setRootTag(root);
        // Sets the initial-binding bit so the first executeBindings writes the placeholders and
        // attaches the click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: bit 0x4 alone is enough, because every block in
                // executeBindings tests a mask that includes it.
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
            setDialog((ConfirmInformation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable ConfirmInformation Dialog) {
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
                return onChangeDialogText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks dialog.text dirty; any other field id is
     * reported as unhandled and triggers nothing.
     */
    private boolean onChangeDialogText(androidx.databinding.ObservableField<java.lang.String> DialogText, int fieldId) {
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
        // Snapshot and clear under the same lock the setters use, so a change arriving during
        // binding sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dialogTextGet = null;
        com.jalrabex.task.ui.dialogs.ConfirmInformation dialog = mDialog;
        androidx.databinding.ObservableField<java.lang.String> dialogText = null;

        // Entered for any of the three bits. For example, after setDialog alone the mask is 0x2:
        // the text is re-read and the click handler rebound (0x6 matches), but the placeholder
        // block (0x4) is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (dialog != null) {
                    // read Dialog.text
                    dialogText = dialog.text;
                }
                // Runs even when dialogText is null, so a listener on a previous dialog's field is
                // dropped when the dialog is cleared or replaced.
                updateRegistration(0, dialogText);


                if (dialogText != null) {
                    // read Dialog.text.get()
                    dialogTextGet = dialogText.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, com.jalrabex.task.utils.StringUtils.format(""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccount, com.jalrabex.task.utils.StringUtils.format(""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, com.jalrabex.task.utils.StringUtils.format(""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWx, com.jalrabex.task.utils.StringUtils.format(""));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirm, dialogTextGet);
        }
        // A change to the text only (0x1) leaves the click handler alone; it is rebound when the
        // dialog changes or on the first pass.
        if ((dirtyFlags & 0x6L) != 0) {

            com.tortazo.databinding.BindData.bindClick(this.tvConfirm, dialog, 0);
        }
    }
}
