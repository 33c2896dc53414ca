package com.zaldelix.clean;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.databinding.ActivityPayBinding;

/**
 * Maps this module's binding layouts to their binding classes; other layouts give null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    final Object tag = view.getTag();
    if (layoutId == R.layout.activity_pay) {
      if ("layout/activity_pay_0".equals(tag)) {
        return new ActivityPayBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/activity_pay_0".equals(tag)) {
      return R.layout.activity_pay;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    switch (localId) {
      case BR._all: return "_all";
      case BR.activity: return "activity";
      case BR.vm: return "vm";
      default: return null;
    }
  }
}
