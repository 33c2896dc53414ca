/*
 * Binds the privacy dialog's text view and two buttons to a PrivacyDialog. Three bits drive it:
 * 0x1 when the observed agreementText changes, 0x2 when setDialog supplies a dialog, and 0x4 from
 * invalidateAll. executeBindings rewrites the text for any bit and rebinds both clicks for 0x2 or
 * 0x4. It sets the link movement method only on 0x4, which here comes from the constructor's
 * invalidateAll.
 */
package com.calroza.tool.databinding;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.tortazo.databinding.BindData;
import com.calroza.tool.ui.dialogs.PrivacyDialog;

/**
 * Binds dialog_nature_privacy: the agreement text with its links, and clicks 0 (decline) and 1
 * (agree).
 */
public class DialogNaturePrivacyBinding extends ViewDataBinding {

    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final View mboundView3;
    // variables
    @Nullable
    private PrivacyDialog mDialog;

    public DialogNaturePrivacyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private DialogNaturePrivacyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot: 0 dialog.agreementText.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starting with only 0x4 makes the first pass run all three groups, including the one-time
        // movement method.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings consumes the bits.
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
            setDialog((PrivacyDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDialog(@Nullable PrivacyDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // 0x2 lies in masks 0x7 and 0x6, so a new dialog refreshes the text and both clicks.
            // It does not reset the movement method, which stays on the view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value notifications (field id 0) from slot 0 count. For example,
        // agreementText.set(...) marks 0x1, and the next pass rewrites only the text, because 0x1
        // is outside both 0x6 and 0x4.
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
            mDirtyFlags = 0;
        }
        PrivacyDialog dialog = mDialog;
        ObservableField<SpannableString> dialogAgreementText = null;
        SpannableString dialogAgreementTextGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (dialog != null) {
                    // read dialog.agreementText
                    dialogAgreementText = dialog.agreementText;
                }
                // The registration follows the current dialog's field, so changes on a replaced
                // dialog no longer reach this binding.
                updateRegistration(0, dialogAgreementText);
                if (dialogAgreementText != null) {
                    dialogAgreementTextGet = dialogAgreementText.get();
                }
                // A missing dialog or an empty field writes null, which clears the text.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dialogAgreementTextGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindData.bindClick(this.mboundView2, dialog, 0);
            BindData.bindClick(this.mboundView3, dialog, 1);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // android:movementMethod, so that the links in the text take clicks
            this.mboundView1.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog.agreementText
        flag 1 (0x2L): dialog
        flag 2 (0x4L): null
    flag mapping end*/
}
