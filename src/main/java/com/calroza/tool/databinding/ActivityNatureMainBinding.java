/*
 * Gives typed access to the views of the activity_nature_main layout and to a bindable Main
 * variable. Every inflate and bind overload ends in a ViewDataBinding helper called with this
 * layout id, and the shorter overloads fill in DataBindingUtil's default component. setMain is
 * abstract, so the concrete binding returned by those helpers decides how a new Main reaches the
 * views.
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

import com.calroza.tool.ui.activities.Main;

public abstract class ActivityNatureMainBinding extends ViewDataBinding {
  @NonNull
  public final View zipImageTile;

  @NonNull
  public final View timeTile;

  @NonNull
  public final View flashLightTile;

  @NonNull
  public final View viewTitle;

  /**
   * Readable through getMain, while setting it is left to the abstract setMain.
   */
  @Bindable
  protected Main mMain;

  /**
   * Receives views already located by the subclass and passes the component, root and
   * observed-field count on to ViewDataBinding.
   */
  protected ActivityNatureMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View zipImageTile, View timeTile, View flashLightTile, View viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.zipImageTile = zipImageTile;
    this.timeTile = timeTile;
    this.flashLightTile = flashLightTile;
    this.viewTitle = viewTitle;
  }

  @NonNull
  public static ActivityNatureMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered on DataBindingUtil, which may be null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNatureMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates activity_nature_main, and when attachToRoot is true LayoutInflater adds the new
    // view to root.
    return ViewDataBinding.<ActivityNatureMainBinding>inflateInternal(inflater, com.calroza.tool.R.layout.activity_nature_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityNatureMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNatureMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent and false, so the inflated view comes back detached from any hierarchy.
    return ViewDataBinding.<ActivityNatureMainBinding>inflateInternal(inflater, com.calroza.tool.R.layout.activity_nature_main, null, false, bindingComponent);
  }

  public static ActivityNatureMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNatureMainBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when view is the root of an activity_nature_main layout, because
    // ViewDataBinding's bind resolves the binding by this layout id.
    return (ActivityNatureMainBinding)bind(bindingComponent, view, com.calroza.tool.R.layout.activity_nature_main);
  }

  @Nullable
  public Main getMain() {
    return mMain;
  }

  public abstract void setMain(@Nullable Main main);
}
