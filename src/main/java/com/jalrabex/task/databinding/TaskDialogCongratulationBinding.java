/*
 * Declares the typed view handle for the congratulation dialog layout, exposing one FlowImageView,
 * bg, and a bindable Congratulation variable. Instances come from the static inflate and bind
 * factories; the non-deprecated ones forward with DataBindingUtil's default component. A subclass
 * implements setDialog to push the dialog's state into the views.
 */
package com.jalrabex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.task.ResourceIds;
import com.jalrabex.task.ui.dialogs.Congratulation;
import com.jalrabex.task.ui.widgets.FlowImageView;

public abstract class TaskDialogCongratulationBinding extends ViewDataBinding {
  @NonNull
  public final FlowImageView bg;

  /**
   * Holds the value given to setDialog; getDialog returns it unchanged, including null.
   */
  @Bindable
  protected Congratulation mDialog;

  /**
   * The subclass keeps the text view it binds private, so only bg is passed up here.
   */
  protected TaskDialogCongratulationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlowImageView bg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
  }

  public abstract void setDialog(@Nullable Congratulation dialog);

  @Nullable
  public Congratulation getDialog() {
    return mDialog;
  }

  @NonNull
  public static TaskDialogCongratulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskDialogCongratulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TaskDialogCongratulationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskDialogCongratulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every resource-taking factory here uses ResourceIds.ColorIds.colorRes14 as the layout id;
    // changing one without the others would make them disagree.
    return ViewDataBinding.<TaskDialogCongratulationBinding>inflateInternal(inflater, ResourceIds.ColorIds.colorRes14, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TaskDialogCongratulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TaskDialogCongratulationBinding>inflateInternal(inflater, ResourceIds.ColorIds.colorRes14, null, false, component);
  }

  @Deprecated
  public static TaskDialogCongratulationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TaskDialogCongratulationBinding)bind(component, view, ResourceIds.ColorIds.colorRes14);
  }
}
