/*
 * Resolves a layout resource id and the tag on its root view to the matching binding class.
 * getDataBinder maps the resource id to a small internal number through INTERNAL_LAYOUT_ID_LOOKUP.
 * It then checks the view's tag against that layout's "_0" tag before building the binding.
 * getLayoutId goes the other way, from tag to resource id, through InnerLayoutIdLookup. Adding a
 * layout means adding it to both tables and to the switch.
 */
package com.zaldelix.clean;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.databinding.ActivityPayBinding;
import com.zaldelix.clean.databinding.ActivityPushBinding;
import com.zaldelix.clean.databinding.ActivitySplashBinding;
import com.zaldelix.clean.databinding.NewMainBinding;
import com.zaldelix.clean.databinding.WeiXinScanBinding;

import java.util.HashMap;

/**
 * Maps this module's layout resources to their binding classes, as the tool app's mapper does.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 1;

  private static final int LAYOUT_ACTIVITYPUSH = 2;

  private static final int LAYOUT_ACTIVITYPAY = 3;

  private static final int LAYOUT_NEWMAIN = 4;

  private static final int LAYOUT_WEIXINSCAN = 5;

  /**
   * Position n holds the name of BR constant n, so this order must match BR, from _all at 0 to
   * sessionModel at 4.
   */
  private static final String[] BR_NAMES = {"_all", "activity", "vm", "mainActivity", "sessionModel"};

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push, LAYOUT_ACTIVITYPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_main, LAYOUT_NEWMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wei_xin_scan, LAYOUT_WEIXINSCAN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the id is none of the five layouts here; the view is left untouched and null is
    // returned.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tagless root cannot be matched to a layout variant, so this throws instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSPLASH: {
          // Only the "_0" variant of each layout is known; any other tag, such as
          // "layout/activity_splash_1", throws below.
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUSH: {
          if ("layout/activity_push_0".equals(tag)) {
            return new ActivityPushBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_push is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAY: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWMAIN: {
          if ("layout/new_main_0".equals(tag)) {
            return new NewMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_main is invalid. Received: " + tag);
        }
        case  LAYOUT_WEIXINSCAN: {
          if ("layout/wei_xin_scan_0".equals(tag)) {
            return new WeiXinScanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wei_xin_scan is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * This overload, for layouts with several root views, always returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The nested holder class is initialized on first use, so its map is built only when
    // getLayoutId first runs. Null and unknown tags both give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 4 give null instead of an index exception.
    return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_push_0", R.layout.activity_push);
      sKeys.put("layout/activity_pay_0", R.layout.activity_pay);
      sKeys.put("layout/new_main_0", R.layout.new_main);
      sKeys.put("layout/wei_xin_scan_0", R.layout.wei_xin_scan);
    }
  }
}
