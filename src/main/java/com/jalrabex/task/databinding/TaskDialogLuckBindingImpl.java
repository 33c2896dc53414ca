/*
 * Binds the luck dialog layout to a LuckDialog with two dirty bits: setDialog sets 0x1 and
 * invalidateAll sets 0x2. When either bit is set, a pass rebinds the close view and llTip2 through
 * BindData.bindClick, with indexes 0 and 1. It starts TaskMainFragment.anim on llTip2 only when
 * 0x2 is set. The flags are kept under the object's lock, so a setDialog from another thread is
 * not lost between the snapshot and the clear.
 */
package com.jalrabex.task.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.example.task.BR;
import com.example.task.R;
import com.jalrabex.task.ui.dialogs.LuckDialog;
import com.jalrabex.task.ui.fragments.TaskMainFragment;
import com.tortazo.databinding.BindData;

public class TaskDialogLuckBindingImpl extends TaskDialogLuckBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Five id-only views fill slots 3 to 7, after the two tagged views at 1 and 2.
        sViewsWithIds.put(R.id.iaa_info, 3);
        sViewsWithIds.put(R.id.cl, 4);
        sViewsWithIds.put(R.id.img_gold_num_tips, 5);
        sViewsWithIds.put(R.id.img_gold_tips, 6);
        sViewsWithIds.put(R.id.img_top, 7);
    }
    // flag 0 (0x1L): dialog, flag 1 (0x2L): null
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TaskDialogLuckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root at 0, two tagged views at 1 and 2, and five id-only views at 3 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private TaskDialogLuckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        this.imgClose.setTag(null);
        this.llTip2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-invalidation bit alone, which the 0x3 mask
                // below still covers.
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
            setDialog((LuckDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDialog(@Nullable LuckDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialog);
        // Schedules the pass without setting 0x2, so the llTip2 animation is not restarted.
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
            mDirtyFlags = 0;
        }
        // Example: flags of 0x2 after construction run both blocks, while 0x1 after setDialog runs
        // only this one.
        if ((dirtyFlags & 0x3L) != 0) {
            BindData.bindClick(this.imgClose, mDialog, 0);
            BindData.bindClick(this.llTip2, mDialog, 1);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TaskMainFragment.anim(this.llTip2, 0);
        }
    }
}
