/*
 * Declares the binding for a dialog layout that exposes one view, bg, and one bindable
 * GrabRedPacket variable. A concrete subclass implements setDialog and the rebinding. Every static
 * inflate and bind entry point ends in ViewDataBinding.inflateInternal or bind, with
 * ResourceIds.ColorIds.colorRes04 as the layout id. They use the default DataBindingComponent
 * unless a component is passed. Callers first obtain the binding, then call setDialog so the
 * layout expressions can read the dialog.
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
import com.jalrabex.task.ui.dialogs.GrabRedPacket;
import com.jalrabex.task.ui.widgets.FlowImageView;

public abstract class TaskDialogGrabRedPacketBinding extends ViewDataBinding {
  @NonNull
  public final FlowImageView bg;

  /**
   * Written by the subclass's setDialog and returned as is by getDialog, so it stays null until
   * setDialog runs.
   */
  @Bindable
  protected GrabRedPacket mDialog;

  protected TaskDialogGrabRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowImageView bg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
  }

  public abstract void setDialog(@Nullable GrabRedPacket dialog);

  @Nullable
  public GrabRedPacket getDialog() {
    return mDialog;
  }

  @NonNull
  public static TaskDialogGrabRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only supplies the default component and delegates, so the overloads with and without a
    // component share one layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskDialogGrabRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskDialogGrabRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root the attachToRoot flag has no effect, and the returned root view has no
    // parent layout params.
    return ViewDataBinding.<TaskDialogGrabRedPacketBinding>inflateInternal(inflater, ResourceIds.ColorIds.colorRes04, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TaskDialogGrabRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TaskDialogGrabRedPacketBinding>inflateInternal(inflater, ResourceIds.ColorIds.colorRes04, null, false, component);
  }

  public static TaskDialogGrabRedPacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskDialogGrabRedPacketBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's tree was inflated from the colorRes04 layout.
    return (TaskDialogGrabRedPacketBinding)bind(component, view, ResourceIds.ColorIds.colorRes04);
  }
}
