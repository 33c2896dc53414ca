/*
 * Declares the typed view handle for the confirm-information dialog layout. It exposes eight views
 * as final fields and one bindable ConfirmInformation variable, mDialog. Callers get an instance
 * from the static inflate or bind factories, then call setDialog, which a subclass implements to
 * push the dialog's values into the views. The non-deprecated factories fill in DataBindingUtil's
 * default component and forward to the deprecated overloads, which do the real inflation or
 * binding.
 */
package com.jalrabex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.task.ResourceIds;
import com.jalrabex.task.ui.dialogs.ConfirmInformation;

public abstract class TaskDialogConfirmInformationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgWx;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvWxUser;

  /**
   * Read by the subclass when it rebinds and written only through setDialog, so getDialog returns
   * whatever was last set, possibly null.
   */
  @Bindable
  protected ConfirmInformation mDialog;

  /**
   * _localFieldCount is the number of observable slots the subclass can register; the view
   * arguments arrive already located in the inflated tree.
   */
  protected TaskDialogConfirmInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgWx, TextView tvAccount, TextView tvConfirm,
      TextView tvMoney, TextView tvMoneyUnit, TextView tvType, TextView tvWx, TextView tvWxUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgWx = imgWx;
    this.tvAccount = tvAccount;
    this.tvConfirm = tvConfirm;
    this.tvMoney = tvMoney;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvType = tvType;
    this.tvWx = tvWx;
    this.tvWxUser = tvWxUser;
  }

  public abstract void setDialog(@Nullable ConfirmInformation dialog);

  @Nullable
  public ConfirmInformation getDialog() {
    return mDialog;
  }

  @NonNull
  public static TaskDialogConfirmInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskDialogConfirmInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TaskDialogConfirmInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskDialogConfirmInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All three resource-taking factories pass ResourceIds.ColorIds.colorRes08 as the layout id,
    // so they must stay in agreement.
    return ViewDataBinding.<TaskDialogConfirmInformationBinding>inflateInternal(inflater, ResourceIds.ColorIds.colorRes08, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TaskDialogConfirmInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TaskDialogConfirmInformationBinding>inflateInternal(inflater, ResourceIds.ColorIds.colorRes08, null, false, component);
  }

  @Deprecated
  public static TaskDialogConfirmInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TaskDialogConfirmInformationBinding)bind(component, view, ResourceIds.ColorIds.colorRes08);
  }
}
