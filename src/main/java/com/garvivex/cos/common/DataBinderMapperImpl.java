/*
 * Turns layout resource ids and view tag strings into binding objects for twenty-five layouts, and
 * lists three other mappers to consult as dependencies. A static block first fills
 * INTERNAL_LAYOUT_ID_LOOKUP, which maps each R.layout id to a small local constant. getDataBinder
 * uses that constant to choose a case, checks the root view's tag against the expected
 * "layout/<name>_0" string, and builds the matching binding class. getLayoutId goes the other way,
 * from a tag string back to an R.layout id, through InnerLayoutIdLookup. convertBrIdToString reads
 * InnerBrLookup. All tables are static, filled once when their class initializes, and only read
 * after that.
 */
package com.garvivex.cos.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.common.databinding.AdapterErrorCategoryItemBindingImpl;
import com.garvivex.cos.common.databinding.AdapterErrorNameItemBindingImpl;
import com.garvivex.cos.common.databinding.AdapterErrorReasonItemBindingImpl;
import com.garvivex.cos.common.databinding.AdapterPartCategoryItemBindingImpl;
import com.garvivex.cos.common.databinding.AdapterPartNameItemBindingImpl;
import com.garvivex.cos.common.databinding.CosDialogUploadProgressBindingImpl;
import com.garvivex.cos.common.databinding.DialogAreaPickerBindingImpl;
import com.garvivex.cos.common.databinding.DialogPartAndFaultBindingImpl;
import com.garvivex.cos.common.databinding.DialogSelectPictureBindingImpl;
import com.garvivex.cos.common.databinding.DialogSimpleGridSelectorBindingImpl;
import com.garvivex.cos.common.databinding.DialogSmsVerifyBindingImpl;
import com.garvivex.cos.common.databinding.DialogWarehouseRadioBindingImpl;
import com.garvivex.cos.common.databinding.DialogWarehouseRadioItemBindingImpl;
import com.garvivex.cos.common.databinding.ItemMaintainPartListBindingImpl;
import com.garvivex.cos.common.databinding.ItemOrderSubmitRepairTypeListBindingImpl;
import com.garvivex.cos.common.databinding.ItemPartAndFaultLeftBindingImpl;
import com.garvivex.cos.common.databinding.ItemPartAndFaultReasonBindingImpl;
import com.garvivex.cos.common.databinding.ItemPartAndFaultRightBindingImpl;
import com.garvivex.cos.common.databinding.ItemSimpleImgGirdBindingImpl;
import com.garvivex.cos.common.databinding.ItemSimpleLeftBindingImpl;
import com.garvivex.cos.common.databinding.ItemSimpleRightBindingImpl;
import com.garvivex.cos.common.databinding.PagerPartAndFaultStep1BindingImpl;
import com.garvivex.cos.common.databinding.PagerPartAndFaultStep2BindingImpl;
import com.garvivex.cos.common.databinding.WidgetCommonTitleBarBindingImpl;
import com.garvivex.cos.common.databinding.WidgetDefaultDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each supported layout appears in three places that must agree: a LAYOUT_ constant, a put in the
 * static block below, and a case in getDataBinder whose tag string matches a key in
 * InnerLayoutIdLookup; adding a layout means touching all of them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 25 with no gaps, and 0 is never used, because
   * SparseIntArray.get returns 0 for a key it does not hold and the callers below read 0 as "not
   * one of ours".
   */
  private static final int LAYOUT_ADAPTERERRORCATEGORYITEM = 1;

  private static final int LAYOUT_ADAPTERERRORNAMEITEM = 2;

  private static final int LAYOUT_ADAPTERERRORREASONITEM = 3;

  private static final int LAYOUT_ADAPTERPARTCATEGORYITEM = 4;

  private static final int LAYOUT_ADAPTERPARTNAMEITEM = 5;

  private static final int LAYOUT_COSDIALOGUPLOADPROGRESS = 6;

  private static final int LAYOUT_DIALOGAREAPICKER = 7;

  private static final int LAYOUT_DIALOGPARTANDFAULT = 8;

  private static final int LAYOUT_DIALOGSELECTPICTURE = 9;

  private static final int LAYOUT_DIALOGSIMPLEGRIDSELECTOR = 10;

  private static final int LAYOUT_DIALOGSMSVERIFY = 11;

  private static final int LAYOUT_DIALOGWAREHOUSERADIO = 12;

  private static final int LAYOUT_DIALOGWAREHOUSERADIOITEM = 13;

  private static final int LAYOUT_ITEMMAINTAINPARTLIST = 14;

  private static final int LAYOUT_ITEMORDERSUBMITREPAIRTYPELIST = 15;

  private static final int LAYOUT_ITEMPARTANDFAULTLEFT = 16;

  private static final int LAYOUT_ITEMPARTANDFAULTREASON = 17;

  private static final int LAYOUT_ITEMPARTANDFAULTRIGHT = 18;

  private static final int LAYOUT_ITEMSIMPLEIMGGIRD = 19;

  private static final int LAYOUT_ITEMSIMPLELEFT = 20;

  private static final int LAYOUT_ITEMSIMPLERIGHT = 21;

  private static final int LAYOUT_PAGERPARTANDFAULTSTEP1 = 22;

  private static final int LAYOUT_PAGERPARTANDFAULTSTEP2 = 23;

  private static final int LAYOUT_WIDGETCOMMONTITLEBAR = 24;

  private static final int LAYOUT_WIDGETDEFAULTDIALOG = 25;

  /**
   * The initial capacity of 25 equals the number of puts in the static block, so filling it needs
   * no regrowth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Keys are resource ids from R.layout and values are the local constants above, so a lookup
    // turns a resource id into a switch case number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_error_category_item, LAYOUT_ADAPTERERRORCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_error_name_item, LAYOUT_ADAPTERERRORNAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_error_reason_item, LAYOUT_ADAPTERERRORREASONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_part_category_item, LAYOUT_ADAPTERPARTCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_part_name_item, LAYOUT_ADAPTERPARTNAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cos_dialog_upload_progress, LAYOUT_COSDIALOGUPLOADPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_area_picker, LAYOUT_DIALOGAREAPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_part_and_fault, LAYOUT_DIALOGPARTANDFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_picture, LAYOUT_DIALOGSELECTPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_simple_grid_selector, LAYOUT_DIALOGSIMPLEGRIDSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sms_verify, LAYOUT_DIALOGSMSVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_warehouse_radio, LAYOUT_DIALOGWAREHOUSERADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_warehouse_radio_item, LAYOUT_DIALOGWAREHOUSERADIOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_maintain_part_list, LAYOUT_ITEMMAINTAINPARTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_submit_repair_type_list, LAYOUT_ITEMORDERSUBMITREPAIRTYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_part_and_fault_left, LAYOUT_ITEMPARTANDFAULTLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_part_and_fault_reason, LAYOUT_ITEMPARTANDFAULTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_part_and_fault_right, LAYOUT_ITEMPARTANDFAULTRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_img_gird, LAYOUT_ITEMSIMPLEIMGGIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_left, LAYOUT_ITEMSIMPLELEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_right, LAYOUT_ITEMSIMPLERIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_part_and_fault_step_1, LAYOUT_PAGERPARTANDFAULTSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_part_and_fault_step_2, LAYOUT_PAGERPARTANDFAULTSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_common_title_bar, LAYOUT_WIDGETCOMMONTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_default_dialog, LAYOUT_WIDGETDEFAULTDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id that was never put in the table, this yields 0; the check below then skips
    // the whole block and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of unknown layouts
      // may have no tag without causing an error.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId R.layout.dialog_sms_verify looks up to 11, which selects
      // LAYOUT_DIALOGSMSVERIFY; a tag of "layout/dialog_sms_verify_0" then yields a new
      // DialogSmsVerifyBindingImpl, while any other tag throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ADAPTERERRORCATEGORYITEM: {
          // The string literal is the receiver of equals, so a tag that is not a String, or a
          // String with a different suffix, fails the test without a NullPointerException and
          // reaches the throw below.
          if("layout/adapter_error_category_item_0".equals(tag)) {
            return new AdapterErrorCategoryItemBindingImpl(component, view);
          }
          // The message includes the received tag so a mismatch between the view and its expected
          // layout can be seen in the exception text.
          throw new IllegalArgumentException("The tag for adapter_error_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERERRORNAMEITEM: {
          if("layout/adapter_error_name_item_0".equals(tag)) {
            return new AdapterErrorNameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_error_name_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERERRORREASONITEM: {
          if("layout/adapter_error_reason_item_0".equals(tag)) {
            return new AdapterErrorReasonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_error_reason_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPARTCATEGORYITEM: {
          if("layout/adapter_part_category_item_0".equals(tag)) {
            return new AdapterPartCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_part_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPARTNAMEITEM: {
          if("layout/adapter_part_name_item_0".equals(tag)) {
            return new AdapterPartNameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_part_name_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COSDIALOGUPLOADPROGRESS: {
          if("layout/cos_dialog_upload_progress_0".equals(tag)) {
            return new CosDialogUploadProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cos_dialog_upload_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAREAPICKER: {
          if("layout/dialog_area_picker_0".equals(tag)) {
            return new DialogAreaPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_area_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPARTANDFAULT: {
          if("layout/dialog_part_and_fault_0".equals(tag)) {
            return new DialogPartAndFaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_part_and_fault is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTPICTURE: {
          if("layout/dialog_select_picture_0".equals(tag)) {
            return new DialogSelectPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIMPLEGRIDSELECTOR: {
          if("layout/dialog_simple_grid_selector_0".equals(tag)) {
            return new DialogSimpleGridSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_simple_grid_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSMSVERIFY: {
          if("layout/dialog_sms_verify_0".equals(tag)) {
            return new DialogSmsVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sms_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWAREHOUSERADIO: {
          if("layout/dialog_warehouse_radio_0".equals(tag)) {
            return new DialogWarehouseRadioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_warehouse_radio is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWAREHOUSERADIOITEM: {
          if("layout/dialog_warehouse_radio_item_0".equals(tag)) {
            return new DialogWarehouseRadioItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_warehouse_radio_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINTAINPARTLIST: {
          if("layout/item_maintain_part_list_0".equals(tag)) {
            return new ItemMaintainPartListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_maintain_part_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERSUBMITREPAIRTYPELIST: {
          if("layout/item_order_submit_repair_type_list_0".equals(tag)) {
            return new ItemOrderSubmitRepairTypeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_submit_repair_type_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARTANDFAULTLEFT: {
          if("layout/item_part_and_fault_left_0".equals(tag)) {
            return new ItemPartAndFaultLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_part_and_fault_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARTANDFAULTREASON: {
          if("layout/item_part_and_fault_reason_0".equals(tag)) {
            return new ItemPartAndFaultReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_part_and_fault_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARTANDFAULTRIGHT: {
          if("layout/item_part_and_fault_right_0".equals(tag)) {
            return new ItemPartAndFaultRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_part_and_fault_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMPLEIMGGIRD: {
          if("layout/item_simple_img_gird_0".equals(tag)) {
            return new ItemSimpleImgGirdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_simple_img_gird is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMPLELEFT: {
          if("layout/item_simple_left_0".equals(tag)) {
            return new ItemSimpleLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_simple_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMPLERIGHT: {
          if("layout/item_simple_right_0".equals(tag)) {
            return new ItemSimpleRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_simple_right is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGERPARTANDFAULTSTEP1: {
          if("layout/pager_part_and_fault_step_1_0".equals(tag)) {
            return new PagerPartAndFaultStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_part_and_fault_step_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGERPARTANDFAULTSTEP2: {
          if("layout/pager_part_and_fault_step_2_0".equals(tag)) {
            return new PagerPartAndFaultStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_part_and_fault_step_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCOMMONTITLEBAR: {
          if("layout/widget_common_title_bar_0".equals(tag)) {
            return new WidgetCommonTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_common_title_bar is invalid. Received: " + tag);
        }
        // Every case either returns or throws, so the switch never falls through from one case
        // into the next.
        case  LAYOUT_WIDGETDEFAULTDIALOG: {
          if("layout/widget_default_dialog_0".equals(tag)) {
            return new WidgetDefaultDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_default_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because a known layout always returns or throws inside
    // the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early here keeps views[0] from being read on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table as the single-view overload is used, so the same 0-means-unknown rule
    // applies.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As with one view, a known layout whose first view has no tag throws before any case is
        // chosen.
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so for any layout that passes the tag check this overload
      // returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for null at once, without consulting the map.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here is what first loads its static table; an unknown tag gives
    // a null Integer, which the next line turns into 0 instead of unboxing it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.garvivex.cos.api.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so its table is built only on the first access to sKeys, which happens
   * from convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Holds two entries, keyed by the local ids 0 and 1.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "entity");
    }
  }

  /**
   * A nested holder, so the twenty-five-entry table is built only when getLayoutId first reads it,
   * not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 25 matches the number of puts below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Each key must be the same string that the matching case in getDataBinder compares against;
      // values are full R.layout ids in this package.
      sKeys.put("layout/adapter_error_category_item_0", com.garvivex.cos.common.R.layout.adapter_error_category_item);
      sKeys.put("layout/adapter_error_name_item_0", com.garvivex.cos.common.R.layout.adapter_error_name_item);
      sKeys.put("layout/adapter_error_reason_item_0", com.garvivex.cos.common.R.layout.adapter_error_reason_item);
      sKeys.put("layout/adapter_part_category_item_0", com.garvivex.cos.common.R.layout.adapter_part_category_item);
      sKeys.put("layout/adapter_part_name_item_0", com.garvivex.cos.common.R.layout.adapter_part_name_item);
      sKeys.put("layout/cos_dialog_upload_progress_0", com.garvivex.cos.common.R.layout.cos_dialog_upload_progress);
      sKeys.put("layout/dialog_area_picker_0", com.garvivex.cos.common.R.layout.dialog_area_picker);
      sKeys.put("layout/dialog_part_and_fault_0", com.garvivex.cos.common.R.layout.dialog_part_and_fault);
      sKeys.put("layout/dialog_select_picture_0", com.garvivex.cos.common.R.layout.dialog_select_picture);
      sKeys.put("layout/dialog_simple_grid_selector_0", com.garvivex.cos.common.R.layout.dialog_simple_grid_selector);
      sKeys.put("layout/dialog_sms_verify_0", com.garvivex.cos.common.R.layout.dialog_sms_verify);
      sKeys.put("layout/dialog_warehouse_radio_0", com.garvivex.cos.common.R.layout.dialog_warehouse_radio);
      sKeys.put("layout/dialog_warehouse_radio_item_0", com.garvivex.cos.common.R.layout.dialog_warehouse_radio_item);
      sKeys.put("layout/item_maintain_part_list_0", com.garvivex.cos.common.R.layout.item_maintain_part_list);
      sKeys.put("layout/item_order_submit_repair_type_list_0", com.garvivex.cos.common.R.layout.item_order_submit_repair_type_list);
      sKeys.put("layout/item_part_and_fault_left_0", com.garvivex.cos.common.R.layout.item_part_and_fault_left);
      sKeys.put("layout/item_part_and_fault_reason_0", com.garvivex.cos.common.R.layout.item_part_and_fault_reason);
      sKeys.put("layout/item_part_and_fault_right_0", com.garvivex.cos.common.R.layout.item_part_and_fault_right);
      sKeys.put("layout/item_simple_img_gird_0", com.garvivex.cos.common.R.layout.item_simple_img_gird);
      sKeys.put("layout/item_simple_left_0", com.garvivex.cos.common.R.layout.item_simple_left);
      sKeys.put("layout/item_simple_right_0", com.garvivex.cos.common.R.layout.item_simple_right);
      sKeys.put("layout/pager_part_and_fault_step_1_0", com.garvivex.cos.common.R.layout.pager_part_and_fault_step_1);
      sKeys.put("layout/pager_part_and_fault_step_2_0", com.garvivex.cos.common.R.layout.pager_part_and_fault_step_2);
      sKeys.put("layout/widget_common_title_bar_0", com.garvivex.cos.common.R.layout.widget_common_title_bar);
      sKeys.put("layout/widget_default_dialog_0", com.garvivex.cos.common.R.layout.widget_default_dialog);
    }
  }
}
