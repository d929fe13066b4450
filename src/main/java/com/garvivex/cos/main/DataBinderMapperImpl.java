/*
 * Maps this module's layouts to their generated binding classes for Android data binding.
 * getDataBinder turns a layout resource id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then requires the root view's tag to equal that layout's
 * "layout/<name>_0" string before building the binding. getLayoutId runs the opposite direction,
 * from tag to resource id, through InnerLayoutIdLookup. convertBrIdToString turns the ids from BR
 * back into variable names. collectDependencies hands over the mappers of other modules and
 * libraries so their layouts can be resolved too. The lookup tables are filled once in static
 * initializers and only read afterwards.
 */
package com.garvivex.cos.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.main.databinding.ActivityConfimBindingImpl;
import com.garvivex.cos.main.databinding.ActivityLogin1BindingImpl;
import com.garvivex.cos.main.databinding.ActivityLogin2BindingImpl;
import com.garvivex.cos.main.databinding.ActivityMainBindingImpl;
import com.garvivex.cos.main.databinding.ActivityNetworkSearchBindingImpl;
import com.garvivex.cos.main.databinding.ActivityRepairguideChataiBindingImpl;
import com.garvivex.cos.main.databinding.ActivityServiceRepairBindingImpl;
import com.garvivex.cos.main.databinding.ActivityVideoCallBindingImpl;
import com.garvivex.cos.main.databinding.FragmentRepairGuideBindingImpl;
import com.garvivex.cos.main.databinding.ItemNetworkListBindingImpl;
import com.garvivex.cos.main.databinding.MainActivityRegister0BindingImpl;
import com.garvivex.cos.main.databinding.MainActivityRegister1BindingImpl;
import com.garvivex.cos.main.databinding.MainActivityRegister2BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants run from 1 to 13 and start at 1 because SparseIntArray.get returns 0 for an
   * absent key, so 0 means "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYCONFIM = 1;

  private static final int LAYOUT_ACTIVITYLOGIN1 = 2;

  private static final int LAYOUT_ACTIVITYLOGIN2 = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYNETWORKSEARCH = 5;

  private static final int LAYOUT_ACTIVITYREPAIRGUIDECHATAI = 6;

  private static final int LAYOUT_ACTIVITYSERVICEREPAIR = 7;

  private static final int LAYOUT_ACTIVITYVIDEOCALL = 8;

  private static final int LAYOUT_FRAGMENTREPAIRGUIDE = 9;

  private static final int LAYOUT_ITEMNETWORKLIST = 10;

  private static final int LAYOUT_MAINACTIVITYREGISTER0 = 11;

  private static final int LAYOUT_MAINACTIVITYREGISTER1 = 12;

  private static final int LAYOUT_MAINACTIVITYREGISTER2 = 13;

  /**
   * Keys are R.layout resource ids and values are the local constants above. The capacity of 13
   * matches the thirteen entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confim, LAYOUT_ACTIVITYCONFIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login1, LAYOUT_ACTIVITYLOGIN1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login2, LAYOUT_ACTIVITYLOGIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_network_search, LAYOUT_ACTIVITYNETWORKSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repairguide_chatai, LAYOUT_ACTIVITYREPAIRGUIDECHATAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_repair, LAYOUT_ACTIVITYSERVICEREPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_call, LAYOUT_ACTIVITYVIDEOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_repair_guide, LAYOUT_FRAGMENTREPAIRGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_network_list, LAYOUT_ITEMNETWORKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_register_0, LAYOUT_MAINACTIVITYREGISTER0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_register_1, LAYOUT_MAINACTIVITYREGISTER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_register_2, LAYOUT_MAINACTIVITYREGISTER2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module finds no entry here, yields 0, skips the switch and returns
    // null, leaving it to the mappers from collectDependencies.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout variant that was inflated. A view with no tag cannot be matched,
      // so it fails with a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag of its own layout, and any other tag for a known
      // layout throws IllegalArgumentException. For example, R.layout.activity_main maps to local
      // 4, which requires the tag "layout/activity_main_0" before ActivityMainBindingImpl is
      // built.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONFIM: {
          if ("layout/activity_confim_0".equals(tag)) {
            return new ActivityConfimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confim is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN1: {
          if ("layout/activity_login1_0".equals(tag)) {
            return new ActivityLogin1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN2: {
          if ("layout/activity_login2_0".equals(tag)) {
            return new ActivityLogin2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNETWORKSEARCH: {
          if ("layout/activity_network_search_0".equals(tag)) {
            return new ActivityNetworkSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_network_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPAIRGUIDECHATAI: {
          if ("layout/activity_repairguide_chatai_0".equals(tag)) {
            return new ActivityRepairguideChataiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repairguide_chatai is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICEREPAIR: {
          if ("layout/activity_service_repair_0".equals(tag)) {
            return new ActivityServiceRepairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_repair is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOCALL: {
          if ("layout/activity_video_call_0".equals(tag)) {
            return new ActivityVideoCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_call is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPAIRGUIDE: {
          if ("layout/fragment_repair_guide_0".equals(tag)) {
            return new FragmentRepairGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_repair_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNETWORKLIST: {
          if ("layout/item_network_list_0".equals(tag)) {
            return new ItemNetworkListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_network_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYREGISTER0: {
          if ("layout/main_activity_register_0_0".equals(tag)) {
            return new MainActivityRegister0BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_register_0 is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYREGISTER1: {
          if ("layout/main_activity_register_1_0".equals(tag)) {
            return new MainActivityRegister1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_register_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYREGISTER2: {
          if ("layout/main_activity_register_2_0".equals(tag)) {
            return new MainActivityRegister2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_register_2 is invalid. Received: " + tag);
        }
      }
    }
    // Only reached for layouts missing from INTERNAL_LAYOUT_ID_LOOKUP, since every known constant
    // either returns or throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup takes place.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this only demands a non-null tag on the first view. It builds no binding
    // for any layout and falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value an unknown tag gets below.
    if (tag == null) {
      return 0;
    }
    // The reverse of the tag check in getDataBinder: "layout/item_network_list_0" gives
    // R.layout.item_network_list. Unboxing is guarded because HashMap.get returns null for a
    // missing key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 5, so callers receive null for an
    // unknown variable id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below, one for each dependency whose
    // layouts this module can inflate.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new blufi.espressif.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.garvivex.cos.api.DataBinderMapperImpl());
    result.add(new com.garvivex.cos.common.DataBinderMapperImpl());
    result.add(new com.garvivex.cos.order.DataBinderMapperImpl());
    result.add(new com.garvivex.cos.tool.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Indexes and names mirror the constants in BR one for one. A variable added there needs a
     * matching entry here, or its name resolves to null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "entity");
      sKeys.put(3, "entrty");
      sKeys.put(4, "name");
      sKeys.put(5, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are exactly the tags accepted in getDataBinder. Adding a layout needs an entry here, in
     * INTERNAL_LAYOUT_ID_LOOKUP, a new local constant and a switch case, all kept in step.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_confim_0", R.layout.activity_confim);
      sKeys.put("layout/activity_login1_0", R.layout.activity_login1);
      sKeys.put("layout/activity_login2_0", R.layout.activity_login2);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_network_search_0", R.layout.activity_network_search);
      sKeys.put("layout/activity_repairguide_chatai_0", R.layout.activity_repairguide_chatai);
      sKeys.put("layout/activity_service_repair_0", R.layout.activity_service_repair);
      sKeys.put("layout/activity_video_call_0", R.layout.activity_video_call);
      sKeys.put("layout/fragment_repair_guide_0", R.layout.fragment_repair_guide);
      sKeys.put("layout/item_network_list_0", R.layout.item_network_list);
      sKeys.put("layout/main_activity_register_0_0", R.layout.main_activity_register_0);
      sKeys.put("layout/main_activity_register_1_0", R.layout.main_activity_register_1);
      sKeys.put("layout/main_activity_register_2_0", R.layout.main_activity_register_2);
    }
  }
}
