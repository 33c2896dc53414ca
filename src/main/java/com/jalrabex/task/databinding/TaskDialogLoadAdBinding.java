/*
 * Declares the binding for a dialog layout that exposes no views and one bindable LoadAdDialog
 * variable named activity, which a concrete subclass sets through setActivity. All inflate and
 * bind overloads reach ViewDataBinding.inflateInternal or bind, with
 * ResourceIds.ColorIds.colorRes11 as the layout id. They use the default DataBindingComponent
 * unless a component is passed.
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
import com.jalrabex.task.ui.dialogs.LoadAdDialog;

public abstract class TaskDialogLoadAdBinding extends ViewDataBinding {
  /**
   * Holds a LoadAdDialog, not an activity; it is null until setActivity is called, and getActivity
   * returns it unchanged.
   */
  @Bindable
  protected LoadAdDialog mActivity;

  /**
   * Takes only the local field count, since this layout hands no view references to the binding.
   */
  protected TaskDialogLoadAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActivity(@Nullable LoadAdDialog activity);

  @Nullable
  public LoadAdDialog getActivity() {
    return mActivity;
  }

  @NonNull
  public static TaskDialogLoadAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskDialogLoadAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskDialogLoadAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attach flag applies only when root is non-null; with a null root the view comes back
    // unattached.
    return ViewDataBinding.<TaskDialogLoadAdBinding>inflateInternal(inflater, ResourceIds.ColorIds.colorRes11, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TaskDialogLoadAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TaskDialogLoadAdBinding>inflateInternal(inflater, ResourceIds.ColorIds.colorRes11, null, false, component);
  }

  public static TaskDialogLoadAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskDialogLoadAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the colorRes11 layout.
    return (TaskDialogLoadAdBinding)bind(component, view, ResourceIds.ColorIds.colorRes11);
  }
}
