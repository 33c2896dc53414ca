/*
 * Keeps the select-image screen's eight tagged views in step with a SelectImage activity.
 * setActivity and changes of the observed flags folderVisible and hasSelection each set a bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits in one locked
 * step and refreshes only the view groups whose masks they touch. Until an activity is set,
 * clicks, adapters and states are bound with null.
 */
package com.calroza.tool.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.calroza.tool.ui.activities.SelectImage;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.widget.RecyclerView;

/**
 * Binds the picker: the image grid and the folder list with their adapters, the folder list shown
 * while folderVisible, the action buttons selected while hasSelection, and the clicks 0 (back),
 * 1 (folders), 2 (preview), 3 (choose), 4 (compress).
 */
public class ActivitySelectImageNatureBinding extends ViewDataBinding {
    // views
    @NonNull
    private final View rootLayout;
    @NonNull
    private final View backView;
    @NonNull
    private final TextView folderView;
    @NonNull
    private final RecyclerView imageList;
    @NonNull
    private final RecyclerView folderList;
    @NonNull
    private final TextView previewView;
    @NonNull
    private final TextView chooseView;
    @NonNull
    private final TextView compressView;
    // variables
    @Nullable
    private SelectImage mActivity;

    public ActivitySelectImageNatureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Tagged views: 0 root, 1 back, 2 folder title, 3 image grid, 4 folder list, 5 preview,
        // 6 choose, 7 compress.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }
    private ActivitySelectImageNatureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slots 0 (folderVisible) and 1 (hasSelection), the same ids that
        // updateRegistration uses and onFieldChange accepts.
        super(bindingComponent, root, 2);
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        this.backView = (View) bindings[1];
        this.backView.setTag(null);
        this.folderView = (TextView) bindings[2];
        this.folderView.setTag(null);
        this.imageList = (RecyclerView) bindings[3];
        this.imageList.setTag(null);
        this.folderList = (RecyclerView) bindings[4];
        this.folderList.setTag(null);
        this.previewView = (TextView) bindings[5];
        this.previewView.setTag(null);
        this.chooseView = (TextView) bindings[6];
        this.chooseView.setTag(null);
        this.compressView = (TextView) bindings[7];
        this.compressView.setTag(null);
        setRootTag(root);
        // Starts from only the invalidate bit 0x8, which all three masks in executeBindings
        // include, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which setters and observable callbacks change while
        // executeBindings reads and clears it.
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Variable id 1 is the activity; any other id returns false and stores nothing.
        if (1 == variableId) {
            setActivity((SelectImage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable SelectImage Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 is in all three masks of executeBindings, so a new activity rebinds every
            // group.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 0x1 and slot 1 to 0x2. For example, hasSelection changing yields 0x2,
        // which only the 0xe mask matches, so only the three button states are refreshed.
        if (localFieldId == 0 || localFieldId == 1) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and zeroed under the lock, a change that arrives during
            // binding sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectImage activity = mActivity;
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableBoolean folderVisible = activity != null ? activity.folderVisible : null;
            // Registering runs again whenever the activity changes, so slot 0 follows the current
            // activity's flag.
            updateRegistration(0, folderVisible);
            // A null activity or null flag counts as false, which hides the folder list.
            this.folderList.setVisibility(folderVisible != null && folderVisible.get() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableBoolean hasSelection = activity != null ? activity.hasSelection : null;
            updateRegistration(1, hasSelection);
            boolean selected = hasSelection != null && hasSelection.get();
            this.previewView.setSelected(selected);
            this.chooseView.setSelected(selected);
            this.compressView.setSelected(selected);
        }
        // Mask 0xc leaves out both observed flags, so clicks and adapters are rebound only for a
        // new activity or a full invalidate.
        if ((dirtyFlags & 0xcL) != 0) {
            BindData.bindClick(this.backView, activity, 0);
            BindData.bindClick(this.folderView, activity, 1);
            BindData.bindClick(this.previewView, activity, 2);
            BindData.bindClick(this.chooseView, activity, 3);
            BindData.bindClick(this.compressView, activity, 4);
            this.imageList.setAdapter(activity != null ? activity.itemAdapter : null);
            this.folderList.setAdapter(activity != null ? activity.folderAdapter : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.folderVisible
        flag 1 (0x2L): activity.hasSelection
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
