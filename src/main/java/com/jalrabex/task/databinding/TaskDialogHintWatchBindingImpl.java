/*
 * Binds the watch-video hint dialog to a HintWatchVideoAd. Two tagged views get BindData.bindClick
 * with indexes 0 and 1, and the second also gets TaskMainFragment.anim. Dirty bit 0x1 records a
 * new dialog and 0x2 a full invalidation. Rebinding the clicks needs either bit, but the animation
 * needs 0x2, so it starts with the constructor's first pass and on later invalidateAll calls, not
 * on setDialog.
 */
package com.jalrabex.task.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.task.BR;
import com.example.task.R;
import com.jalrabex.task.ui.dialogs.HintWatchVideoAd;
import com.jalrabex.task.ui.fragments.TaskMainFragment;
import com.tortazo.databinding.BindData;

public class TaskDialogHintWatchBindingImpl extends TaskDialogHintWatchBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The title view has only an id, so mapBindings puts it in slot 3 after the two tagged
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
    }
    @NonNull
    private final View mboundView1;
    @NonNull
    private final View mboundView2;
    // flag 0 (0x1L): dialog, flag 1 (0x2L): null
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TaskDialogHintWatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, tagged views at 1 and 2, and the title at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TaskDialogHintWatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            );
        this.mboundView1 = (View) bindings[1];
        this.mboundView2 = (View) bindings[2];
        ((View) bindings[0]).setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.dialog == variableId) {
            setDialog((HintWatchVideoAd) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDialog(@Nullable HintWatchVideoAd Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the dialog property changed, before a pass is
        // scheduled.
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so flags raised during the pass are kept for the
            // next one.
            mDirtyFlags = 0;
        }
        // Mask 0x3: either a new dialog or a full invalidation rebinds the clicks, with mDialog
        // possibly null.
        if ((dirtyFlags & 0x3L) != 0) {
            BindData.bindClick(this.mboundView1, mDialog, 0);
            BindData.bindClick(this.mboundView2, mDialog, 1);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TaskMainFragment.anim(this.mboundView2, 0);
        }
    }
}
