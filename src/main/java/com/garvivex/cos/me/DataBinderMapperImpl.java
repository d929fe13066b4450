/*
 * Maps this module's layout resources to their binding classes for the Android data binding
 * library. A layout resource id is first turned into a small local id through a static table. A
 * switch on that local id then checks the root view's tag and builds the matching binding, so each
 * layout needs a constant, a table entry, a switch case and a tag entry kept in step. The reverse
 * lookup from tag string to layout id, and the lookup from binding variable id to name, are served
 * by two nested holders that are filled on first use. Layouts outside this module are left to the
 * four dependency mappers it lists.
 */
package com.garvivex.cos.me;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.me.databinding.ActivityAccountSafeBindingImpl;
import com.garvivex.cos.me.databinding.ActivityAccountSecurityBindingImpl;
import com.garvivex.cos.me.databinding.ActivityBranchInfoBindingImpl;
import com.garvivex.cos.me.databinding.ActivityChangePasswordBindingImpl;
import com.garvivex.cos.me.databinding.ActivityDailyReportBindingImpl;
import com.garvivex.cos.me.databinding.ActivityEditUserInfoBindingImpl;
import com.garvivex.cos.me.databinding.ActivityInviteNewUserBindingImpl;
import com.garvivex.cos.me.databinding.ActivityLoginDeviceBindingImpl;
import com.garvivex.cos.me.databinding.ActivityMeFeedbackBindingImpl;
import com.garvivex.cos.me.databinding.ActivityMeOrderDetailBindingImpl;
import com.garvivex.cos.me.databinding.ActivityMeSettingBindingImpl;
import com.garvivex.cos.me.databinding.ActivityMyBankCardBindingImpl;
import com.garvivex.cos.me.databinding.ActivityMyBankCardH5BindingImpl;
import com.garvivex.cos.me.databinding.ActivityNoticeManageBindingImpl;
import com.garvivex.cos.me.databinding.ActivitySelectPositionBindingImpl;
import com.garvivex.cos.me.databinding.ActivitySummaryDetailBindingImpl;
import com.garvivex.cos.me.databinding.ActivityUploadPositionBindingImpl;
import com.garvivex.cos.me.databinding.AdapterMeOrderDetailPartBindingImpl;
import com.garvivex.cos.me.databinding.CostSummaryFragmentBindingImpl;
import com.garvivex.cos.me.databinding.FragmentMeBindingImpl;
import com.garvivex.cos.me.databinding.FragmentMeOrderHistoryBindingImpl;
import com.garvivex.cos.me.databinding.FragmentMeOrderTodayBindingImpl;
import com.garvivex.cos.me.databinding.ItemBranchInfoBindingImpl;
import com.garvivex.cos.me.databinding.ItemCcieinfoImgBindingImpl;
import com.garvivex.cos.me.databinding.ItemCostListBindingImpl;
import com.garvivex.cos.me.databinding.ItemCostSummaryBindingImpl;
import com.garvivex.cos.me.databinding.ItemLoginDeviceBindingImpl;
import com.garvivex.cos.me.databinding.ItemMeOrderRepairInfoBindingImpl;
import com.garvivex.cos.me.databinding.ItemNoticeManageBindingImpl;
import com.garvivex.cos.me.databinding.ItemSelectPositionBindingImpl;
import com.garvivex.cos.me.databinding.PopupFilterCostSummaryBindingImpl;
import com.garvivex.cos.me.databinding.PopupFilterCostSummaryDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every table is static and filled once, so any number of instances share
 * the same data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 through 32 with no gaps, and none is 0. The lookup below relies on that:
   * SparseIntArray returns 0 for a missing key, so 0 can only mean a layout this mapper does not
   * own.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSAFE = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTSECURITY = 2;

  private static final int LAYOUT_ACTIVITYBRANCHINFO = 3;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 4;

  private static final int LAYOUT_ACTIVITYDAILYREPORT = 5;

  private static final int LAYOUT_ACTIVITYEDITUSERINFO = 6;

  private static final int LAYOUT_ACTIVITYINVITENEWUSER = 7;

  private static final int LAYOUT_ACTIVITYLOGINDEVICE = 8;

  private static final int LAYOUT_ACTIVITYMEFEEDBACK = 9;

  private static final int LAYOUT_ACTIVITYMEORDERDETAIL = 10;

  private static final int LAYOUT_ACTIVITYMESETTING = 11;

  private static final int LAYOUT_ACTIVITYMYBANKCARD = 12;

  private static final int LAYOUT_ACTIVITYMYBANKCARDH5 = 13;

  private static final int LAYOUT_ACTIVITYNOTICEMANAGE = 14;

  private static final int LAYOUT_ACTIVITYSELECTPOSITION = 15;

  private static final int LAYOUT_ACTIVITYSUMMARYDETAIL = 16;

  private static final int LAYOUT_ACTIVITYUPLOADPOSITION = 17;

  private static final int LAYOUT_ADAPTERMEORDERDETAILPART = 18;

  private static final int LAYOUT_COSTSUMMARYFRAGMENT = 19;

  private static final int LAYOUT_FRAGMENTME = 20;

  private static final int LAYOUT_FRAGMENTMEORDERHISTORY = 21;

  private static final int LAYOUT_FRAGMENTMEORDERTODAY = 22;

  private static final int LAYOUT_ITEMBRANCHINFO = 23;

  private static final int LAYOUT_ITEMCCIEINFOIMG = 24;

  private static final int LAYOUT_ITEMCOSTLIST = 25;

  private static final int LAYOUT_ITEMCOSTSUMMARY = 26;

  private static final int LAYOUT_ITEMLOGINDEVICE = 27;

  private static final int LAYOUT_ITEMMEORDERREPAIRINFO = 28;

  private static final int LAYOUT_ITEMNOTICEMANAGE = 29;

  private static final int LAYOUT_ITEMSELECTPOSITION = 30;

  private static final int LAYOUT_POPUPFILTERCOSTSUMMARY = 31;

  private static final int LAYOUT_POPUPFILTERCOSTSUMMARYDETAIL = 32;

  /**
   * Keys are R.layout resource ids and values are the local ids above. The capacity of 32 matches
   * the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Each entry pairs a layout resource with its local id. A layout left out here never reaches
    // its switch case in getDataBinder, and a duplicate resource key would overwrite the earlier
    // value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_safe, LAYOUT_ACTIVITYACCOUNTSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_security, LAYOUT_ACTIVITYACCOUNTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_branch_info, LAYOUT_ACTIVITYBRANCHINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_report, LAYOUT_ACTIVITYDAILYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_user_info, LAYOUT_ACTIVITYEDITUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_new_user, LAYOUT_ACTIVITYINVITENEWUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_device, LAYOUT_ACTIVITYLOGINDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_feedback, LAYOUT_ACTIVITYMEFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_order_detail, LAYOUT_ACTIVITYMEORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_setting, LAYOUT_ACTIVITYMESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_bank_card, LAYOUT_ACTIVITYMYBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_bank_card_h5, LAYOUT_ACTIVITYMYBANKCARDH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_manage, LAYOUT_ACTIVITYNOTICEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_position, LAYOUT_ACTIVITYSELECTPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_summary_detail, LAYOUT_ACTIVITYSUMMARYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_position, LAYOUT_ACTIVITYUPLOADPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_me_order_detail_part, LAYOUT_ADAPTERMEORDERDETAILPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cost_summary_fragment, LAYOUT_COSTSUMMARYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me_order_history, LAYOUT_FRAGMENTMEORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me_order_today, LAYOUT_FRAGMENTMEORDERTODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_branch_info, LAYOUT_ITEMBRANCHINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ccieinfo_img, LAYOUT_ITEMCCIEINFOIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cost_list, LAYOUT_ITEMCOSTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cost_summary, LAYOUT_ITEMCOSTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_login_device, LAYOUT_ITEMLOGINDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_order_repair_info, LAYOUT_ITEMMEORDERREPAIRINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_manage, LAYOUT_ITEMNOTICEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_position, LAYOUT_ITEMSELECTPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_filter_cost_summary, LAYOUT_POPUPFILTERCOSTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_filter_cost_summary_detail, LAYOUT_POPUPFILTERCOSTSUMMARYDETAIL);
  }

  /**
   * Builds the binding for a single root view. Example: passing R.layout.fragment_me gives local
   * id 20. If the view's tag is exactly "layout/fragment_me_0", a new FragmentMeBindingImpl is
   * returned, and any other non-null tag throws IllegalArgumentException. A layout id that is not
   * in the table returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0, which fails the test below and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. A null tag on such a view is raised as a
      // RuntimeException rather than returned as null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default branch. While the table and constants stay in step, every
      // positive local id hits a case, and each case either returns or throws.
      switch(localizedLayoutId) {
        // Each case compares the tag with equals against one exact string. A tag that is a
        // non-string object, or a string with a different suffix, is rejected.
        case  LAYOUT_ACTIVITYACCOUNTSAFE: {
          if("layout/activity_account_safe_0".equals(tag)) {
            return new ActivityAccountSafeBindingImpl(component, view);
          }
          // Putting the received tag in the message shows which value failed the exact match.
          throw new IllegalArgumentException("The tag for activity_account_safe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTSECURITY: {
          if("layout/activity_account_security_0".equals(tag)) {
            return new ActivityAccountSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_security is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBRANCHINFO: {
          if("layout/activity_branch_info_0".equals(tag)) {
            return new ActivityBranchInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_branch_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAILYREPORT: {
          if("layout/activity_daily_report_0".equals(tag)) {
            return new ActivityDailyReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daily_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITUSERINFO: {
          if("layout/activity_edit_user_info_0".equals(tag)) {
            return new ActivityEditUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITENEWUSER: {
          if("layout/activity_invite_new_user_0".equals(tag)) {
            return new ActivityInviteNewUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_new_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINDEVICE: {
          if("layout/activity_login_device_0".equals(tag)) {
            return new ActivityLoginDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEFEEDBACK: {
          if("layout/activity_me_feedback_0".equals(tag)) {
            return new ActivityMeFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_me_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEORDERDETAIL: {
          if("layout/activity_me_order_detail_0".equals(tag)) {
            return new ActivityMeOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_me_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESETTING: {
          if("layout/activity_me_setting_0".equals(tag)) {
            return new ActivityMeSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_me_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYBANKCARD: {
          if("layout/activity_my_bank_card_0".equals(tag)) {
            return new ActivityMyBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_bank_card is invalid. Received: " + tag);
        }
        // This tag shares its prefix with the activity_my_bank_card tag. Because the match is
        // exact rather than by prefix, the two layouts cannot be confused.
        case  LAYOUT_ACTIVITYMYBANKCARDH5: {
          if("layout/activity_my_bank_card_h5_0".equals(tag)) {
            return new ActivityMyBankCardH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_bank_card_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICEMANAGE: {
          if("layout/activity_notice_manage_0".equals(tag)) {
            return new ActivityNoticeManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTPOSITION: {
          if("layout/activity_select_position_0".equals(tag)) {
            return new ActivitySelectPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_position is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUMMARYDETAIL: {
          if("layout/activity_summary_detail_0".equals(tag)) {
            return new ActivitySummaryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_summary_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADPOSITION: {
          if("layout/activity_upload_position_0".equals(tag)) {
            return new ActivityUploadPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_position is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMEORDERDETAILPART: {
          if("layout/adapter_me_order_detail_part_0".equals(tag)) {
            return new AdapterMeOrderDetailPartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_me_order_detail_part is invalid. Received: " + tag);
        }
        case  LAYOUT_COSTSUMMARYFRAGMENT: {
          if("layout/cost_summary_fragment_0".equals(tag)) {
            return new CostSummaryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cost_summary_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEORDERHISTORY: {
          if("layout/fragment_me_order_history_0".equals(tag)) {
            return new FragmentMeOrderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me_order_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEORDERTODAY: {
          if("layout/fragment_me_order_today_0".equals(tag)) {
            return new FragmentMeOrderTodayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me_order_today is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRANCHINFO: {
          if("layout/item_branch_info_0".equals(tag)) {
            return new ItemBranchInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_branch_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCCIEINFOIMG: {
          if("layout/item_ccieinfo_img_0".equals(tag)) {
            return new ItemCcieinfoImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ccieinfo_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOSTLIST: {
          if("layout/item_cost_list_0".equals(tag)) {
            return new ItemCostListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cost_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOSTSUMMARY: {
          if("layout/item_cost_summary_0".equals(tag)) {
            return new ItemCostSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cost_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOGINDEVICE: {
          if("layout/item_login_device_0".equals(tag)) {
            return new ItemLoginDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_login_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEORDERREPAIRINFO: {
          if("layout/item_me_order_repair_info_0".equals(tag)) {
            return new ItemMeOrderRepairInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_me_order_repair_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTICEMANAGE: {
          if("layout/item_notice_manage_0".equals(tag)) {
            return new ItemNoticeManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notice_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTPOSITION: {
          if("layout/item_select_position_0".equals(tag)) {
            return new ItemSelectPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_position is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPFILTERCOSTSUMMARY: {
          if("layout/popup_filter_cost_summary_0".equals(tag)) {
            return new PopupFilterCostSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_filter_cost_summary is invalid. Received: " + tag);
        }
        // The two popup tags differ only by the _detail part, and each one must match its own case
        // exactly.
        case  LAYOUT_POPUPFILTERCOSTSUMMARYDETAIL: {
          if("layout/popup_filter_cost_summary_detail_0".equals(tag)) {
            return new PopupFilterCostSummaryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_filter_cost_summary_detail is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, so null here means the layout is not
    // handled by this mapper.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. A null or empty array gives null at once.
   * Otherwise only the first view's tag is checked for a known layout, and since no branch here
   * builds a binding, every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the array first keeps views[0] below from throwing on a null or empty input.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same local id lookup as the single-view method, so an unknown layout id skips the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only index 0 is inspected; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its layout resource id. Example:
   * "layout/item_cost_list_0" returns R.layout.item_cost_list. A null or unlisted string returns
   * 0, the same value getDataBinder treats as unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here loads that class and runs its static block, so
    // the map is built only when a tag lookup is actually needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null from the HashMap, and that null is turned into 0 instead of being
    // unboxed, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name; for example, 3 gives "viewModel" and 0 gives
   * "_all". SparseArray.get returns null for any id outside 0 to 3, and that null is passed back
   * as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules this one depends on, so layouts and variables outside this
   * module can be resolved through them. A new list and new mapper instances are built on each
   * call, and the capacity of 4 matches the four entries.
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
   * Holder for variable names, built on the first convertBrIdToString call rather than when the
   * outer class loads. Ids are dense from 0, and the entry at 0 is the data binding library's
   * catch-all id.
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

  /**
   * Holder for the tag-to-layout map, the inverse of the pairs checked in getDataBinder. Each key
   * here must equal the string its switch case compares; otherwise a tag that resolves here would
   * be rejected there.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the exact tag strings. Lookups are case-sensitive and need the full string; a
     * prefix alone does not match.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Keys use the layout/<name>_0 form of the tags tested above. Values come from this
      // package's R class, the same ids that key the static table at the top.
      sKeys.put("layout/activity_account_safe_0", com.garvivex.cos.me.R.layout.activity_account_safe);
      sKeys.put("layout/activity_account_security_0", com.garvivex.cos.me.R.layout.activity_account_security);
      sKeys.put("layout/activity_branch_info_0", com.garvivex.cos.me.R.layout.activity_branch_info);
      sKeys.put("layout/activity_change_password_0", com.garvivex.cos.me.R.layout.activity_change_password);
      sKeys.put("layout/activity_daily_report_0", com.garvivex.cos.me.R.layout.activity_daily_report);
      sKeys.put("layout/activity_edit_user_info_0", com.garvivex.cos.me.R.layout.activity_edit_user_info);
      sKeys.put("layout/activity_invite_new_user_0", com.garvivex.cos.me.R.layout.activity_invite_new_user);
      sKeys.put("layout/activity_login_device_0", com.garvivex.cos.me.R.layout.activity_login_device);
      sKeys.put("layout/activity_me_feedback_0", com.garvivex.cos.me.R.layout.activity_me_feedback);
      sKeys.put("layout/activity_me_order_detail_0", com.garvivex.cos.me.R.layout.activity_me_order_detail);
      sKeys.put("layout/activity_me_setting_0", com.garvivex.cos.me.R.layout.activity_me_setting);
      sKeys.put("layout/activity_my_bank_card_0", com.garvivex.cos.me.R.layout.activity_my_bank_card);
      sKeys.put("layout/activity_my_bank_card_h5_0", com.garvivex.cos.me.R.layout.activity_my_bank_card_h5);
      sKeys.put("layout/activity_notice_manage_0", com.garvivex.cos.me.R.layout.activity_notice_manage);
      sKeys.put("layout/activity_select_position_0", com.garvivex.cos.me.R.layout.activity_select_position);
      sKeys.put("layout/activity_summary_detail_0", com.garvivex.cos.me.R.layout.activity_summary_detail);
      sKeys.put("layout/activity_upload_position_0", com.garvivex.cos.me.R.layout.activity_upload_position);
      sKeys.put("layout/adapter_me_order_detail_part_0", com.garvivex.cos.me.R.layout.adapter_me_order_detail_part);
      sKeys.put("layout/cost_summary_fragment_0", com.garvivex.cos.me.R.layout.cost_summary_fragment);
      sKeys.put("layout/fragment_me_0", com.garvivex.cos.me.R.layout.fragment_me);
      sKeys.put("layout/fragment_me_order_history_0", com.garvivex.cos.me.R.layout.fragment_me_order_history);
      sKeys.put("layout/fragment_me_order_today_0", com.garvivex.cos.me.R.layout.fragment_me_order_today);
      sKeys.put("layout/item_branch_info_0", com.garvivex.cos.me.R.layout.item_branch_info);
      sKeys.put("layout/item_ccieinfo_img_0", com.garvivex.cos.me.R.layout.item_ccieinfo_img);
      sKeys.put("layout/item_cost_list_0", com.garvivex.cos.me.R.layout.item_cost_list);
      sKeys.put("layout/item_cost_summary_0", com.garvivex.cos.me.R.layout.item_cost_summary);
      sKeys.put("layout/item_login_device_0", com.garvivex.cos.me.R.layout.item_login_device);
      sKeys.put("layout/item_me_order_repair_info_0", com.garvivex.cos.me.R.layout.item_me_order_repair_info);
      sKeys.put("layout/item_notice_manage_0", com.garvivex.cos.me.R.layout.item_notice_manage);
      sKeys.put("layout/item_select_position_0", com.garvivex.cos.me.R.layout.item_select_position);
      sKeys.put("layout/popup_filter_cost_summary_0", com.garvivex.cos.me.R.layout.popup_filter_cost_summary);
      // A layout added to the module needs a line here as well as its constant, table entry and
      // switch case, or getLayoutId returns 0 for its tag.
      sKeys.put("layout/popup_filter_cost_summary_detail_0", com.garvivex.cos.me.R.layout.popup_filter_cost_summary_detail);
    }
  }
}
