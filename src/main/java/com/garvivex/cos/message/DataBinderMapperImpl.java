/*
 * Maps this module's data-binding layouts to their generated binding classes. A layout resource id
 * is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local code. The root view's
 * tag is then checked against the one expected tag string before the matching binding is built.
 * getLayoutId runs the other way, from tag string to resource id, and convertBrIdToString turns
 * variable ids into names. Layouts owned by other modules are left to the mappers returned by
 * collectDependencies.
 */
package com.garvivex.cos.message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.message.databinding.ActivityNotiListBindingImpl;
import com.garvivex.cos.message.databinding.ActivityOrderMessageListBindingImpl;
import com.garvivex.cos.message.databinding.AdapterOrderMessageItemBindingImpl;
import com.garvivex.cos.message.databinding.FragmentMessageBindingImpl;
import com.garvivex.cos.message.databinding.ItemNoticeTypeListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYNOTILIST = 1;

  private static final int LAYOUT_ACTIVITYORDERMESSAGELIST = 2;

  private static final int LAYOUT_ADAPTERORDERMESSAGEITEM = 3;

  private static final int LAYOUT_FRAGMENTMESSAGE = 4;

  private static final int LAYOUT_ITEMNOTICETYPELIST = 5;

  /**
   * Maps resource id to local code. SparseIntArray.get returns 0 for an absent key, which is why
   * codes start at 1 and 0 means the layout is not one of this module's.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_noti_list, LAYOUT_ACTIVITYNOTILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_message_list, LAYOUT_ACTIVITYORDERMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_message_item, LAYOUT_ADAPTERORDERMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_type_list, LAYOUT_ITEMNOTICETYPELIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout from another module yields 0 here and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is the only check that the view belongs to the requested layout, so an untagged
      // view cannot be matched to any binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYNOTILIST: {
          // The tag must equal this exact string; a view tagged for any other layout reaches the
          // IllegalArgumentException below.
          if ("layout/activity_noti_list_0".equals(tag)) {
            return new ActivityNotiListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_noti_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERMESSAGELIST: {
          if ("layout/activity_order_message_list_0".equals(tag)) {
            return new ActivityOrderMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERORDERMESSAGEITEM: {
          if ("layout/adapter_order_message_item_0".equals(tag)) {
            return new AdapterOrderMessageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_order_message_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTICETYPELIST: {
          if ("layout/item_notice_type_list_0".equals(tag)) {
            return new ItemNoticeTypeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notice_type_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first view's tag is examined, and a null or empty array returns null before the
    // lookup.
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
    // Every input reaches this line, including a known layout with a tagged first view, so this
    // variant never builds a binding.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse lookup from tag string to resource id; unknown tags give 0, just as null ones do.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id without an entry in InnerBrLookup.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The data binding runtime asks these mappers for layouts and ids this module does not own,
    // including the base adapters and the other app modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.garvivex.cos.api.DataBinderMapperImpl());
    result.add(new com.garvivex.cos.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so the id-to-name table is built only on the first use of convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "entity");
      sKeys.put(3, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Built on the first getLayoutId call. Keys are the same tag strings getDataBinder checks, and
     * values are the R.layout ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_noti_list_0", com.garvivex.cos.message.R.layout.activity_noti_list);
      sKeys.put("layout/activity_order_message_list_0", com.garvivex.cos.message.R.layout.activity_order_message_list);
      sKeys.put("layout/adapter_order_message_item_0", com.garvivex.cos.message.R.layout.adapter_order_message_item);
      sKeys.put("layout/fragment_message_0", com.garvivex.cos.message.R.layout.fragment_message);
      sKeys.put("layout/item_notice_type_list_0", com.garvivex.cos.message.R.layout.item_notice_type_list);
    }
  }
}
