/*
 * Draws one folder row from the SelectImageModel held in the superclass field selectImage.
 * setSelectImage sets bit 0x1 and requests a rebind. On that bit or the invalidate bit 0x2,
 * executeBindings loads the cover, writes the caption and sets the row's selected state together.
 * Nothing is observed, so a change to checked on the model appears only after another
 * setSelectImage.
 */
package com.calroza.tool.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calroza.tool.model.SelectImageModel;
import com.tortazo.image.BindUtil;

/**
 * Binds one folder row: its cover image, its name with the image count (height), and the row
 * selected while the folder is the checked one.
 */
public class AdapterSelectImageNatureBindingImpl extends AdapterSelectImageNatureBinding {
    // views
    @NonNull
    private final View rootLayout;

    public AdapterSelectImageNatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Tagged views: 0 is the root, 1 the cover and 2 the caption, both held by the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private AdapterSelectImageNatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass keeps the cover (bindings[1]) and the caption (bindings[2]); 0 observer
        // slots.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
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
        // Variable id 2 is the folder model, the same id the image cell uses; any other id returns
        // false.
        if (2 == variableId) {
            setSelectImage((SelectImageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectImage(@Nullable SelectImageModel SelectImage) {
        this.selectImage = SelectImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed under the lock, so a setSelectImage that arrives mid-bind is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectImageModel folder = selectImage;
        if ((dirtyFlags & 0x3L) != 0) {
            BindUtil.loadImage(this.imageView, folder != null ? folder.path : null, null);
            // The caption joins name and height, so name "Camera" with height 12 gives "Camera
            // (12)". With no folder, the caption is cleared and the row is unselected.
            TextViewBindingAdapter.setText(this.textView, folder != null ? folder.name + " (" + folder.height + ")" : null);
            this.rootLayout.setSelected(folder != null && folder.checked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectImage
        flag 1 (0x2L): null
    flag mapping end*/
}
