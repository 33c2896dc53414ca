/*
 * Binds the double-red-packet dialog layout to a DoubleRedPacketDialog using two dirty bits:
 * setDialog sets 0x1 and invalidateAll sets 0x2. A binding pass rebinds the click handlers and the
 * money text when either bit is set. It starts TaskMainFragment.anim on llTip2 only when 0x2 is
 * set, so replacing the dialog does not restart the animation. The flags are read and cleared
 * under the object's lock.
 */
package com.jalrabex.task.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.example.task.BR;
import com.example.task.R;
import com.jalrabex.task.ui.dialogs.DoubleRedPacketDialog;
import com.jalrabex.task.ui.fragments.TaskMainFragment;
import com.tortazo.databinding.BindData;

public class TaskDialogDoubleRedPacketBindingImpl extends TaskDialogDoubleRedPacketBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the five id-only views to array slots 5 to 9. Slots 1 to 4 hold the tagged views
        // whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_group, 5);
        sViewsWithIds.put(R.id.cl, 6);
        sViewsWithIds.put(R.id.img_top, 7);
        sViewsWithIds.put(R.id.tv_money_unit, 8);
        sViewsWithIds.put(R.id.tv_tips, 9);
    }
    // flag 0 (0x1L): dialog, flag 1 (0x2L): null
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TaskDialogDoubleRedPacketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: root at 0, four tagged views at 1 to 4, and five id-only views at 5 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private TaskDialogDoubleRedPacketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            );
        ((View) bindings[0]).setTag(null);
        this.imgClose.setTag(null);
        this.llTip2.setTag(null);
        this.tvMoney.setTag(null);
        this.tvTimer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 is dropped. Nothing is lost,
                // because 0x2 alone still satisfies the 0x3 mask below.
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
            setDialog((DoubleRedPacketDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDialog(@Nullable DoubleRedPacketDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // The flags are cleared before binding, so a setDialog during this pass sets flags for
            // the next pass.
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so both blocks run. A later setDialog
        // leaves 0x1, so the clicks and text are rebound but the animation is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            BindData.bindClick(this.imgClose, mDialog, 0);
            BindData.bindClick(this.llTip2, mDialog, 1);
            BindData.bindClick(this.tvTimer, mDialog, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, mDialog == null ? null : mDialog.money);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TaskMainFragment.anim(this.llTip2, 0);
        }
    }
}
