/*
 * Abstract base for the withdraw red-packet binding: a concrete subclass passes its four views and
 * local field count up through the constructor, and sets the dialog variable through setDialog.
 */
package com.jalrabex.task.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrabex.task.ui.dialogs.WithdrawRedPacket;

public abstract class WithdrawRedPacketBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar bar;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgOpen;

  @NonNull
  public final ImageView withdrawTop;

  @Bindable
  protected WithdrawRedPacket mDialog;

  protected WithdrawRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar bar, ImageView imgClose, ImageView imgOpen, ImageView withdrawTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.imgClose = imgClose;
    this.imgOpen = imgOpen;
    this.withdrawTop = withdrawTop;
  }

  /**
   * Null is allowed by the annotation; the concrete binding decides what a null dialog shows.
   */
  public abstract void setDialog(@Nullable WithdrawRedPacket dialog);
}
