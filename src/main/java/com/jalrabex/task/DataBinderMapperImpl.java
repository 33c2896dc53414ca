/*
 * Finds the binding class for an inflated layout of the task module. The static block fills two
 * SparseArrays through add, both keyed by layout id: one holds the root tag the layout must carry,
 * the other a constructor reference. getDataBinder checks the view's tag against the first table
 * before building from the second. getLayoutId searches the tags back to an id, and
 * convertBrIdToString names variable ids through InnerBrLookup.
 */
package com.jalrabex.task;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.task.BR;
import com.example.task.R;
import com.example.task.ResourceIds;
import com.jalrabex.task.databinding.TaskDialogBindWechatBinding;
import com.jalrabex.task.databinding.TaskDialogChangeSuccessBinding;
import com.jalrabex.task.databinding.TaskDialogConfirmInformationBindingImpl;
import com.jalrabex.task.databinding.TaskDialogCongratulationBindingImpl;
import com.jalrabex.task.databinding.TaskDialogDetainmentBindingImpl;
import com.jalrabex.task.databinding.TaskDialogDoubleGlobModeBindingImpl;
import com.jalrabex.task.databinding.TaskDialogDoubleRedPacketBindingImpl;
import com.jalrabex.task.databinding.TaskDialogGrabRedPacketBindingImpl;
import com.jalrabex.task.databinding.TaskDialogHintWatchBindingImpl;
import com.jalrabex.task.databinding.TaskDialogLoadAdBindingImpl;
import com.jalrabex.task.databinding.TaskDialogLuckBindingImpl;
import com.jalrabex.task.databinding.TaskDialogShowGetGlobBinding;
import com.jalrabex.task.databinding.TaskDialogShowMoneyBinding;
import com.jalrabex.task.databinding.TaskDialogSignInBindingImpl;
import com.jalrabex.task.databinding.TaskDialogTotalRedPacketBindingImpl;
import com.jalrabex.task.databinding.TaskFragmentLuckRedPacketBindingImpl;
import com.jalrabex.task.databinding.TaskFragmentMainBinding;
import com.jalrabex.task.databinding.WithdrawRedPacketBindingImpl;

import java.util.function.BiFunction;

/**
 * Maps the task module's layouts to their binding classes, each by its layout id and the
 * "layout/&lt;name&gt;_0" tag on the layout's root.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Expected root tag per layout id; this is also the only table getLayoutId searches.
   */
  private static final SparseArray<String> LAYOUT_TAGS = new SparseArray<>();

  /**
   * Binding constructor per layout id, always filled together with LAYOUT_TAGS so both tables hold
   * the same keys.
   */
  private static final SparseArray<BiFunction<DataBindingComponent, View, ViewDataBinding>> BINDINGS = new SparseArray<>();

  private static void add(int layoutId, String name, BiFunction<DataBindingComponent, View, ViewDataBinding> binding) {
    // The name "task_dialog_luck" gives "layout/task_dialog_luck_0". A second add with the same id
    // replaces both entries.
    LAYOUT_TAGS.put(layoutId, "layout/" + name + "_0");
    BINDINGS.put(layoutId, binding);
  }

  static {
    // Several layouts are keyed by ResourceIds.ColorIds constants rather than R.layout ids, so
    // lookups for them must pass that same value as layoutId.
    add(ResourceIds.ColorIds.colorRes06, "task_dialog_bind_wechat", TaskDialogBindWechatBinding::new);
    add(ResourceIds.ColorIds.colorRes26, "task_dialog_change_success", TaskDialogChangeSuccessBinding::new);
    add(ResourceIds.ColorIds.colorRes08, "task_dialog_confirm_information", TaskDialogConfirmInformationBindingImpl::new);
    add(ResourceIds.ColorIds.colorRes14, "task_dialog_congratulation", TaskDialogCongratulationBindingImpl::new);
    add(ResourceIds.ColorIds.colorRes19, "task_dialog_detainment", TaskDialogDetainmentBindingImpl::new);
    add(ResourceIds.ColorIds.colorRes15, "task_dialog_double_glob_mode", TaskDialogDoubleGlobModeBindingImpl::new);
    add(ResourceIds.ColorIds.colorRes25, "task_dialog_double_red_packet", TaskDialogDoubleRedPacketBindingImpl::new);
    add(ResourceIds.ColorIds.colorRes04, "task_dialog_grab_red_packet", TaskDialogGrabRedPacketBindingImpl::new);
    add(ResourceIds.ColorIds.colorRes05, "task_dialog_hint_watch", TaskDialogHintWatchBindingImpl::new);
    add(ResourceIds.ColorIds.colorRes11, "task_dialog_load_ad", TaskDialogLoadAdBindingImpl::new);
    add(ResourceIds.ColorIds.colorRes07, "task_dialog_luck", TaskDialogLuckBindingImpl::new);
    add(R.layout.task_dialog_show_get_glob, "task_dialog_show_get_glob", TaskDialogShowGetGlobBinding::new);
    add(R.layout.task_dialog_show_money, "task_dialog_show_money", TaskDialogShowMoneyBinding::new);
    add(R.layout.task_dialog_sign_in, "task_dialog_sign_in", TaskDialogSignInBindingImpl::new);
    add(R.layout.task_dialog_total_red_packet, "task_dialog_total_red_packet", TaskDialogTotalRedPacketBindingImpl::new);
    add(R.layout.task_fragment_luck_red_packet, "task_fragment_luck_red_packet", TaskFragmentLuckRedPacketBindingImpl::new);
    add(R.layout.task_fragment_main, "task_fragment_main", TaskFragmentMainBinding::new);
    add(R.layout.withdraw_red_packet, "withdraw_red_packet", WithdrawRedPacketBindingImpl::new);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was never added gives null here, and the method returns null.
    String tag = LAYOUT_TAGS.get(layoutId);
    if (tag == null) {
      return null;
    }
    // A view whose tag differs from the expected one, including a null tag, throws instead of
    // being bound with the wrong class.
    if (!tag.equals(view.getTag())) {
      throw new IllegalArgumentException("The tag for " + tag + " is invalid. Received: " + view.getTag());
    }
    // A passed tag check means the id was added, so BINDINGS holds a constructor for it.
    return BINDINGS.get(layoutId).apply(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-view roots get null for every layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Linear scan in ascending key order, so if two ids ever shared a tag, the lower id would be
    // returned.
    for (int i = 0; i < LAYOUT_TAGS.size(); i++) {
      if (LAYOUT_TAGS.valueAt(i).equals(tag)) {
        return LAYOUT_TAGS.keyAt(i);
      }
    }
    // Returns 0 when no tag matches, including for a null tag.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Unknown ids return null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * A nested holder, so the name table is built on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // The ids come from StatisticsCallback constants; if two were equal, the later put would
      // keep its name.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.activity, "activity");
      sKeys.put(BR.dialog, "dialog");
      sKeys.put(BR.fragment, "fragment");
      sKeys.put(BR.task_item, "task_item");
    }
  }
}
