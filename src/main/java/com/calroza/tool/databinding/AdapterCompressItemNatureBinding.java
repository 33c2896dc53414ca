/*
 * Shows one quality option from an ImageBucket in a row with name and percentage views. setInfo
 * stores the bucket and sets bit 0x1. executeBindings redraws all three views when that bit or the
 * invalidate bit 0x2 is set. No field is observed, so a change inside the bucket appears only
 * after setInfo is called again.
 */
package com.calroza.tool.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calroza.tool.model.ImageBucket;

/**
 * Binds one quality option: its name and quality (count) in percent, the row selected while the
 * option is.
 */
public class AdapterCompressItemNatureBinding extends ViewDataBinding {
    // views
    @NonNull
    private final View rootLayout;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView qualityView;
    // variables
    @Nullable
    private ImageBucket mInfo;

    public AdapterCompressItemNatureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Tagged views: 0 is the root, 1 the name, 2 the quality.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private AdapterCompressItemNatureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots; onFieldChange accordingly never marks anything.
        super(bindingComponent, root, 0);
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.qualityView = (TextView) bindings[2];
        this.qualityView.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x2, which lies inside the 0x3 mask, so the row is bound once at
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Variable id 5 is info; any other id returns false.
        if (5 == variableId) {
            setInfo((ImageBucket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable ImageBucket Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a setInfo that arrives during
            // binding schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageBucket info = mInfo;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, info != null ? info.getName() : null);
            // The count is shown with a percent sign, so a count of 80 gives "80%". A null bucket
            // clears both texts and unselects the row.
            TextViewBindingAdapter.setText(this.qualityView, info != null ? info.getCount() + "%" : null);
            this.rootLayout.setSelected(info != null && info.isSelected());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
