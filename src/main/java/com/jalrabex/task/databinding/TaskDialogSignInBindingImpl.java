/*
 * Binds the sign-in dialog layout to a SignInDialog. It keeps references to the layout's views and
 * listens to the dialog's three observable string fields. It writes their values into three text
 * views and attaches click handling to the close image, the second tip row and the timer text.
 * Each source of change sets its own bit in mDirtyFlags: 0x1 allGoldNum, 0x2 signNum, 0x4 goldNum,
 * 0x8 the dialog variable and 0x10 a full invalidate. requestRebind later runs executeBindings,
 * which takes and clears the flags and refreshes only the views whose mask overlaps them, and the
 * constructor must end with invalidateAll so the first pass sets everything.
 */
package com.jalrabex.task.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.task.BR;
import com.example.task.ResourceIds;
import com.jalrabex.task.ui.dialogs.SignInDialog;

public class TaskDialogSignInBindingImpl extends TaskDialogSignInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots in the bindings array handed to the constructor. Slots 8
        // to 14 come from these ids, and mapBindings fills the lower slots from the views' binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.task.R.id.contentLayout, 8);
        sViewsWithIds.put(com.example.task.R.id.headerImage, 9);
        sViewsWithIds.put(com.example.task.R.id.upperRow, 10);
        sViewsWithIds.put(com.example.task.R.id.lowerRow, 11);
        sViewsWithIds.put(com.example.task.R.id.footerImage, 12);
        sViewsWithIds.put(com.example.task.R.id.bottomLayout, 13);
        sViewsWithIds.put(com.example.task.R.id.adContainer, 14);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView6;
    // one bit per binding expression to refresh; all set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TaskDialogSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 15 slots, one per indexed view, which
        // the private constructor casts in place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TaskDialogSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is how many observable fields this binding can watch at once, matching slots 0 to
        // 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Tags on the mapped views are cleared once mapBindings has read them.
        this.imgClose.setTag(null);
        this.llTip2.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvTimer.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass; without it the views would keep their layout
        // defaults until a variable or field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits with 0x10 alone. Every
                // mask in executeBindings includes 0x10, so one pass refreshes all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the dialog variable is known here; any other id returns false and the value is
        // ignored.
        if (BR.dialog
 == variableId) {
            setDialog((SignInDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable SignInDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x8 is in every mask except the full-invalidate-only block, so a new dialog
            // rereads all three fields, moves their listeners and reattaches clicks, but does not
            // rerun the animation.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.dialog
);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 allGoldNum, 1 signNum, 2
        // goldNum. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDialogAllGoldNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDialogSignNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDialogGoldNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogAllGoldNum(androidx.databinding.ObservableField<java.lang.String> DialogAllGoldNum, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField.set reports) marks the bit.
        // Returning true makes the base class request a rebind, while any other field id returns
        // false and leaves the views alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogSignNum(androidx.databinding.ObservableField<java.lang.String> DialogSignNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogGoldNum(androidx.databinding.ObservableField<java.lang.String> DialogGoldNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while bindings
            // run sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrabex.task.ui.dialogs.SignInDialog Dialog = mDialog;
        java.lang.String DialogAllGoldNumGet = null;
        java.lang.String DialogSignNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> DialogAllGoldNum = null;
        androidx.databinding.ObservableField<java.lang.String> DialogGoldNum = null;
        java.lang.String DialogGoldNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> DialogSignNum = null;

        // 0x1f covers all five bits, so any dirty bit means at least one field may need rereading.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means allGoldNum, the dialog or a full invalidate. If only signNum changed,
            // dirtyFlags is 0x2: this block and the goldNum block are skipped, and only
            // mboundView1 is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (Dialog != null) {
                        // read Dialog.allGoldNum
                        DialogAllGoldNum = Dialog.allGoldNum;
                    }
                    // Moves the slot 0 listener to the current field, or drops it when the dialog
                    // or field is null, so a replaced dialog's old field no longer triggers
                    // rebinds.
                    updateRegistration(0, DialogAllGoldNum);


                    // With no field the value stays null and the text view is cleared rather than
                    // left showing an old value.
                    if (DialogAllGoldNum != null) {
                        // read Dialog.allGoldNum.get()
                        DialogAllGoldNumGet = DialogAllGoldNum.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (Dialog != null) {
                        // read Dialog.signNum
                        DialogSignNum = Dialog.signNum;
                    }
                    updateRegistration(1, DialogSignNum);


                    if (DialogSignNum != null) {
                        // read Dialog.signNum.get()
                        DialogSignNumGet = DialogSignNum.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (Dialog != null) {
                        // read Dialog.goldNum
                        DialogGoldNum = Dialog.goldNum;
                    }
                    updateRegistration(2, DialogGoldNum);


                    if (DialogGoldNum != null) {
                        // read Dialog.goldNum.get()
                        DialogGoldNumGet = DialogGoldNum.get();
                    }
            }
        }
        // Click handling is reattached whenever the dialog changes. The same dialog, even null, is
        // passed with a distinct index per view: 0 for the close image, 1 for the second tip row
        // and 2 for the timer.
        if ((dirtyFlags & 0x18L) != 0) {

            com.tortazo.databinding.BindData.bindClick(this.imgClose, Dialog, 0);
            com.tortazo.databinding.BindData.bindClick(this.llTip2, Dialog, 1);
            com.tortazo.databinding.BindData.bindClick(this.tvTimer, Dialog, 2);
        }
        // No field or variable bit reaches this mask, so this runs only on a full invalidate, as
        // after construction.
        if ((dirtyFlags & 0x10L) != 0) {

            com.jalrabex.task.ui.fragments.TaskMainFragment.anim(this.llTip2, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, com.jalrabex.task.utils.StringUtils.getString(""));
        }
        // Each text view is rewritten only when its own field bit, the dialog bit or the
        // full-invalidate bit is set.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, DialogSignNumGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, DialogGoldNumGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, DialogAllGoldNumGet);
        }
    }
}
