/*
 * Keeps the permission dialog's message text and two click targets in step with a PermissionDialog
 * variable. Setting the variable, or a change to its observable message, marks bits in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the lock and
 * updates only the views whose bits are set. Reads and writes of mDirtyFlags happen inside
 * synchronized(this), so a flag raised while a binding pass is running is kept for the next pass
 * rather than lost.
 */
package com.calroza.tool.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.tortazo.databinding.BindData;
import com.calroza.tool.ui.dialogs.PermissionDialog;

/**
 * Binds dialog_permission_nature: the dialog's message, and clicks 0 (cancel) and 1 (confirm).
 */
public class DialogPermissionNatureBindingImpl extends DialogPermissionNatureBinding {

    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final View mboundView3;

    public DialogPermissionNatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 4 tagged views of the layout into an array, indexed as the
        // constructor below reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private DialogPermissionNatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot: 0 permissionDialog.message.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the text and wires both clicks even before
        // any dialog is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 alone is enough: both masks in executeBindings, 0x7 and 0x6, include it,
                // so every view is refreshed.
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
        // Id 3 is dialog; any other id returns false and nothing is stored.
        if (3 == variableId) {
            setPermissionDialog((PermissionDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPermissionDialog(@Nullable PermissionDialog PermissionDialog) {
        this.permissionDialog = PermissionDialog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 0x2 falls in both masks, so a new dialog re-reads the message and rebinds both clicks.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    // Only the text mask 0x7 contains 0x1, so a message change sets the text again
                    // without rebinding the clicks.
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
            mDirtyFlags = 0;
        }
        PermissionDialog dialog = permissionDialog;
        ObservableField<String> dialogMessage = null;
        String dialogMessageGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (dialog != null) {
                    // read dialog.message
                    dialogMessage = dialog.message;
                }
                // Moves slot 0 to the current message field and drops any previous one, so later
                // changes reach onFieldChange; a null dialog leaves the slot unregistered.
                updateRegistration(0, dialogMessage);
                if (dialogMessage != null) {
                    dialogMessageGet = dialogMessage.get();
                }
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dialogMessageGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindData.bindClick(this.mboundView2, dialog, 0);
            BindData.bindClick(this.mboundView3, dialog, 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog.message
        flag 1 (0x2L): dialog
        flag 2 (0x4L): null
    flag mapping end*/
}
