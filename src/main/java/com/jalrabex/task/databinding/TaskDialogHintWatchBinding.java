/*
 * Declares the binding for a dialog layout that exposes one TextView, title, and one bindable
 * HintWatchVideoAd variable. setDialog and the rebinding are left to a concrete subclass. Every
 * inflate and bind entry point resolves to ViewDataBinding.inflateInternal or bind, with
 * ResourceIds.ColorIds.colorRes05 as the layout id. The default DataBindingComponent fills in when
 * no component is given.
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
import com.jalrabex.task.ui.dialogs.HintWatchVideoAd;

public abstract class TaskDialogHintWatchBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Holds the last value passed to setDialog; it is null until then, and getDialog returns it
   * unchanged.
   */
  @Bindable
  protected HintWatchVideoAd mDialog;

  protected TaskDialogHintWatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    // title is assigned once here and never reassigned, so callers may keep the reference for the
    // binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setDialog(@Nullable HintWatchVideoAd dialog);

  @Nullable
  public HintWatchVideoAd getDialog() {
    return mDialog;
  }

  @NonNull
  public static TaskDialogHintWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component only add the default one and delegate, so every inflation
    // path uses the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskDialogHintWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskDialogHintWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskDialogHintWatchBinding>inflateInternal(inflater, ResourceIds.ColorIds.colorRes05, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TaskDialogHintWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root view is returned detached and without
    // parent layout params.
    return ViewDataBinding.<TaskDialogHintWatchBinding>inflateInternal(inflater, ResourceIds.ColorIds.colorRes05, null, false, component);
  }

  public static TaskDialogHintWatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskDialogHintWatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree came from the colorRes05 layout.
    return (TaskDialogHintWatchBinding)bind(component, view, ResourceIds.ColorIds.colorRes05);
  }
}
