/*
 * Implements the GrabRedPacket binding by tracking which inputs changed in a three-bit dirty mask
 * and applying only the affected view updates on the next rebind. setDialog, and changes to the
 * dialog's observable spannableString, set bits and request a rebind. executeBindings takes and
 * clears the mask under the lock and re-registers the observer on the current spannableString
 * field. It then updates the text view, the two click bindings and the one-time setup. The
 * constructor maps the five views under the root, clears their tags and calls invalidateAll, so
 * the first pass runs every branch.
 */
package com.jalrabex.task.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.task.BR;
import com.example.task.ResourceIds;

public class TaskDialogGrabRedPacketBindingImpl extends TaskDialogGrabRedPacketBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only one view is looked up by id, into slot 4, which becomes the bg field; slots 0 to 3 hold
    // the views that carry binding expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.StringIds.stringRes057, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  // bit 0: dialog.spannableString, bit 1: dialog, bit 2: full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public TaskDialogGrabRedPacketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the number of view slots mapBindings fills, matching bindings[0] to bindings[4] read by
    // the other constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private TaskDialogGrabRedPacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields: only slot 0, dialog.spannableString, which
    // onFieldChange handles.
    super(bindingComponent, root, 1
        , (com.jalrabex.task.ui.widgets.FlowImageView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Forces a full first pass, so the movement method and the second text are set even if
    // setDialog is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs the mask: bit 2 alone already passes the 0x7, 0x6 and 0x4
        // checks in executeBindings.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including a spannableString change that has not yet been
        // rebound.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the dialog variable is recognised; any other id returns false and changes nothing.
    if (BR.dialog == variableId) {
      setDialog((com.jalrabex.task.ui.dialogs.GrabRedPacket) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDialog(@Nullable com.jalrabex.task.ui.dialogs.GrabRedPacket Dialog) {
    this.mDialog = Dialog;
    synchronized(this) {
      // Bit 1 drives both the click bindings and the spannableString read, since a new dialog may
      // hold a different field.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.dialog);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the ObservableField registered through updateRegistration(0, ...) in
    // executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeDialogSpannableString((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDialogSpannableString(androidx.databinding.ObservableField<android.text.SpannableString> Dialog$SpannableString, int fieldId) {
    // Only a whole-object change (BR._all), which ObservableField.set reports, sets bit 0; any
    // other field id returns false, so no rebind follows.
    if (fieldId == BR._all) {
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
      // Copying then zeroing under the lock means changes arriving during the rest of this method
      // set fresh bits and cause another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<android.text.SpannableString> dialogSpannableString = null;
    com.jalrabex.task.ui.dialogs.GrabRedPacket dialog = mDialog;
    android.text.SpannableString dialogSpannableStringGet = null;

    if ((dirtyFlags & 0x7L) != 0) {



        // A null dialog leaves both the field and its value null, so the text view is cleared
        // rather than left unchanged.
        if (dialog != null) {
            // read dialog.spannableString
            dialogSpannableString = dialog.spannableString;
        }
        else {
            dialogSpannableString = null;
        }
        // Moves the observer to the current field, or drops it when the field is null; without
        // this, updates to a new dialog's spannableString would never set bit 0.
        updateRegistration(0, dialogSpannableString);


        if (dialogSpannableString != null) {
            // read dialog.spannableString.get()
            dialogSpannableStringGet = dialogSpannableString.get();
        }
    }
    // The click bindings depend only on the dialog object. For example, a mask of 0x1 passes the
    // 0x7 check, but 0x1 & 0x6 is 0, so a text-only change skips them.
    if ((dirtyFlags & 0x6L) != 0) {

        // Passes the dialog with 0 for the image view and 1 for the second text view.
        com.tortazo.databinding.BindData.bindClick(this.mboundView1, dialog, 0);
        com.tortazo.databinding.BindData.bindClick(this.mboundView3, dialog, 1);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Runs for any of the three bits; after setDialog (0x2), the text is refreshed from the
        // new dialog's field.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dialogSpannableStringGet);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // Setup that does not depend on the dialog runs only on a full rebind; LinkMovementMethod
        // lets clickable spans in the spannable text respond to taps.
        this.mboundView2.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, com.jalrabex.task.utils.StringUtils.getString(""));
    }
  }
}
