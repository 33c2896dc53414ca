/*
 * Shows an About screen's versionText in the version view and passes the back view's click to the
 * screen through BindData.bindClick with index 0. versionText is an ObservableField held in
 * observable slot 0. executeBindings registers it with updateRegistration, and when its value
 * changes, onFieldChange sets flag 0 so the next pass copies the new text. setActivity sets flag 1
 * and invalidateAll sets flag 2. Each pass reads and clears the flags and redoes only the parts
 * whose mask matches.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calroza.tool.ui.activities.About;
import com.tortazo.databinding.BindData;

/**
 * Binds an About to activity_nature_about: its versionText into the version view, and the back
 * view's click to the activity.
 */
public class ActivityNatureAboutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView backView;
    @NonNull
    public final TextView versionView;

    @Bindable
    protected About mActivity;

    public ActivityNatureAboutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, 1 the back view and 2 the version view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityNatureAboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: activity.versionText.
        super(bindingComponent, root, 1);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backView = (TextView) bindings[1];
        this.backView.setTag(null);
        this.versionView = (TextView) bindings[2];
        this.versionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 alone matches both masks, 0x7 and 0x6, so this pass rewrites the text and
                // the click.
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
        // 1 is the binding id of the activity variable
        if (1 == variableId) {
            setActivity((About) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 1 lies in both masks, so the next pass re-reads versionText from the new activity and
     * rebinds the back click.
     */
    public void setActivity(@Nullable About activity) {
        this.mActivity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public About getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the registered versionText and field id 0 is the change it reports; any
        // other pair is refused with false and marks nothing.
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
        About activity = mActivity;
        ObservableField<String> versionText = null;
        String versionTextGet = null;

        // Runs for any of the three flags, because a text change alone (0x1) still needs a fresh
        // read of the value.
        if ((dirtyFlags & 0x7L) != 0) {
            if (activity != null) {
                // read activity.versionText
                versionText = activity.versionText;
            }
            // Points slot 0 at the current field, or at null when there is none, so that a field
            // from a replaced activity no longer marks this binding.
            updateRegistration(0, versionText);

            if (versionText != null) {
                versionTextGet = versionText.get();
            }
        }
        // 0x6 leaves out flag 0: after a text change alone, dirtyFlags is 0x1, 0x1 & 0x6 = 0, and
        // the click is not rebound.
        if ((dirtyFlags & 0x6L) != 0) {

            BindData.bindClick(this.backView, activity, 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // versionTextGet stays null when the activity or its field is null, and the view's
            // text is then set to that null.
            TextViewBindingAdapter.setText(this.versionView, versionTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.versionText
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
