/*
 * Declares the binding for the total red packet dialog layout. It holds the bg image and confirm
 * text views, the bindable TotalRedPacket dialog variable and static factories that inflate the
 * layout or attach to an existing view. Every overload ends in ViewDataBinding's inflateInternal
 * or bind with the same layout resource, and setDialog is abstract, so the concrete subclass
 * stores the value and does the binding.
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
import com.jalrabex.task.ui.dialogs.TotalRedPacket;
import com.jalrabex.task.ui.widgets.FlowImageView;

public abstract class TaskDialogTotalRedPacketBinding extends ViewDataBinding {
  @NonNull
  public final FlowImageView bg;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Read by getDialog and written by the subclass's setDialog, which also schedules a rebind.
   */
  @Bindable
  protected TotalRedPacket mDialog;

  protected TaskDialogTotalRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowImageView bg, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.tvConfirm = tvConfirm;
  }

  @Nullable
  public TotalRedPacket getDialog() {
    return mDialog;
  }

  public abstract void setDialog(@Nullable TotalRedPacket dialog);

  @NonNull
  public static TaskDialogTotalRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the four-argument overload lets a caller supply its
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskDialogTotalRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskDialogTotalRedPacketBinding>inflateInternal(inflater, com.example.task.R.layout.task_dialog_total_red_packet, root, attachToRoot, component);
  }

  @NonNull
  public static TaskDialogTotalRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskDialogTotalRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<TaskDialogTotalRedPacketBinding>inflateInternal(inflater, com.example.task.R.layout.task_dialog_total_red_packet, null, false, component);
  }

  public static TaskDialogTotalRedPacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskDialogTotalRedPacketBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast assumes the view came from
    // task_dialog_total_red_packet.
    return (TaskDialogTotalRedPacketBinding)bind(component, view, com.example.task.R.layout.task_dialog_total_red_packet);
  }
}
