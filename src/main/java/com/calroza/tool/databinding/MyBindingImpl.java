/*
 * Binds a screen to a My variable: it wires a click on the image view, installs the variable's
 * adapter on the recycler view and pushes the title bar below the status bar. setMy raises flag 0
 * and invalidateAll sets flag 1. executeBindings takes and clears these bits under the lock, then
 * updates only the views their masks select. No observable slots are used, so nothing outside a
 * setter or invalidateAll schedules a new pass.
 */
package com.calroza.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortazo.databinding.BindData;
import com.tortazo.screen.ScreenManager;
import com.calroza.tool.R;
import com.calroza.tool.ui.activities.My;
import com.calroza.tool.ui.adapters.NatureMyAdapter;

public class MyBindingImpl extends ActivityNatureMyBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // The title has no binding expression, so it is found by id rather than tag, and
        // mapBindings stores it at index 4, which the constructor passes up as the TextView.
        sViewsWithIds.put(R.id.title, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    private final com.tortazo.databinding.widget.RecyclerView recyclerView;

    public MyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable is ever registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.imageView.setTag(null);
        this.recyclerView = (com.tortazo.databinding.widget.RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 is part of both masks, 0x3 and 0x2, so a full invalidate rewires the
                // click and adapter and reapplies the top margin.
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
        if (1 == variableId) {
            setMy((My) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMy(@Nullable My My) {
        this.mMy = My;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
        My my = mMy;
        long dirtyMyFlags = dirtyFlags & 0x3L;
        // When the variable is null the adapter is null too, so the recycler view is left without
        // an adapter.
        NatureMyAdapter myAdapter = dirtyMyFlags != 0 && my != null ? my.adapter : null;
        if (dirtyMyFlags != 0) {
            BindData.bindClick(this.imageView, my, 0);
            this.recyclerView.setAdapter(myAdapter);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Only invalidateAll reaches here, so the status bar height is read once per full
            // invalidate; setMy sets 0x1, which the 0x2 mask excludes.
            BindData.setTopMargin(this.titleBar, ScreenManager.getStatusBarHeight());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): my
        flag 1 (0x2L): null
    flag mapping end*/
}
