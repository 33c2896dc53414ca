/*
 * Binds a picker cell's image and check mark from the SelectImageItemModel held in the superclass
 * field selectImageItem. setSelectImageItem sets bit 0x1 and requests a rebind. executeBindings
 * reloads the image and sets the check state whenever that bit or the invalidate bit 0x2 is set.
 * No field is observed, so toggling item.selected appears only after the item is set again.
 */
package com.calroza.tool.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calroza.tool.model.SelectImageItemModel;
import com.tortazo.image.BindUtil;

/**
 * Binds one picker cell: the image at the item's path, and the check mark selected with the item.
 */
public class AdapterImageItemNatureBindingImpl extends AdapterImageItemNatureBinding {
    // views
    @NonNull
    private final View rootLayout;
    @NonNull
    private final View checkView;

    public AdapterImageItemNatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Tagged views: 0 is the root, 1 the image held by the superclass, 2 the check mark.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private AdapterImageItemNatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the image view (bindings[1]); this class keeps the root and the
        // check mark, with 0 observer slots.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.checkView = (View) bindings[2];
        this.checkView.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2, which the 0x3 mask matches, so the cell is bound once at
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
        // Variable id 2 is the item; any other id returns false.
        if (2 == variableId) {
            setSelectImageItem((SelectImageItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectImageItem(@Nullable SelectImageItemModel SelectImageItem) {
        this.selectImageItem = SelectImageItem;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectImageItemModel item = selectImageItem;
        if ((dirtyFlags & 0x3L) != 0) {
            // With no item set, loadImage gets a null path and the check mark is unselected.
            BindUtil.loadImage(this.imageView, item != null ? item.path : null, null);
            this.checkView.setSelected(item != null && item.selected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectImageItem
        flag 1 (0x2L): null
    flag mapping end*/
}
