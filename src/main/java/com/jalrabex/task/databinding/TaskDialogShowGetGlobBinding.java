/*
 * Binds the gold dialog to a ShowGetGlobDialog and follows its observable gold. Each pass
 * registers mDialog.gold in observer slot 0, writes its value into tvGold, and hands the dialog to
 * BindData.bindClick on tvConfirm with index 0. A change to that observable reaches onFieldChange,
 * which marks the binding dirty and returns true so a new pass is scheduled.
 */
package com.jalrabex.task.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.task.BR;
import com.jalrabex.task.ui.dialogs.ShowGetGlobDialog;
import com.tortazo.databinding.BindData;

public class TaskDialogShowGetGlobBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvConfirm;

  @Nullable
  protected ShowGetGlobDialog mDialog;

  private boolean mDirty = true;

  public TaskDialogShowGetGlobBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private TaskDialogShowGetGlobBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot, used for the registration of gold.
    super(bindingComponent, root, 1);
    ((View) bindings[0]).setTag(null);
    this.tvGold = (TextView) bindings[1];
    this.tvGold.setTag(null);
    this.tvConfirm = (TextView) bindings[2];
    this.tvConfirm.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    mDirty = true;
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return mDirty;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.dialog != variableId)
      return false;
    mDialog = (ShowGetGlobDialog) variable;
    invalidateAll();
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 exists, so any field change means the gold text is stale.
    mDirty = true;
    return true;
  }

  @Override
  protected void executeBindings() {
    mDirty = false;
    // With a null dialog, slot 0 is registered to null, which drops any earlier observer, and
    // tvGold gets null text.
    updateRegistration(0, mDialog == null ? null : mDialog.gold);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGold, mDialog == null ? null : mDialog.gold.get());
    BindData.bindClick(this.tvConfirm, mDialog, 0);
  }
}
