/*
 * Gives typed, final access to a ProgressBar, a plain View named marqueeView and a
 * PercentWidthImageView from the activity_nature_splash layout, and keeps a bindable Splash
 * variable. The inflate overloads build the layout and the binding together, bind wraps a view
 * tree that already exists, and each overload without a component argument forwards
 * DataBindingUtil's default component. setSplash is abstract, so storing a Splash and pushing it
 * to the views falls to a concrete subclass.
 */
package com.calroza.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.ui.widgets.PercentWidthImageView;
import com.calroza.tool.R;
import com.calroza.tool.ui.activities.Splash;

public abstract class SplashBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View marqueeView;

  @NonNull
  public final PercentWidthImageView imageView;

  /**
   * Returned by getSplash; nothing in this class assigns it, so getSplash yields null until other
   * code stores a Splash.
   */
  @Bindable
  protected Splash mSplash;

  /**
   * The views arrive already resolved and are kept unchanged as final fields.
   */
  protected SplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, View marqueeView, PercentWidthImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.marqueeView = marqueeView;
    this.imageView = imageView;
  }

  public abstract void setSplash(@Nullable Splash splash);

  @Nullable
  public Splash getSplash() {
    return mSplash;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or root only lends layout
    // parameters.
    return ViewDataBinding.<SplashBinding>inflateInternal(inflater, R.layout.activity_nature_splash, root, attachToRoot, component);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root with attachToRoot false, so the tree comes back detached from
    // any parent.
    return ViewDataBinding.<SplashBinding>inflateInternal(inflater, R.layout.activity_nature_splash, null, false, component);
  }

  public static SplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static SplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an activity_nature_splash tree.
    return (SplashBinding)bind(component, view, R.layout.activity_nature_splash);
  }
}
