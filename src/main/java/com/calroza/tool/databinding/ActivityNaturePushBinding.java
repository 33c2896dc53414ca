/*
 * Lets a Push screen set the switch image from its switchIcon value and receive clicks on the back
 * image (index 0) and the switch image (index 1) through BindData.bindClick. switchIcon is an
 * ObservableInt watched in slot 0, so a change to it marks flag 0 through onFieldChange and only
 * the image is redrawn. setActivity sets flag 1 and invalidateAll sets flag 2, and either one
 * redoes the image and both clicks.
 */
package com.calroza.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a Push to activity_nature_push: back (click 0) and the switch (click 1), which shows
 * activity.switchIcon.
 */
public class ActivityNaturePushBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView backImage;
    @NonNull
    public final android.widget.ImageView switchImage;
    // variables
    @Nullable
    private com.calroza.tool.ui.activities.Push mActivity;
    // dirty flag
    private long mDirtyFlags = -1;

    public ActivityNaturePushBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityNaturePushBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: activity.switchIcon.
        super(bindingComponent, root, 1);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backImage = (android.widget.ImageView) bindings[1];
        this.backImage.setTag(null);
        this.switchImage = (android.widget.ImageView) bindings[2];
        this.switchImage.setTag(null);
        setRootTag(root);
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
        if (1 == variableId) {
            setActivity((com.calroza.tool.ui.activities.Push) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 1 lies in both masks, so a new activity gets its switchIcon registered and read, and
     * both clicks rebound, in the next pass.
     */
    public void setActivity(@Nullable com.calroza.tool.ui.activities.Push Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds switchIcon; a change with field id 0 sets flag 0, and anything else returns
        // false.
        if (localFieldId == 0 && fieldId == 0) {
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
        com.calroza.tool.ui.activities.Push activity = mActivity;
        androidx.databinding.ObservableInt activitySwitchIcon = null;
        // 0 is used when there is no activity or no switchIcon, and it is passed to
        // setImageResource as it is.
        int activitySwitchIconGet = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (activity != null) {
                    // read activity.switchIcon
                    activitySwitchIcon = activity.switchIcon;
                }
                updateRegistration(0, activitySwitchIcon);
                if (activitySwitchIcon != null) {
                    // read activity.switchIcon.get()
                    activitySwitchIconGet = activitySwitchIcon.get();
                }
            // The int is used as a drawable resource id, so switchIcon has to hold a resource id
            // rather than an on/off state.
            this.switchImage.setImageResource(activitySwitchIconGet);
        }
        // 0x6 covers flags 1 and 2 only, so an icon change alone (0x1) leaves the clicks
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            com.tortazo.databinding.BindData.bindClick(this.backImage, activity, 0);
            com.tortazo.databinding.BindData.bindClick(this.switchImage, activity, 1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): activity.switchIcon
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
