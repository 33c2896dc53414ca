/*
 * Abstract data binding for the image preview page layout that holds only a bindable
 * ImagePreviewFragment view model and no view references. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal with R.layout.fragment_show_page_nature, and the bind overloads
 * attach to an already inflated view. A concrete subclass implements setViewModel to store the
 * model that getViewModel returns.
 */
package com.calroza.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calroza.tool.R;
import com.calroza.tool.ui.fragments.ImagePreviewFragment;

public abstract class FragmentShowPageNatureBinding extends ViewDataBinding {
  @Bindable
  protected ImagePreviewFragment mViewModel;

  /**
   * Passes the local field count straight to ViewDataBinding, and declares no view fields because
   * this layout exposes none.
   */
  protected FragmentShowPageNatureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ImagePreviewFragment viewModel);

  @Nullable
  public ImagePreviewFragment getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentShowPageNatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowPageNatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout params.
    return ViewDataBinding.<FragmentShowPageNatureBinding>inflateInternal(inflater, R.layout.fragment_show_page_nature, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShowPageNatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowPageNatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null root, so the result has no parent layout params.
    return ViewDataBinding.<FragmentShowPageNatureBinding>inflateInternal(inflater, R.layout.fragment_show_page_nature, null, false, component);
  }

  public static FragmentShowPageNatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShowPageNatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_show_page_nature.
    return (FragmentShowPageNatureBinding)bind(component, view, R.layout.fragment_show_page_nature);
  }
}
