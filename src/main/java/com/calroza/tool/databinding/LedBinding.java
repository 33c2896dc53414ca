/*
 * Gives typed, final access to the EditText, ConstraintLayout, two LinearLayout panels, two
 * SeekBars and TextView of the activity_nature_led layout, and keeps a bindable Led variable. The
 * static inflate overloads create the view tree and the binding together through inflateInternal,
 * while bind attaches to a view tree that already exists. Overloads without a component argument
 * forward the default component from DataBindingUtil. setLed is abstract, so pushing a Led into
 * the views is left to a concrete subclass.
 */
package com.calroza.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calroza.tool.R;
import com.calroza.tool.ui.activities.Led;

public abstract class LedBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout topPanel;

  @NonNull
  public final LinearLayout bottomPanel;

  @NonNull
  public final SeekBar seekBarFirst;

  @NonNull
  public final SeekBar seekBarSecond;

  @NonNull
  public final TextView textView;

  /**
   * Returned by getLed; nothing in this class assigns it, so getLed yields null until other code
   * stores a Led.
   */
  @Bindable
  protected Led mLed;

  /**
   * The views arrive already resolved and are stored as given; argument order must match the
   * intended field, since the two SeekBars and the two panels share a type.
   */
  protected LedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, ConstraintLayout constraintLayout, LinearLayout topPanel,
      LinearLayout bottomPanel, SeekBar seekBarFirst, SeekBar seekBarSecond, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.constraintLayout = constraintLayout;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
    this.seekBarFirst = seekBarFirst;
    this.seekBarSecond = seekBarSecond;
    this.textView = textView;
  }

  public abstract void setLed(@Nullable Led led);

  @Nullable
  public Led getLed() {
    return mLed;
  }

  @NonNull
  public static LedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated tree is
    // also added to root.
    return ViewDataBinding.<LedBinding>inflateInternal(inflater, R.layout.activity_nature_led, root, attachToRoot, component);
  }

  @NonNull
  public static LedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload above with a null root and attachToRoot false, so the tree comes back
    // detached from any parent.
    return ViewDataBinding.<LedBinding>inflateInternal(inflater, R.layout.activity_nature_led, null, false, component);
  }

  public static LedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an activity_nature_led tree.
    return (LedBinding)bind(component, view, R.layout.activity_nature_led);
  }
}
