/*
 * Maps Android layout resource ids to their binding classes for the data binding library. Two
 * static tables cover the same 22 layouts. INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a
 * case number from 1 to 22, and InnerLayoutIdLookup turns a root view's tag string back into the
 * resource id. getDataBinder uses the first table to pick a case, then checks the view's tag
 * against the one string that case accepts before building the binding. collectDependencies lists
 * six further mappers, and InnerBrLookup names the binding variable ids 0 to 5 for
 * convertBrIdToString.
 */
package com.calroza.tool;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calroza.tool.databinding.ActivityNatureFlashLightBinding;
import com.calroza.tool.databinding.ActivityNaturePushBinding;
import com.calroza.tool.databinding.UserCenterItemBinding;
import com.calroza.tool.databinding.LoadingNatureBinding;
import com.calroza.tool.databinding.ShowLedBindingImpl;
import com.calroza.tool.databinding.ActivitySplashBindingImpl;
import com.calroza.tool.databinding.DialogNaturePrivacyBinding;
import com.calroza.tool.databinding.ActivityPreviewImageNatureBinding;
import com.calroza.tool.databinding.ActivityNatureMainBindingImpl;
import com.calroza.tool.databinding.MyBindingImpl;
import com.calroza.tool.databinding.AdapterCompressItemNatureBinding;
import com.calroza.tool.databinding.DialogPermissionNatureBindingImpl;
import com.calroza.tool.databinding.ActivityNatureZipImageBindingImpl;
import com.calroza.tool.databinding.AdapterImageItemNatureBindingImpl;
import com.calroza.tool.databinding.ActivitySelectImageNatureBinding;
import com.calroza.tool.databinding.AdapterSelectImageNatureBindingImpl;
import com.calroza.tool.databinding.FragmentShowPageNatureBindingImpl;
import com.calroza.tool.databinding.LedSettingsBinding;
import com.calroza.tool.databinding.ClockWidgetBinding;
import com.calroza.tool.databinding.ColorPlateDialogBinding;
import com.calroza.tool.databinding.ActivityNatureAboutBinding;
import com.calroza.tool.databinding.ActivityCompressionResultNatureBinding;
import com.calroza.tool.databinding.ActivityNatureTimeBinding;
import com.calroza.tool.databinding.ActivityNatureMainBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; the static tables are filled once during class initialization and are
 * only read after that, so instances can be created freely.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, which leaves 0
   * free to mean an unknown layout. Each number must match one put in the static block and one
   * case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYCOMPRESSIONRESULTNATURE = 1;

  private static final int LAYOUT_ACTIVITYNATUREABOUT = 2;

  private static final int LAYOUT_ACTIVITYNATUREFLASHLIGHT = 3;

  private static final int LAYOUT_ACTIVITYNATURELED = 4;

  private static final int LAYOUT_ACTIVITYNATUREMAIN = 5;

  private static final int LAYOUT_ACTIVITYNATUREMY = 6;

  private static final int LAYOUT_ACTIVITYNATUREPUSH = 7;

  private static final int LAYOUT_ACTIVITYNATURESHOWLED = 8;

  private static final int LAYOUT_ACTIVITYNATURESPLASH = 9;

  private static final int LAYOUT_ACTIVITYNATURETIME = 10;

  private static final int LAYOUT_ACTIVITYNATUREZIPIMAGE = 11;

  private static final int LAYOUT_ACTIVITYPREVIEWIMAGENATURE = 12;

  private static final int LAYOUT_ACTIVITYSELECTIMAGENATURE = 13;

  private static final int LAYOUT_ADAPTERCOMPRESSITEMNATURE = 14;

  private static final int LAYOUT_ADAPTERIMAGEITEMNATURE = 15;

  private static final int LAYOUT_ADAPTERNATUREMY = 16;

  private static final int LAYOUT_ADAPTERSELECTIMAGENATURE = 17;

  private static final int LAYOUT_DIALOGLOADINGNATURE = 18;

  private static final int LAYOUT_DIALOGNATURECOLORPICKER = 19;

  private static final int LAYOUT_DIALOGNATUREPRIVACY = 20;

  private static final int LAYOUT_DIALOGPERMISSIONNATURE = 21;

  private static final int LAYOUT_FRAGMENTSHOWPAGENATURE = 22;

  /**
   * Keyed by R.layout ids and valued by the case numbers above; the initial capacity of 22 equals
   * the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // A layout added here also needs a case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup, or the three tables no longer agree on which layouts this mapper
    // handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compression_result_nature, LAYOUT_ACTIVITYCOMPRESSIONRESULTNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nature_about, LAYOUT_ACTIVITYNATUREABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nature_flash_light, LAYOUT_ACTIVITYNATUREFLASHLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nature_led, LAYOUT_ACTIVITYNATURELED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nature_main, LAYOUT_ACTIVITYNATUREMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nature_my, LAYOUT_ACTIVITYNATUREMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nature_push, LAYOUT_ACTIVITYNATUREPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nature_show_led, LAYOUT_ACTIVITYNATURESHOWLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nature_splash, LAYOUT_ACTIVITYNATURESPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nature_time, LAYOUT_ACTIVITYNATURETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nature_zip_image, LAYOUT_ACTIVITYNATUREZIPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_image_nature, LAYOUT_ACTIVITYPREVIEWIMAGENATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_image_nature, LAYOUT_ACTIVITYSELECTIMAGENATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_compress_item_nature, LAYOUT_ADAPTERCOMPRESSITEMNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_image_item_nature, LAYOUT_ADAPTERIMAGEITEMNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_nature_my, LAYOUT_ADAPTERNATUREMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_select_image_nature, LAYOUT_ADAPTERSELECTIMAGENATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading_nature, LAYOUT_DIALOGLOADINGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_nature_color_picker, LAYOUT_DIALOGNATURECOLORPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_nature_privacy, LAYOUT_DIALOGNATUREPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_nature, LAYOUT_DIALOGPERMISSIONNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_page_nature, LAYOUT_FRAGMENTSHOWPAGENATURE);
  }

  /**
   * Builds a new list on every call holding six other mappers, with capacity 6 matching the six
   * adds. The data binding library consults these for layout ids this class does not know, which
   * is why getDataBinder returns null for such ids.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaldelix.clean.DataBinderMapperImpl());
    result.add(new com.jalrabex.task.DataBinderMapperImpl());
    result.add(new com.tortazo.databinding.DataBinderMapperImpl());
    result.add(new com.tortazo.game.DataBinderMapperImpl());
    result.add(new com.tortazo.image.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves in two steps: the resource id selects a case, then the view's tag confirms the view
   * came from that layout. For example, R.layout.activity_nature_about gives case 2. A tag of
   * "layout/activity_nature_about_0" then yields an ActivityNatureAboutBinding, while any other
   * non-null tag throws IllegalArgumentException naming the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table comes back as 0, which skips the whole block and reaches the final
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so a view whose layout this mapper does not handle
      // never has its tag checked here.
      final Object tag = view.getTag();
      // For any known layout a null tag is a hard failure, signalled with a plain RuntimeException
      // rather than the IllegalArgumentException used for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag: the layout name with a "layout/" prefix and an "_0"
      // suffix. equals is called on the literal, so a tag of another type, such as an Integer,
      // fails the match and throws instead of raising a NullPointerException or
      // ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMPRESSIONRESULTNATURE: {
          if ("layout/activity_compression_result_nature_0".equals(tag)) {
            return new ActivityCompressionResultNatureBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_compression_result_nature is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNATUREABOUT: {
          if ("layout/activity_nature_about_0".equals(tag)) {
            return new ActivityNatureAboutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nature_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNATUREFLASHLIGHT: {
          if ("layout/activity_nature_flash_light_0".equals(tag)) {
            return new ActivityNatureFlashLightBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nature_flash_light is invalid. Received: " + tag);
        }
        // Class names do not always echo the layout name, as with activity_nature_led building a
        // LedSettingsBinding; the pairing exists only in this switch, so check the case body
        // rather than the name when changing one.
        case  LAYOUT_ACTIVITYNATURELED: {
          if ("layout/activity_nature_led_0".equals(tag)) {
            return new LedSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nature_led is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNATUREMAIN: {
          if ("layout/activity_nature_main_0".equals(tag)) {
            // Some cases build a class ending in Impl and others a class without that suffix; this
            // switch relies only on each having a constructor taking the component and the view.
            return new ActivityNatureMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nature_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNATUREMY: {
          if ("layout/activity_nature_my_0".equals(tag)) {
            return new MyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nature_my is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNATUREPUSH: {
          if ("layout/activity_nature_push_0".equals(tag)) {
            return new ActivityNaturePushBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nature_push is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNATURESHOWLED: {
          if ("layout/activity_nature_show_led_0".equals(tag)) {
            return new ShowLedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nature_show_led is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNATURESPLASH: {
          if ("layout/activity_nature_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nature_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNATURETIME: {
          if ("layout/activity_nature_time_0".equals(tag)) {
            return new ClockWidgetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nature_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNATUREZIPIMAGE: {
          if ("layout/activity_nature_zip_image_0".equals(tag)) {
            return new ActivityNatureZipImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nature_zip_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWIMAGENATURE: {
          if ("layout/activity_preview_image_nature_0".equals(tag)) {
            return new ActivityPreviewImageNatureBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_image_nature is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTIMAGENATURE: {
          if ("layout/activity_select_image_nature_0".equals(tag)) {
            return new ActivitySelectImageNatureBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_image_nature is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCOMPRESSITEMNATURE: {
          if ("layout/adapter_compress_item_nature_0".equals(tag)) {
            return new AdapterCompressItemNatureBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_compress_item_nature is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERIMAGEITEMNATURE: {
          if ("layout/adapter_image_item_nature_0".equals(tag)) {
            return new AdapterImageItemNatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_image_item_nature is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNATUREMY: {
          if ("layout/adapter_nature_my_0".equals(tag)) {
            return new UserCenterItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_nature_my is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSELECTIMAGENATURE: {
          if ("layout/adapter_select_image_nature_0".equals(tag)) {
            return new AdapterSelectImageNatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_select_image_nature is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADINGNATURE: {
          if ("layout/dialog_loading_nature_0".equals(tag)) {
            return new LoadingNatureBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading_nature is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNATURECOLORPICKER: {
          if ("layout/dialog_nature_color_picker_0".equals(tag)) {
            return new ColorPlateDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_nature_color_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNATUREPRIVACY: {
          if ("layout/dialog_nature_privacy_0".equals(tag)) {
            return new DialogNaturePrivacyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_nature_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONNATURE: {
          if ("layout/dialog_permission_nature_0".equals(tag)) {
            return new DialogPermissionNatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_nature is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOWPAGENATURE: {
          if ("layout/fragment_show_page_nature_0".equals(tag)) {
            return new FragmentShowPageNatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_show_page_nature is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every known id
    // either returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Multi-view form. A null or empty array returns null at once, and for a known layout only the
   * first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No branch here builds a binding, so every call that does not throw returns null.
    return null;
  }

  /**
   * Reverse of the tag check, mapping a tag string to its R.layout id. A null tag and an unknown
   * tag both give 0. For example, "layout/activity_nature_my_0" gives R.layout.activity_nature_my,
   * while "layout/activity_nature_my_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The lookup is an exact string match, so the "layout/" prefix and the "_0" suffix must both
    // be present.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test guards the unboxing; without it an unknown tag would throw
    // NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding variable id, or null for any id outside 0 to 5, because
   * SparseArray.get returns null for a missing key. For example, 2 gives "data" and 6 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Kept in a nested class so the table is built only the first time convertBrIdToString reads it,
   * not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Ids run from 0 to 5 with no gaps; 0 is "_all" and the other five names follow in id order.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "data");
      sKeys.put(3, "dialog");
      sKeys.put(4, "fragment");
      sKeys.put(5, "info");
    }
  }

  /**
   * Likewise built only when getLayoutId first runs. It holds the same 22 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag instead of by resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Each key must be the same string getDataBinder compares against for that layout, so any
      // tag that getLayoutId resolves is one that getDataBinder accepts.
      sKeys.put("layout/activity_compression_result_nature_0", R.layout.activity_compression_result_nature);
      sKeys.put("layout/activity_nature_about_0", R.layout.activity_nature_about);
      sKeys.put("layout/activity_nature_flash_light_0", R.layout.activity_nature_flash_light);
      sKeys.put("layout/activity_nature_led_0", R.layout.activity_nature_led);
      sKeys.put("layout/activity_nature_main_0", R.layout.activity_nature_main);
      sKeys.put("layout/activity_nature_my_0", R.layout.activity_nature_my);
      sKeys.put("layout/activity_nature_push_0", R.layout.activity_nature_push);
      sKeys.put("layout/activity_nature_show_led_0", R.layout.activity_nature_show_led);
      sKeys.put("layout/activity_nature_splash_0", R.layout.activity_nature_splash);
      sKeys.put("layout/activity_nature_time_0", R.layout.activity_nature_time);
      sKeys.put("layout/activity_nature_zip_image_0", R.layout.activity_nature_zip_image);
      sKeys.put("layout/activity_preview_image_nature_0", R.layout.activity_preview_image_nature);
      sKeys.put("layout/activity_select_image_nature_0", R.layout.activity_select_image_nature);
      sKeys.put("layout/adapter_compress_item_nature_0", R.layout.adapter_compress_item_nature);
      sKeys.put("layout/adapter_image_item_nature_0", R.layout.adapter_image_item_nature);
      sKeys.put("layout/adapter_nature_my_0", R.layout.adapter_nature_my);
      sKeys.put("layout/adapter_select_image_nature_0", R.layout.adapter_select_image_nature);
      sKeys.put("layout/dialog_loading_nature_0", R.layout.dialog_loading_nature);
      sKeys.put("layout/dialog_nature_color_picker_0", R.layout.dialog_nature_color_picker);
      sKeys.put("layout/dialog_nature_privacy_0", R.layout.dialog_nature_privacy);
      sKeys.put("layout/dialog_permission_nature_0", R.layout.dialog_permission_nature);
      sKeys.put("layout/fragment_show_page_nature_0", R.layout.fragment_show_page_nature);
    }
  }
}
