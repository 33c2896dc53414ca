/*
 * Connects a DoubleGlobModeDialog to its view tree. The constructor maps nine slots from the root,
 * setDialog marks bit 0x1 and requests a rebind, and executeBindings consumes the flags to attach
 * click handlers and call TaskMainFragment.anim. Bit 0x2 stands for full invalidation and is set
 * by the constructor through invalidateAll. No observable fields are registered, so only setDialog
 * or invalidateAll cause a rebind.
 */
package com.jalrabex.task.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.task.BR;
import com.example.task.ResourceIds;
import com.jalrabex.task.ui.dialogs.DoubleGlobModeDialog;
import com.tortazo.databinding.BindData;

public class TaskDialogDoubleGlobModeBindingImpl extends TaskDialogDoubleGlobModeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with these ids fill slots 4 to 8; slots 0 to 3 hold the root and the tagged views
        // cleared in the constructor.
        sViewsWithIds.put(ResourceIds.StringIds.stringRes036, 4);
        sViewsWithIds.put(ResourceIds.StringIds.stringRes070, 5);
        sViewsWithIds.put(ResourceIds.StringIds.stringRes009, 6);
        sViewsWithIds.put(ResourceIds.StringIds.stringRes056, 7);
        sViewsWithIds.put(ResourceIds.StringIds.stringRes068, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public TaskDialogDoubleGlobModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, matching the highest index used by the constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TaskDialogDoubleGlobModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared only on slots 0 to 3; the id-matched views in slots 4 to 8 are not
        // touched.
        this.imgClose.setTag(null);
        this.llTip2.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTimer.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initializer with 0x2, so the first pass both binds clicks and
        // calls anim.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dialog
            == variableId) {
            setDialog((DoubleGlobModeDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable DoubleGlobModeDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x1 selects only the click block; for example, a setDialog after construction
            // leaves dirtyFlags 0x1, and 0x1 & 0x2 is 0, so anim is not called again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps a concurrent setDialog's bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrabex.task.ui.dialogs.DoubleGlobModeDialog dialog = mDialog;
        // 0x3 covers both a new dialog and full invalidation; imgClose and tvTimer receive index 0
        // and llTip2 receives 1.
        if ((dirtyFlags & 0x3L) != 0) {

            BindData.bindClick(this.imgClose, dialog, 0);
            BindData.bindClick(this.llTip2, dialog, 1);
            BindData.bindClick(this.tvTimer, dialog, 0);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on full invalidation (0x2), so anim is applied from the constructor's pass
            // and on explicit invalidateAll calls.
            com.jalrabex.task.ui.fragments.TaskMainFragment.anim(this.llTip2, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
