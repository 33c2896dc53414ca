/*
 * Declares the binding for a dialog layout that exposes seven views: a FrameLayout, a
 * ConstraintLayout, three ImageViews and two LinearLayouts. It also holds one bindable LuckDialog
 * variable, which a concrete subclass sets through setDialog. The inflate and bind overloads all
 * resolve to ViewDataBinding.inflateInternal or bind, with ResourceIds.ColorIds.colorRes07 as the
 * layout id. They use the default DataBindingComponent when none is given. The view fields are
 * final and assigned once in the constructor, so code may hold them for the binding's life.
 */
package com.jalrabex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.task.ResourceIds;
import com.jalrabex.task.ui.dialogs.LuckDialog;

public abstract class TaskDialogLuckBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adGroup;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout imgGoldNumTips;

  @NonNull
  public final ImageView imgGoldTips;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final LinearLayout llTip2;

  /**
   * Null until setDialog runs; getDialog returns whatever was last set.
   */
  @Bindable
  protected LuckDialog mDialog;

  /**
   * The view arguments are matched by position. Swapping two of the same type, such as two of the
   * ImageViews, would still compile but would expose the wrong views under these names.
   */
  protected TaskDialogLuckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adGroup, ConstraintLayout cl, ImageView imgClose, LinearLayout imgGoldNumTips,
      ImageView imgGoldTips, ImageView imgTop, LinearLayout llTip2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adGroup = adGroup;
    this.cl = cl;
    this.imgClose = imgClose;
    this.imgGoldNumTips = imgGoldNumTips;
    this.imgGoldTips = imgGoldTips;
    this.imgTop = imgTop;
    this.llTip2 = llTip2;
  }

  public abstract void setDialog(@Nullable LuckDialog dialog);

  @Nullable
  public LuckDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static TaskDialogLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskDialogLuckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskDialogLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads pass colorRes07 as the layout id, so every inflation path
    // inflates the same layout.
    return ViewDataBinding.<TaskDialogLuckBinding>inflateInternal(inflater, ResourceIds.ColorIds.colorRes07, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TaskDialogLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the root view is returned detached and without parent
    // layout params.
    return ViewDataBinding.<TaskDialogLuckBinding>inflateInternal(inflater, ResourceIds.ColorIds.colorRes07, null, false, component);
  }

  public static TaskDialogLuckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskDialogLuckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from the colorRes07 layout.
    return (TaskDialogLuckBinding)bind(component, view, ResourceIds.ColorIds.colorRes07);
  }
}
