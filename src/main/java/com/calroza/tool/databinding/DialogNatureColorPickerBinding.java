/*
 * Abstract data binding for the color picker dialog layout that exposes its color plate view and
 * hue image view and holds a bindable ColorPickerDialog as the view model. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.dialog_nature_color_picker, and every bind
 * overload wraps a view that is already inflated. A concrete subclass must supply setViewModel,
 * and that method is what fills mViewModel for getViewModel to read.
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
import com.calroza.tool.color.plate.ColorPickerDialog;
import com.calroza.tool.color.plate.ColorPlateView;

/**
 * Base binding for R.layout.dialog_nature_color_picker. It exposes the color plate and the hue
 * bar to callers.
 */
public abstract class DialogNatureColorPickerBinding extends ViewDataBinding {
  @NonNull
  public final ColorPlateView colorPlateView;

  @NonNull
  public final ImageView hueList;

  /**
   * Stays null until the subclass's setViewModel stores a value, so getViewModel can return null.
   */
  @Bindable
  protected ColorPickerDialog mViewModel;

  /**
   * The local field count is passed up to ViewDataBinding to size its observed-field slots, and
   * both views arrive already located in the inflated tree.
   */
  protected DialogNatureColorPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorPlateView colorPlateView, ImageView hueList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorPlateView = colorPlateView;
    this.hueList = hueList;
  }

  public abstract void setViewModel(@Nullable ColorPickerDialog viewModel);

  @Nullable
  public ColorPickerDialog getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogNatureColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNatureColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<DialogNatureColorPickerBinding>inflateInternal(inflater, R.layout.dialog_nature_color_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNatureColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNatureColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root and no attach, the inflated view gets no parent layout params.
    return ViewDataBinding.<DialogNatureColorPickerBinding>inflateInternal(inflater, R.layout.dialog_nature_color_picker, null, false, component);
  }

  public static DialogNatureColorPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNatureColorPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it, so the view must
    // come from dialog_nature_color_picker.
    return (DialogNatureColorPickerBinding)bind(component, view, R.layout.dialog_nature_color_picker);
  }
}
