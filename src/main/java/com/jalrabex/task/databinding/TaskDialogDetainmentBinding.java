/*
 * Declares the typed view handle for the detainment dialog layout, exposing bg, tvCancel and
 * tvContinue as final fields and a bindable Detainment variable. Instances come from the static
 * inflate and bind factories. The plain overloads add DataBindingUtil's default component and
 * forward to the deprecated ones that do the work. setDialog is left abstract for a subclass to
 * implement.
 */
package com.jalrabex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.task.ResourceIds;
import com.jalrabex.task.ui.dialogs.Detainment;
import com.jalrabex.task.ui.widgets.FlowImageView;

public abstract class TaskDialogDetainmentBinding extends ViewDataBinding {
  @NonNull
  public final FlowImageView bg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContinue;

  /**
   * Backing value for getDialog; it changes only when setDialog stores a new dialog.
   */
  @Bindable
  protected Detainment mDialog;

  /**
   * The three views arrive already found in the inflated tree and are stored once;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected TaskDialogDetainmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowImageView bg, TextView tvCancel, TextView tvContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.tvCancel = tvCancel;
    this.tvContinue = tvContinue;
  }

  public abstract void setDialog(@Nullable Detainment dialog);

  @Nullable
  public Detainment getDialog() {
    return mDialog;
  }

  /**
   * Passing attachToRoot as true adds the inflated layout to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static TaskDialogDetainmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskDialogDetainmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TaskDialogDetainmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskDialogDetainmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All three resource-taking factories use ResourceIds.ColorIds.colorRes19 as the layout id and
    // must keep using the same one.
    return ViewDataBinding.<TaskDialogDetainmentBinding>inflateInternal(inflater, ResourceIds.ColorIds.colorRes19, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TaskDialogDetainmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TaskDialogDetainmentBinding>inflateInternal(inflater, ResourceIds.ColorIds.colorRes19, null, false, component);
  }

  @Deprecated
  public static TaskDialogDetainmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TaskDialogDetainmentBinding)bind(component, view, ResourceIds.ColorIds.colorRes19);
  }
}
