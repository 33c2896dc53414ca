/*
 * Connects one CompressionResult screen to its layout, so that a click on the done view reaches
 * that screen through BindData.bindClick with index 0. Both setActivity and invalidateAll set a
 * bit in mDirtyFlags and ask for a rebind. executeBindings later copies and clears those bits
 * under the lock, and reattaches the click when either bit is set. No observable fields are
 * watched, so only those two calls lead to a new pass.
 */
package com.calroza.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calroza.tool.ui.activities.CompressionResult;
import com.tortazo.databinding.BindData;

/**
 * Binds a CompressionResult to activity_compression_result_nature: the done view's click goes to
 * the activity.
 */
public class ActivityCompressionResultNatureBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView doneView;

    @Bindable
    protected CompressionResult mActivity;

    public ActivityCompressionResultNatureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root and 1 the done view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    /**
     * mapBindings fills the bindings array in tag order, so these casts depend on the layout
     * tagging the root as slot 0 and the done view as slot 1.
     */
    private ActivityCompressionResultNatureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.doneView = (TextView) bindings[1];
        this.doneView.setTag(null);
        setRootTag(root);
        // Schedules a first pass so that the click is wired even if no activity has been set yet,
        // in which case bindClick receives a null activity.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops the all-ones start value and any pending
                // bits; flag 1 alone still passes the 0x3 test in executeBindings.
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
        // 1 is the binding id of the activity variable
        if (1 == variableId) {
            setActivity((CompressionResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity, marks flag 0 and notifies property 1 for listeners on the variable; the
     * view itself changes only in the next executeBindings.
     */
    public void setActivity(@Nullable CompressionResult activity) {
        this.mActivity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public CompressionResult getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that lands during the pass raises a
        // fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CompressionResult activity = mActivity;

        // 0x3 covers flag 0 (activity) and flag 1 (invalidateAll); after setActivity alone,
        // dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the click is rebound.
        if ((dirtyFlags & 0x3L) != 0) {

            BindData.bindClick(this.doneView, activity, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
