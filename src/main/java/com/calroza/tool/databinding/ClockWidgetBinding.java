/*
 * Binds a clock screen layout to a Time object. The constructor maps the view tree into a
 * nine-slot array and passes the typed views to the parent. setTime and invalidateAll only record
 * dirty bits, and executeBindings applies them later: bit 0x1 marks a new Time and bit 0x2 a full
 * rebind. The dirty bits are read and written under the object's monitor.
 */
package com.calroza.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calroza.tool.R;

public class ClockWidgetBinding extends ActivityNatureTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 8 are found by view id, while the root and image in slots 0 and 1 are reached
        // through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clockTop, 2);
        sViewsWithIds.put(R.id.view1, 3);
        sViewsWithIds.put(R.id.view2, 4);
        sViewsWithIds.put(R.id.view3, 5);
        sViewsWithIds.put(R.id.tc1, 6);
        sViewsWithIds.put(R.id.tc2, 7);
        sViewsWithIds.put(R.id.tc3, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // State variables
    private long mDirtyFlags = -1;

    // Default constructor
    public ClockWidgetBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-element array of views, and the private constructor casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ClockWidgetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextClock) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.zaldelix.clean.ui.widgets.FontTextClock) bindings[6]
            , (com.zaldelix.clean.ui.widgets.FontTextClock) bindings[7]
            , (com.zaldelix.clean.ui.widgets.FontTextClock) bindings[8]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 triggers
                // every binding that 0x1 does.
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
        // Id 1 is the only variable accepted; any other id returns false and changes nothing.
        if (1 == variableId) {
            setTime((com.calroza.tool.ui.activities.Time) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTime(@Nullable com.calroza.tool.ui.activities.Time Time) {
        this.mTime = Time;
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
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        com.calroza.tool.ui.activities.Time time = mTime;

        if ((dirtyFlags & 0x2L) != 0) {

            com.tortazo.databinding.BindData.setTopMargin(this.imageView, com.tortazo.screen.ScreenManager.getStatusBarHeight());
        }
        // Mask 0x3 matches either bit. After setTime the flags are 0x1, and 0x1 & 0x3 is nonzero,
        // so the click is rebound with the new time, which may be null, while the margin is left
        // alone.
        if ((dirtyFlags & 0x3L) != 0) {

            com.tortazo.databinding.BindData.bindClick(this.imageView, time, 0);
        }
    }
}
