/*
 * Declares the binding for the adapter_image_item_nature layout, exposing its single image view
 * and a bindable SelectImageItemModel whose setter is left to a concrete subclass. The inflate
 * overloads all end in ViewDataBinding.inflateInternal with this layout id, and the bind overloads
 * wrap a view that is already inflated. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.calroza.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calroza.tool.R;
import com.calroza.tool.model.SelectImageItemModel;

public abstract class AdapterImageItemNatureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Null until the subclass setter stores a model; the getter returns it without any check.
   */
  @Bindable
  protected SelectImageItemModel selectImageItem;

  protected AdapterImageItemNatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView) {
    // _localFieldCount sizes the base class's table of observable listeners for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @Nullable
  public SelectImageItemModel getSelectImageItem() {
    return selectImageItem;
  }

  public abstract void setSelectImageItem(@Nullable SelectImageItemModel selectImageItem);

  @NonNull
  public static AdapterImageItemNatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the view is returned
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterImageItemNatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<AdapterImageItemNatureBinding>inflateInternal(inflater, R.layout.adapter_image_item_nature, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AdapterImageItemNatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterImageItemNatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent at all, so the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<AdapterImageItemNatureBinding>inflateInternal(inflater, R.layout.adapter_image_item_nature, null, false, bindingComponent);
  }

  public static AdapterImageItemNatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterImageItemNatureBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id passed here picks this binding type, which makes the cast valid.
    return (AdapterImageItemNatureBinding)bind(bindingComponent, view, R.layout.adapter_image_item_nature);
  }
}
