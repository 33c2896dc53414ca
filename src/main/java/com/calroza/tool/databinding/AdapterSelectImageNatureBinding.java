/*
 * Declares the binding for the adapter_select_image_nature layout, exposing its image view and
 * text view and a bindable SelectImageModel whose setter a concrete subclass provides. Every
 * inflate overload reaches ViewDataBinding.inflateInternal with this layout id, either under a
 * parent or with no parent. Both bind overloads wrap an already inflated view, and the shorter
 * forms pass DataBindingUtil.getDefaultComponent().
 */
package com.calroza.tool.databinding;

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

import com.calroza.tool.R;
import com.calroza.tool.model.SelectImageModel;

public abstract class AdapterSelectImageNatureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * Stays null until the subclass setter stores a model; getSelectImage returns whatever was last
   * stored.
   */
  @Bindable
  protected SelectImageModel selectImage;

  protected AdapterSelectImageNatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView textView) {
    // The view references are fixed here and never reassigned, since both fields are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

  @Nullable
  public SelectImageModel getSelectImage() {
    return selectImage;
  }

  public abstract void setSelectImage(@Nullable SelectImageModel selectImage);

  @NonNull
  public static AdapterSelectImageNatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSelectImageNatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<AdapterSelectImageNatureBinding>inflateInternal(inflater, R.layout.adapter_select_image_nature, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AdapterSelectImageNatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSelectImageNatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing null and false returns a detached root that the caller must place into a container.
    return ViewDataBinding.<AdapterSelectImageNatureBinding>inflateInternal(inflater, R.layout.adapter_select_image_nature, null, false, bindingComponent);
  }

  public static AdapterSelectImageNatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSelectImageNatureBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is valid because this layout id selects this binding type.
    return (AdapterSelectImageNatureBinding)bind(bindingComponent, view, R.layout.adapter_select_image_nature);
  }
}
