/*
 * Declares the binding for the activity_nature_zip_image layout, holding final references to its
 * frame container, recycler view, text view and view pager, plus a bindable ZipImage variable
 * whose setter a concrete subclass must supply. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads attach the binding
 * to a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so the two-argument and four-argument forms behave the
 * same.
 */
package com.calroza.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tortazo.databinding.widget.RecyclerView;
import com.calroza.tool.R;
import com.calroza.tool.ui.activities.ZipImage;

public abstract class ActivityNatureZipImageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Holds the last value given through the subclass setter; it stays null until then, and
   * getZipImage returns it as is.
   */
  @Bindable
  protected ZipImage zipImage;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register
   * listeners for.
   */
  protected ActivityNatureZipImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameContainer, RecyclerView recyclerView,
      TextView textView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.viewPager = viewPager;
  }

  @Nullable
  public ZipImage getZipImage() {
    return zipImage;
  }

  public abstract void setZipImage(@Nullable ZipImage zipImage);

  @NonNull
  public static ActivityNatureZipImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root null and attachToRoot false the returned root has no parent; with attachToRoot
    // true it is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNatureZipImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityNatureZipImageBinding>inflateInternal(inflater, R.layout.activity_nature_zip_image, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityNatureZipImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNatureZipImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing null and false means the inflated view is never attached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ActivityNatureZipImageBinding>inflateInternal(inflater, R.layout.activity_nature_zip_image, null, false, bindingComponent);
  }

  public static ActivityNatureZipImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNatureZipImageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds because the layout id passed here selects this layout's binding class.
    return (ActivityNatureZipImageBinding)bind(bindingComponent, view, R.layout.activity_nature_zip_image);
  }
}
