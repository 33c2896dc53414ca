/*
 * Loads the preview fragment's image path into the page's image view. Both setViewModel (bit 0x2)
 * and a change of the observed imagePath (bit 0x1) request a rebind. executeBindings reads the
 * current path and calls BindUtil.loadImage whenever any bit is set, including the invalidate bit
 * 0x4. The fragment field mViewModel lives in the superclass.
 */
package com.calroza.tool.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.calroza.tool.ui.fragments.ImagePreviewFragment;
import com.tortazo.image.BindUtil;

/**
 * Shows the preview page's image: the image view follows the fragment's imagePath.
 */
public class FragmentShowPageNatureBindingImpl extends FragmentShowPageNatureBinding {
    // views
    @NonNull
    private final View rootLayout;
    @NonNull
    private final ImageView imageView;

    public FragmentShowPageNatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Tagged views: 0 is the root, 1 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private FragmentShowPageNatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, 0, for imagePath.
        super(bindingComponent, root, 1);
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        // Bit 0x4 alone triggers the first load, since the single mask 0x7 covers it.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the fragment; any other id returns false.
        if (4 == variableId) {
            setViewModel((ImagePreviewFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ImagePreviewFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any field id from slot 0 marks 0x1, so imagePath.set(newPath) leads to one more
        // loadImage call with newPath.
        if (localFieldId == 0) {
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
        String path = null;
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> imagePath = mViewModel != null ? mViewModel.imagePath : null;
            // Registering on each pass keeps slot 0 on the current fragment's field. With no
            // fragment, the path is null and loadImage receives null.
            updateRegistration(0, imagePath);
            path = imagePath != null ? imagePath.get() : null;
            BindUtil.loadImage(this.imageView, path, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imagePath
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
