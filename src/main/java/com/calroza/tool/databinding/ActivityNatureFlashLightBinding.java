/*
 * Lets a FlashLight screen drive five views. Clicks on the back image and on the steady, blink and
 * off texts go to the screen through BindData.bindClick with indexes 0 to 3. The selected state of
 * the three texts follows the screen's torchState. torchState is an ObservableInt watched in slot
 * 0, so a change to it sets flag 0 through onFieldChange and redraws only the selection.
 * setActivity (flag 1) and invalidateAll (flag 2) redo both the selection and the clicks.
 */
package com.calroza.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a FlashLight to activity_nature_flash_light: back (click 0) and the steady, blink and off
 * buttons (clicks 1 to 3), each selected while torchState is its mode.
 */
public class ActivityNatureFlashLightBinding extends ViewDataBinding {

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
    public final android.widget.TextView steadyText;
    @NonNull
    public final android.widget.TextView blinkText;
    @NonNull
    public final android.widget.TextView offText;
    // variables
    @Nullable
    private com.calroza.tool.ui.activities.FlashLight mActivity;
    // dirty flag
    private long mDirtyFlags = -1;

    public ActivityNatureFlashLightBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityNatureFlashLightBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: activity.torchState.
        super(bindingComponent, root, 1);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backImage = (android.widget.ImageView) bindings[1];
        this.backImage.setTag(null);
        this.steadyText = (android.widget.TextView) bindings[2];
        this.steadyText.setTag(null);
        this.blinkText = (android.widget.TextView) bindings[3];
        this.blinkText.setTag(null);
        this.offText = (android.widget.TextView) bindings[4];
        this.offText.setTag(null);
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
            setActivity((com.calroza.tool.ui.activities.FlashLight) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 1 lies in both masks, so the next pass re-reads torchState from the new activity and
     * rebinds all four clicks.
     */
    public void setActivity(@Nullable com.calroza.tool.ui.activities.FlashLight Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the torchState, with field id 0 marks flag 0; any other pair returns false.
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
        com.calroza.tool.ui.activities.FlashLight activity = mActivity;
        androidx.databinding.ObservableInt activityTorchState = null;
        // -1 is the value used when no torchState can be reached, and it fails all three selection
        // tests, so every text is left unselected.
        int activityTorchStateGet = -1;

        if ((dirtyFlags & 0x7L) != 0) {

                if (activity != null) {
                    // read activity.torchState
                    activityTorchState = activity.torchState;
                }
                updateRegistration(0, activityTorchState);
                if (activityTorchState != null) {
                    // read activity.torchState.get()
                    activityTorchStateGet = activityTorchState.get();
                }
            // For any value from 0 up, exactly one text is selected: 0 selects steady, 1 selects
            // blink, and 2 or higher selects off. For example, torchState 5 selects only off.
            this.steadyText.setSelected(activityTorchStateGet == 0);
            this.blinkText.setSelected(activityTorchStateGet == 1);
            this.offText.setSelected(activityTorchStateGet >= 2);
        }
        // The clicks depend only on the activity, so a torchState change alone (0x1 & 0x6 = 0)
        // skips this block.
        if ((dirtyFlags & 0x6L) != 0) {

            com.tortazo.databinding.BindData.bindClick(this.backImage, activity, 0);
            com.tortazo.databinding.BindData.bindClick(this.steadyText, activity, 1);
            com.tortazo.databinding.BindData.bindClick(this.blinkText, activity, 2);
            com.tortazo.databinding.BindData.bindClick(this.offText, activity, 3);
        }
    }
    /* flag mapping
        flag 0 (0x1L): activity.torchState
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
