/*
 * Shows a WeiXinScan model's six observable text fields and forwards clicks from the back and
 * clean views. Any change, to the model or to one of its fields, sets the single dirty bit.
 * executeBindings then rewrites all six texts and both click targets.
 */
package com.zaldelix.clean.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tortazo.databinding.BindData;
import com.zaldelix.clean.BR;
import com.zaldelix.clean.ui.activities.WeiXinScan;

/**
 * Binds wei_xin_scan: back (binding_1) sends click 0 and clean (binding_8) click 1; binding_2 to
 * binding_7 show title, sizeValue, sizeUnit, imageSize, videoSize and otherSize.
 */
public class WeiXinScanBinding extends ViewDataBinding {
    @NonNull
    private final View back;
    @NonNull
    private final View clean;
    @NonNull
    private final TextView[] texts = new TextView[6];
    @Nullable
    private WeiXinScan mSessionModel;

    public WeiXinScanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }

    private WeiXinScanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, one per text field, in the order of the fields array in
        // executeBindings.
        super(bindingComponent, root, 6);
        this.back = (View) bindings[1];
        this.back.setTag(null);
        this.clean = (View) bindings[8];
        this.clean.setTag(null);
        for (int i = 0; i < 6; i++) {
            texts[i] = (TextView) bindings[i + 2];
            texts[i].setTag(null);
        }
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.sessionModel == variableId) {
            setSessionModel((WeiXinScan) variable);
            return true;
        }
        return false;
    }

    public void setSessionModel(@Nullable WeiXinScan sessionModel) {
        this.mSessionModel = sessionModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sessionModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any slot change marks everything dirty, so one field update rewrites all six texts.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        WeiXinScan model = mSessionModel;
        // Clicks are bound before the null check, so clearing the model still updates both click
        // targets.
        BindData.bindClick(back, model, 0);
        BindData.bindClick(clean, model, 1);
        if (model == null) {
            // With a null model the texts are left showing what they last showed.
            return;
        }
        // The array order ties slot i to texts[i]: title at slot 0 goes into binding_2, and so on
        // up to otherSize at slot 5 into binding_7.
        ObservableField<?>[] fields = {model.title, model.sizeValue, model.sizeUnit,
                model.imageSize, model.videoSize, model.otherSize};
        for (int i = 0; i < 6; i++) {
            updateRegistration(i, fields[i]);
            // Each value is cast to CharSequence, so the model's fields must hold text such as a
            // String or a spannable, or this cast throws.
            TextViewBindingAdapter.setText(texts[i], (CharSequence) fields[i].get());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
