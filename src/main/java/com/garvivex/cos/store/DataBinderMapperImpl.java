/*
 * Turns a layout resource id and an inflated root view into the matching binding object for this
 * module's layouts, and answers the reverse questions the data binding library asks. Lookup runs
 * in two steps: INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a small local constant, then a
 * switch on that constant checks the root view's tag string and builds the binding. getLayoutId
 * maps a tag string back to an R.layout id through InnerLayoutIdLookup, and convertBrIdToString
 * maps a binding property index to its name through InnerBrLookup. All tables are filled in static
 * initializers and only read afterwards. collectDependencies hands over the mappers of other
 * modules, so layouts not listed here can be resolved by those mappers instead.
 */
package com.garvivex.cos.store;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.store.databinding.ActivityManualAddBindingImpl;
import com.garvivex.cos.store.databinding.ActivitySelectBindingImpl;
import com.garvivex.cos.store.databinding.ActivityStoreOrderSubmitBindingImpl;
import com.garvivex.cos.store.databinding.DialogSelectQuitReasonBindingImpl;
import com.garvivex.cos.store.databinding.FragmentStoreBindingImpl;
import com.garvivex.cos.store.databinding.FragmentStoreDealOrderBindingImpl;
import com.garvivex.cos.store.databinding.FragmentStoreReceiveOrderBindingImpl;
import com.garvivex.cos.store.databinding.ItemManualAddFitting2BindingImpl;
import com.garvivex.cos.store.databinding.ItemManualAddFittingBindingImpl;
import com.garvivex.cos.store.databinding.ItemManualAddMenuBindingImpl;
import com.garvivex.cos.store.databinding.ItemQuitReasonBindingImpl;
import com.garvivex.cos.store.databinding.ItemRepairInfoBindingImpl;
import com.garvivex.cos.store.databinding.ItemStoreOrderBindingImpl;
import com.garvivex.cos.store.databinding.ItemStoreOrderFitting2BindingImpl;
import com.garvivex.cos.store.databinding.ItemStoreOrderFittingBindingImpl;
import com.garvivex.cos.store.databinding.ItemStoreTagBindingImpl;
import com.garvivex.cos.store.databinding.WidgetStoreOrderCollectionInfoBindingImpl;
import com.garvivex.cos.store.databinding.WidgetStoreOrderFaultBindingImpl;
import com.garvivex.cos.store.databinding.WidgetStoreOrderVehicleInfoBindingImpl;
import com.garvivex.cos.store.databinding.WidgetStoreSubmitTopBarBindingImpl;
import com.garvivex.cos.store.databinding.WidgetStoreTopBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants run from 1 to 21 and none is 0, because SparseIntArray.get returns 0 for a
   * missing key; the greater-than-zero checks below depend on 0 meaning "not one of this module's
   * layouts".
   */
  private static final int LAYOUT_ACTIVITYMANUALADD = 1;

  private static final int LAYOUT_ACTIVITYSELECT = 2;

  private static final int LAYOUT_ACTIVITYSTOREORDERSUBMIT = 3;

  private static final int LAYOUT_DIALOGSELECTQUITREASON = 4;

  private static final int LAYOUT_FRAGMENTSTORE = 5;

  private static final int LAYOUT_FRAGMENTSTOREDEALORDER = 6;

  private static final int LAYOUT_FRAGMENTSTORERECEIVEORDER = 7;

  private static final int LAYOUT_ITEMMANUALADDFITTING = 8;

  private static final int LAYOUT_ITEMMANUALADDFITTING2 = 9;

  private static final int LAYOUT_ITEMMANUALADDMENU = 10;

  private static final int LAYOUT_ITEMQUITREASON = 11;

  private static final int LAYOUT_ITEMREPAIRINFO = 12;

  private static final int LAYOUT_ITEMSTOREORDER = 13;

  private static final int LAYOUT_ITEMSTOREORDERFITTING = 14;

  private static final int LAYOUT_ITEMSTOREORDERFITTING2 = 15;

  private static final int LAYOUT_ITEMSTORETAG = 16;

  private static final int LAYOUT_WIDGETSTOREORDERCOLLECTIONINFO = 17;

  private static final int LAYOUT_WIDGETSTOREORDERFAULT = 18;

  private static final int LAYOUT_WIDGETSTOREORDERVEHICLEINFO = 19;

  private static final int LAYOUT_WIDGETSTORESUBMITTOPBAR = 20;

  private static final int LAYOUT_WIDGETSTORETOPBAR = 21;

  /**
   * Capacity 21 equals the number of layouts registered below, so the array does not grow while
   * the static block fills it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each layout needs four matching pieces: a constant above, a put here, a case in
    // getDataBinder with its tag string, and a tag entry in InnerLayoutIdLookup; leaving one out
    // makes that layout resolve to null or throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manual_add, LAYOUT_ACTIVITYMANUALADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select, LAYOUT_ACTIVITYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_order_submit, LAYOUT_ACTIVITYSTOREORDERSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_quit_reason, LAYOUT_DIALOGSELECTQUITREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store, LAYOUT_FRAGMENTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_deal_order, LAYOUT_FRAGMENTSTOREDEALORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_receive_order, LAYOUT_FRAGMENTSTORERECEIVEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manual_add_fitting, LAYOUT_ITEMMANUALADDFITTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manual_add_fitting_2, LAYOUT_ITEMMANUALADDFITTING2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manual_add_menu, LAYOUT_ITEMMANUALADDMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quit_reason, LAYOUT_ITEMQUITREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_repair_info, LAYOUT_ITEMREPAIRINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_order, LAYOUT_ITEMSTOREORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_order_fitting, LAYOUT_ITEMSTOREORDERFITTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_order_fitting_2, LAYOUT_ITEMSTOREORDERFITTING2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_tag, LAYOUT_ITEMSTORETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_store_order_collection_info, LAYOUT_WIDGETSTOREORDERCOLLECTIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_store_order_fault, LAYOUT_WIDGETSTOREORDERFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_store_order_vehicle_info, LAYOUT_WIDGETSTOREORDERVEHICLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_store_submit_top_bar, LAYOUT_WIDGETSTORESUBMITTOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_store_top_bar, LAYOUT_WIDGETSTORETOPBAR);
  }

  /**
   * Returns null for a layout id this module does not register, so that id can be resolved by
   * another mapper; for a registered id it either returns a new binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example R.layout.fragment_store gives 5 and lands in the LAYOUT_FRAGMENTSTORE case,
    // while an unregistered id gives 0 and drops straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views from other modules'
      // layouts are never checked.
      final Object tag = view.getTag();
      // A registered layout whose root view carries no tag is treated as an error instead of
      // returning null, so the caller does not carry on with a missing binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every stored lookup value from 1 to 21 has its own case, so a registered id never falls
      // through the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMANUALADD: {
          // Calling equals on the literal means a non-String tag or a tag naming a different
          // layout compares false and reaches the throw below, whose message includes the tag
          // actually received.
          if ("layout/activity_manual_add_0".equals(tag)) {
            return new ActivityManualAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manual_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECT: {
          if ("layout/activity_select_0".equals(tag)) {
            return new ActivitySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOREORDERSUBMIT: {
          if ("layout/activity_store_order_submit_0".equals(tag)) {
            return new ActivityStoreOrderSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_order_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTQUITREASON: {
          if ("layout/dialog_select_quit_reason_0".equals(tag)) {
            return new DialogSelectQuitReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_quit_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORE: {
          if ("layout/fragment_store_0".equals(tag)) {
            return new FragmentStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOREDEALORDER: {
          if ("layout/fragment_store_deal_order_0".equals(tag)) {
            return new FragmentStoreDealOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_deal_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORERECEIVEORDER: {
          if ("layout/fragment_store_receive_order_0".equals(tag)) {
            return new FragmentStoreReceiveOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_receive_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMANUALADDFITTING: {
          if ("layout/item_manual_add_fitting_0".equals(tag)) {
            return new ItemManualAddFittingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_manual_add_fitting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMANUALADDFITTING2: {
          if ("layout/item_manual_add_fitting_2_0".equals(tag)) {
            return new ItemManualAddFitting2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_manual_add_fitting_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMANUALADDMENU: {
          if ("layout/item_manual_add_menu_0".equals(tag)) {
            return new ItemManualAddMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_manual_add_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUITREASON: {
          if ("layout/item_quit_reason_0".equals(tag)) {
            return new ItemQuitReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quit_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPAIRINFO: {
          if ("layout/item_repair_info_0".equals(tag)) {
            return new ItemRepairInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_repair_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTOREORDER: {
          if ("layout/item_store_order_0".equals(tag)) {
            return new ItemStoreOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTOREORDERFITTING: {
          if ("layout/item_store_order_fitting_0".equals(tag)) {
            return new ItemStoreOrderFittingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store_order_fitting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTOREORDERFITTING2: {
          if ("layout/item_store_order_fitting_2_0".equals(tag)) {
            return new ItemStoreOrderFitting2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store_order_fitting_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORETAG: {
          if ("layout/item_store_tag_0".equals(tag)) {
            return new ItemStoreTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETSTOREORDERCOLLECTIONINFO: {
          if ("layout/widget_store_order_collection_info_0".equals(tag)) {
            return new WidgetStoreOrderCollectionInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_store_order_collection_info is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETSTOREORDERFAULT: {
          if ("layout/widget_store_order_fault_0".equals(tag)) {
            return new WidgetStoreOrderFaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_store_order_fault is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETSTOREORDERVEHICLEINFO: {
          if ("layout/widget_store_order_vehicle_info_0".equals(tag)) {
            return new WidgetStoreOrderVehicleInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_store_order_vehicle_info is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETSTORESUBMITTOPBAR: {
          if ("layout/widget_store_submit_top_bar_0".equals(tag)) {
            return new WidgetStoreSubmitTopBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_store_submit_top_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETSTORETOPBAR: {
          if ("layout/widget_store_top_bar_0".equals(tag)) {
            return new WidgetStoreTopBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_store_top_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views; in every path it returns null, so none
   * of this module's layouts gets a binding from it, but a registered id whose first view has no
   * tag still throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw on
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Zero or below means the id is missing from the lookup, so the layout belongs to no case
    // here.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    // Only the first view's tag is checked; the other views in the array are not read.
    if(views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a tag string such as "layout/item_store_tag_0"
   * returns R.layout.item_store_tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing a missing entry would throw
    // NullPointerException; unknown tags therefore yield 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding property index to its name, for example 3 to "viewModel"; an index not in the
   * table makes SparseArray.get return null, which is passed on unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding the library's base adapter mapper, the
   * com.chad.library mapper and the mappers of the api and common modules; capacity 4 matches
   * those four entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.garvivex.cos.api.DataBinderMapperImpl());
    result.add(new com.garvivex.cos.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so its table is built by Java class initialization the first time
   * convertBrIdToString reads it, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Indices 0 to 3 are packed contiguously; index 0 maps to "_all" and the rest to the property
     * names bound in this module's layouts.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "entity");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Also a nested holder, built on the first getLayoutId call; its 21 keys must equal, character
   * for character, the tag strings tested in getDataBinder, or the two directions of lookup
   * disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      sKeys.put("layout/activity_manual_add_0", R.layout.activity_manual_add);
      sKeys.put("layout/activity_select_0", R.layout.activity_select);
      sKeys.put("layout/activity_store_order_submit_0", R.layout.activity_store_order_submit);
      sKeys.put("layout/dialog_select_quit_reason_0", R.layout.dialog_select_quit_reason);
      sKeys.put("layout/fragment_store_0", R.layout.fragment_store);
      sKeys.put("layout/fragment_store_deal_order_0", R.layout.fragment_store_deal_order);
      sKeys.put("layout/fragment_store_receive_order_0", R.layout.fragment_store_receive_order);
      sKeys.put("layout/item_manual_add_fitting_0", R.layout.item_manual_add_fitting);
      sKeys.put("layout/item_manual_add_fitting_2_0", R.layout.item_manual_add_fitting_2);
      sKeys.put("layout/item_manual_add_menu_0", R.layout.item_manual_add_menu);
      sKeys.put("layout/item_quit_reason_0", R.layout.item_quit_reason);
      sKeys.put("layout/item_repair_info_0", R.layout.item_repair_info);
      sKeys.put("layout/item_store_order_0", R.layout.item_store_order);
      sKeys.put("layout/item_store_order_fitting_0", R.layout.item_store_order_fitting);
      sKeys.put("layout/item_store_order_fitting_2_0", R.layout.item_store_order_fitting_2);
      sKeys.put("layout/item_store_tag_0", R.layout.item_store_tag);
      sKeys.put("layout/widget_store_order_collection_info_0", R.layout.widget_store_order_collection_info);
      sKeys.put("layout/widget_store_order_fault_0", R.layout.widget_store_order_fault);
      sKeys.put("layout/widget_store_order_vehicle_info_0", R.layout.widget_store_order_vehicle_info);
      sKeys.put("layout/widget_store_submit_top_bar_0", R.layout.widget_store_submit_top_bar);
      sKeys.put("layout/widget_store_top_bar_0", R.layout.widget_store_top_bar);
    }
  }
}
