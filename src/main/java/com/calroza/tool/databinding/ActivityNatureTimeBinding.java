/*
 * Gives typed access to the views of the activity_nature_time layout, which has a date TextClock,
 * an ImageView, three FontTextClock fields for hour, minute and second, and three plain line
 * views, along with a bindable Time variable. Every inflate and bind overload routes to a
 * ViewDataBinding helper with this layout id, and the short forms supply DataBindingUtil's default
 * component. setTime is abstract, so the concrete binding that the helpers produce decides how a
 * new Time is applied to the views.
 */
package com.calroza.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.ui.widgets.FontTextClock;
import com.calroza.tool.ui.activities.Time;

public abstract class ActivityNatureTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextClock dateText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FontTextClock hourClock;

  @NonNull
  public final FontTextClock minuteClock;

  @NonNull
  public final FontTextClock secondClock;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * Read through getTime, while writing it goes through the abstract setTime so the subclass can
   * react.
   */
  @Bindable
  protected Time mTime;

  /**
   * Takes views already found by the subclass and hands the component, root and observed-field
   * count to ViewDataBinding before storing each view.
   */
  protected ActivityNatureTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextClock dateText, ImageView imageView, FontTextClock hourClock, FontTextClock minuteClock,
      FontTextClock secondClock, View line1, View line2, View line3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.imageView = imageView;
    this.hourClock = hourClock;
    this.minuteClock = minuteClock;
    this.secondClock = secondClock;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
  }

  @NonNull
  public static ActivityNatureTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNatureTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates activity_nature_time, and attachToRoot decides whether LayoutInflater adds the
    // result to root.
    return ViewDataBinding.<ActivityNatureTimeBinding>inflateInternal(inflater, com.calroza.tool.R.layout.activity_nature_time, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityNatureTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNatureTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with false returns the inflated tree without attaching it anywhere.
    return ViewDataBinding.<ActivityNatureTimeBinding>inflateInternal(inflater, com.calroza.tool.R.layout.activity_nature_time, null, false, bindingComponent);
  }

  public static ActivityNatureTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNatureTimeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Succeeds only for a view that roots an activity_nature_time layout, since the base bind
    // looks the binding up by this layout id.
    return (ActivityNatureTimeBinding)bind(bindingComponent, view, com.calroza.tool.R.layout.activity_nature_time);
  }

  @Nullable
  public Time getTime() {
    return mTime;
  }

  public abstract void setTime(@Nullable Time time);
}
