/*
 * Concrete binding for the loading layout, mapping two views: index 0 is the root ConstraintLayout
 * and index 1 is the SVGA view handed to the base class as drawable. The constructor clears the
 * view tags and calls invalidateAll, which sets dirty bit 0x2 and requests a rebind.
 * executeBindings then loads the loading_nature.svga asset into the SVGA view only when that bit
 * is set. Storing a LoadingDialog view model sets no dirty bit, so it never causes a rebind.
 */
package com.calroza.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calroza.tool.ui.dialogs.LoadingDialog;
import com.calroza.tool.ui.widgets.SVGA;

public class LoadingNatureBinding extends LoadingNatureBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes =
        null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public LoadingNatureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 matches the two views read from bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LoadingNatureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SVGA) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.drawable.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with just 0x2, the full-refresh bit.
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
        // Variable id 3 is the view model, and any other id returns false so the caller knows it
        // was not consumed.
        if (3 == variableId) {
            setViewModel((LoadingDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoadingDialog viewModel) {
        // Sets no dirty flag and requests no rebind, so the view is not refreshed by this call.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change made while the bindings
            // run sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs once per invalidateAll, so the animation is decoded on the first binding pass
            // and again after each later invalidation.
            SVGA.bindDecodeFromAssets(this.drawable, "loading_nature.svga");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
