/*
 * Wires five tiles of a screen to a Main click handler through data binding. The constructor takes
 * seven mapped views, clears their tags and calls invalidateAll; setMain stores the handler, sets
 * flag 0x1 and requests a rebind. executeBindings takes and clears mDirtyFlags under the lock,
 * then, if either flag is set, passes each tile and its id to BindData.bindClick.
 */
package com.calroza.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortazo.databinding.BindData;
import com.calroza.tool.R;
import com.calroza.tool.ui.activities.Main;

public class ActivityNatureMainBindingImpl extends ActivityNatureMainBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Index 6 has an id but no expression; it is found by id and handed to the base class.
        sViewsWithIds.put(R.id.view_title, 6);
    }
    // views
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final View myTile;
    @NonNull
    private final View ledTile;

    public ActivityNatureMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6, one for each view that mapBindings finds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityNatureMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.myTile = (android.view.View) bindings[1];
        this.myTile.setTag(null);
        this.ledTile = (android.view.View) bindings[5];
        this.ledTile.setTag(null);
        this.zipImageTile.setTag(null);
        this.timeTile.setTag(null);
        this.flashLightTile.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 makes the first executeBindings run even before setMain, so with a null
                // main each tile's click handler is cleared.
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
        // Only id 1 is accepted; any other id leaves the binding unchanged and returns false.
        if (1 == variableId) {
            setMain((Main) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMain(@Nullable Main Main) {
        this.mMain = Main;
        synchronized(this) {
            // OR keeps a pending 0x2, so a setMain before the first pass still gets one full
            // wiring.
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
            // Reading and clearing under the lock means a setMain during binding marks a new pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Main main = mMain;
        // Mask 0x3 covers both flags, so 0x1 after setMain or 0x2 after invalidateAll rewires all
        // five tiles.
        if ((dirtyFlags & 0x3L) != 0) {
            BindData.bindClick(this.myTile, main, 0);
            BindData.bindClick(this.ledTile, main, 4);
            BindData.bindClick(this.zipImageTile, main, 1);
            BindData.bindClick(this.timeTile, main, 2);
            BindData.bindClick(this.flashLightTile, main, 3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): main
        flag 1 (0x2L): null
    flag mapping end*/
}
