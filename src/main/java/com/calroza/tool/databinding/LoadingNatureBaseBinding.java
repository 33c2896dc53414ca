package com.calroza.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calroza.tool.ui.dialogs.LoadingDialog;
import com.calroza.tool.ui.widgets.SVGA;

/**
 * Base binding for dialog_loading_nature: the SVGA view that plays the loading animation and the
 * dialog it belongs to.
 */
public abstract class LoadingNatureBaseBinding extends ViewDataBinding {
  @NonNull
  public final SVGA drawable;

  @Bindable
  protected LoadingDialog mViewModel;

  protected LoadingNatureBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGA drawable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawable = drawable;
  }

  public abstract void setViewModel(@Nullable LoadingDialog viewModel);
}
