/*
 * Declares the binding for the luck red packet fragment layout, which holds a single WebView and a
 * bindable LuckRedPacket fragment variable. The static inflate and bind overloads all resolve to
 * ViewDataBinding's inflateInternal or bind with the task_fragment_luck_red_packet layout.
 * setFragment is abstract, so storing the value and refreshing the views falls to a concrete
 * subclass.
 */
package com.jalrabex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.task.ResourceIds;
import com.jalrabex.task.ui.fragments.LuckRedPacket;
import com.tortazo.databinding.widget.WebView;

public abstract class TaskFragmentLuckRedPacketBinding extends ViewDataBinding {
  /**
   * This is the imported WebView widget type, not the platform's android.webkit.WebView.
   */
  @NonNull
  public final WebView webView;

  /**
   * Returned as is by getFragment and null until setFragment is called.
   */
  @Bindable
  protected LuckRedPacket mFragment;

  protected TaskFragmentLuckRedPacketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @Nullable
  public LuckRedPacket getFragment() {
    return mFragment;
  }

  public abstract void setFragment(@Nullable LuckRedPacket fragment);

  @NonNull
  public static TaskFragmentLuckRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the deprecated overload accepts an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskFragmentLuckRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskFragmentLuckRedPacketBinding>inflateInternal(inflater, com.example.task.R.layout.task_fragment_luck_red_packet, root, attachToRoot, component);
  }

  @NonNull
  public static TaskFragmentLuckRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskFragmentLuckRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view to a container.
    return ViewDataBinding.<TaskFragmentLuckRedPacketBinding>inflateInternal(inflater, com.example.task.R.layout.task_fragment_luck_red_packet, null, false, component);
  }

  public static TaskFragmentLuckRedPacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskFragmentLuckRedPacketBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated; the cast assumes it came from this layout.
    return (TaskFragmentLuckRedPacketBinding)bind(component, view, com.example.task.R.layout.task_fragment_luck_red_packet);
  }
}
