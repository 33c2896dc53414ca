package com.zaldelix.clean;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.databinding.NewMainBinding;
import com.zaldelix.clean.databinding.WeiXinScanBinding;

/**
 * This package's mapper: its binding layouts by id and tag ("layout/&lt;name&gt;_0"), and the
 * names of its variable ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String[] BR_NAMES = {"_all", "activity", "data", "dialog", "fragment", "info",
      "mainActivity", "sessionModel", "vm"};

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    if (layoutId == R.layout.new_main && "layout/new_main_0".equals(tag)) {
      return new NewMainBinding(component, view);
    }
    if (layoutId == R.layout.wei_xin_scan && "layout/wei_xin_scan_0".equals(tag)) {
      return new WeiXinScanBinding(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/new_main_0".equals(tag)) return R.layout.new_main;
    if ("layout/wei_xin_scan_0".equals(tag)) return R.layout.wei_xin_scan;
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return id >= 0 && id < BR_NAMES.length ? BR_NAMES[id] : null;
  }
}
