/*
 * Maps this module's layout resource ids to their ViewDataBinding classes for AndroidX data
 * binding. A static table turns each R.layout id into a small local number; getDataBinder switches
 * on that number and checks the view's tag string before building the binding, throwing if the tag
 * is missing or does not match. getLayoutId works the other way, from tag string to R.layout id,
 * through InnerLayoutIdLookup, and convertBrIdToString turns BR ids into names through
 * InnerBrLookup. collectDependencies lists the mappers of the library and common modules, which
 * the data binding library also consults.
 */
package com.garvivex.cos.order;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.order.databinding.AcitvityOrderDetailBindingImpl;
import com.garvivex.cos.order.databinding.ActivityCarTypeViewBindingImpl;
import com.garvivex.cos.order.databinding.ActivitySelectOrderBindingImpl;
import com.garvivex.cos.order.databinding.ActivitySubmitOrderBindingImpl;
import com.garvivex.cos.order.databinding.AdapterOrderBindingImpl;
import com.garvivex.cos.order.databinding.AdapterOrderSubmitPart2BindingImpl;
import com.garvivex.cos.order.databinding.AdapterOrderSubmitPartBindingImpl;
import com.garvivex.cos.order.databinding.FragmentOrderBindingImpl;
import com.garvivex.cos.order.databinding.FragmentOrderReceiveDealBindingImpl;
import com.garvivex.cos.order.databinding.ItemCarTypeViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an unknown key, and
   * getDataBinder treats 0 as a layout it does not handle.
   */
  private static final int LAYOUT_ACITVITYORDERDETAIL = 1;

  private static final int LAYOUT_ACTIVITYCARTYPEVIEW = 2;

  private static final int LAYOUT_ACTIVITYSELECTORDER = 3;

  private static final int LAYOUT_ACTIVITYSUBMITORDER = 4;

  private static final int LAYOUT_ADAPTERORDER = 5;

  private static final int LAYOUT_ADAPTERORDERSUBMITPART = 6;

  private static final int LAYOUT_ADAPTERORDERSUBMITPART2 = 7;

  private static final int LAYOUT_FRAGMENTORDER = 8;

  private static final int LAYOUT_FRAGMENTORDERRECEIVEDEAL = 9;

  private static final int LAYOUT_ITEMCARTYPEVIEW = 10;

  /**
   * Keys are R.layout ids and values the local numbers above, one for each of the ten layouts put
   * in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvivex.cos.order.R.layout.acitvity_order_detail, LAYOUT_ACITVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvivex.cos.order.R.layout.activity_car_type_view, LAYOUT_ACTIVITYCARTYPEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvivex.cos.order.R.layout.activity_select_order, LAYOUT_ACTIVITYSELECTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvivex.cos.order.R.layout.activity_submit_order, LAYOUT_ACTIVITYSUBMITORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvivex.cos.order.R.layout.adapter_order, LAYOUT_ADAPTERORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvivex.cos.order.R.layout.adapter_order_submit_part, LAYOUT_ADAPTERORDERSUBMITPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvivex.cos.order.R.layout.adapter_order_submit_part_2, LAYOUT_ADAPTERORDERSUBMITPART2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvivex.cos.order.R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvivex.cos.order.R.layout.fragment_order_receive_deal, LAYOUT_FRAGMENTORDERRECEIVEDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvivex.cos.order.R.layout.item_car_type_view, LAYOUT_ITEMCARTYPEVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table gets 0, skips the switch and ends in return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag stored in the layout, e.g. "layout/adapter_order_0", has to match before a binding
      // is built.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts one tag string; any other value raises IllegalArgumentException naming
        // the layout and the tag received.
        case  LAYOUT_ACITVITYORDERDETAIL: {
          if ("layout/acitvity_order_detail_0".equals(tag)) {
            return new AcitvityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for acitvity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARTYPEVIEW: {
          if ("layout/activity_car_type_view_0".equals(tag)) {
            return new ActivityCarTypeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_type_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTORDER: {
          if ("layout/activity_select_order_0".equals(tag)) {
            return new ActivitySelectOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMITORDER: {
          if ("layout/activity_submit_order_0".equals(tag)) {
            return new ActivitySubmitOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERORDER: {
          if ("layout/adapter_order_0".equals(tag)) {
            return new AdapterOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERORDERSUBMITPART: {
          if ("layout/adapter_order_submit_part_0".equals(tag)) {
            return new AdapterOrderSubmitPartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_order_submit_part is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERORDERSUBMITPART2: {
          if ("layout/adapter_order_submit_part_2_0".equals(tag)) {
            return new AdapterOrderSubmitPart2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_order_submit_part_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDER: {
          if ("layout/fragment_order_0".equals(tag)) {
            return new FragmentOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERRECEIVEDEAL: {
          if ("layout/fragment_order_receive_deal_0".equals(tag)) {
            return new FragmentOrderReceiveDealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_receive_deal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARTYPEVIEW: {
          if ("layout/item_car_type_view_0".equals(tag)) {
            return new ItemCarTypeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_car_type_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so every call that gets past the tag check still returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both map to 0, the value for no layout.
    if (tag == null) {
      return 0;
    }
    // e.g. "layout/fragment_order_0" returns R.layout.fragment_order.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An unknown id gives null from SparseArray.get; e.g. 4 returns "name".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.garvivex.cos.api.DataBinderMapperImpl());
    result.add(new com.garvivex.cos.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse of BR, from id to variable name, with the same six entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "entity");
      sKeys.put(3, "entrty");
      sKeys.put(4, "name");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Tag string to R.layout id, one entry for each layout in INTERNAL_LAYOUT_ID_LOOKUP, so
   * getLayoutId and getDataBinder cover the same ten layouts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/acitvity_order_detail_0", com.garvivex.cos.order.R.layout.acitvity_order_detail);
      sKeys.put("layout/activity_car_type_view_0", com.garvivex.cos.order.R.layout.activity_car_type_view);
      sKeys.put("layout/activity_select_order_0", com.garvivex.cos.order.R.layout.activity_select_order);
      sKeys.put("layout/activity_submit_order_0", com.garvivex.cos.order.R.layout.activity_submit_order);
      sKeys.put("layout/adapter_order_0", com.garvivex.cos.order.R.layout.adapter_order);
      sKeys.put("layout/adapter_order_submit_part_0", com.garvivex.cos.order.R.layout.adapter_order_submit_part);
      sKeys.put("layout/adapter_order_submit_part_2_0", com.garvivex.cos.order.R.layout.adapter_order_submit_part_2);
      sKeys.put("layout/fragment_order_0", com.garvivex.cos.order.R.layout.fragment_order);
      sKeys.put("layout/fragment_order_receive_deal_0", com.garvivex.cos.order.R.layout.fragment_order_receive_deal);
      sKeys.put("layout/item_car_type_view_0", com.garvivex.cos.order.R.layout.item_car_type_view);
    }
  }
}
