/*
 * Maps layout ids to binding objects for the 99 layouts listed below, and provides the reverse
 * lookups the binding framework needs. A layout id is first turned into a dense internal number
 * from 1 to 99 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then splits that number into
 * blocks of 50 and hands it to internalGetViewDataBinding0 or internalGetViewDataBinding1, whose
 * switch checks the root view's tag before building the matching BindingImpl. getLayoutId goes the
 * other way, from a tag string to a layout id, and convertBrIdToString turns a small
 * binding-variable index into its name. The constants, both lookup tables and the switch cases
 * must agree entry for entry, because nothing cross-checks them at run time.
 */
package com.garvivex.cos.tool;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.tool.databinding.ActivityAllowanceBindingImpl;
import com.garvivex.cos.tool.databinding.ActivityBackInventoryConfirmBindingImpl;
import com.garvivex.cos.tool.databinding.ActivityBackInventoryConfirmReadBindingImpl;
import com.garvivex.cos.tool.databinding.ActivityBackInventoryDetailBindingImpl;
import com.garvivex.cos.tool.databinding.ActivityBackInventoryListBindingImpl;
import com.garvivex.cos.tool.databinding.ActivityBackInventoryTotalBindingImpl;
import com.garvivex.cos.tool.databinding.ActivityBatteryQualityDetailBindingImpl;
import com.garvivex.cos.tool.databinding.ActivityBatteryQualityFailureModeBindingImpl;
import com.garvivex.cos.tool.databinding.ActivityBatteryUnpackOrderBindingImpl;
import com.garvivex.cos.tool.databinding.ActivityBleBindingImpl;
import com.garvivex.cos.tool.databinding.ActivityCarMatchSearchBindingImpl;
import com.garvivex.cos.tool.databinding.ActivityCarTypeSearchBindingImpl;
import com.garvivex.cos.tool.databinding.ActivityCarUnpackOrderStep1BindingImpl;
import com.garvivex.cos.tool.databinding.ActivityCarUnpackOrderStep22BindingImpl;
import com.garvivex.cos.tool.databinding.ActivityCarUnpackOrderStep2BindingImpl;
import com.garvivex.cos.tool.databinding.ActivityCommonQualityPresentingDetailBindingImpl;
import com.garvivex.cos.tool.databinding.ActivityCommonQualityPresentingListBindingImpl;
import com.garvivex.cos.tool.databinding.ActivityCreateBackInventoryBindingImpl;
import com.garvivex.cos.tool.databinding.ActivityCreateBackInventoryNearbyBindingImpl;
import com.garvivex.cos.tool.databinding.ActivityCreateBacknewInventoryBindingImpl;
import com.garvivex.cos.tool.databinding.ActivityCreateBatteryQualityDetailBindingImpl;
import com.garvivex.cos.tool.databinding.ActivityCreateMajorBindingImpl;
import com.garvivex.cos.tool.databinding.ActivityCreateMajorStep2BindingImpl;
import com.garvivex.cos.tool.databinding.ActivityCreateQualityFeedbackBindingImpl;
import com.garvivex.cos.tool.databinding.ActivityFillInLogisticsBindingImpl;
import com.garvivex.cos.tool.databinding.ActivityFillInRemarksBindingImpl;
import com.garvivex.cos.tool.databinding.ActivityHuayuBatteryReturnBindingImpl;
import com.garvivex.cos.tool.databinding.ActivityKnowledgeBindingImpl;
import com.garvivex.cos.tool.databinding.ActivityLexiangBindingImpl;
import com.garvivex.cos.tool.databinding.ActivityLexiangDetailBindingImpl;
import com.garvivex.cos.tool.databinding.ActivityLexiangListBindingImpl;
import com.garvivex.cos.tool.databinding.ActivityLexiangReportBindingImpl;
import com.garvivex.cos.tool.databinding.ActivityMajorAccidentDetailBindingImpl;
import com.garvivex.cos.tool.databinding.ActivityMajorAccidentListBindingImpl;
import com.garvivex.cos.tool.databinding.ActivityMajorAgreementBindingImpl;
import com.garvivex.cos.tool.databinding.ActivityMajorDetailBindingImpl;
import com.garvivex.cos.tool.databinding.ActivityMajorListBindingImpl;
import com.garvivex.cos.tool.databinding.ActivityMajorLostPayBindingImpl;
import com.garvivex.cos.tool.databinding.ActivityNewbackOrderDetailBindingImpl;
import com.garvivex.cos.tool.databinding.ActivityNewbackOrderSearchBindingImpl;
import com.garvivex.cos.tool.databinding.ActivityPartNewbackOrderDeliverdetailBindingImpl;
import com.garvivex.cos.tool.databinding.ActivityPartNewbackOrderStep1BindingImpl;
import com.garvivex.cos.tool.databinding.ActivityPartNewbackOrderStep2BindingImpl;
import com.garvivex.cos.tool.databinding.ActivityPartUnpackOrderStep1BindingImpl;
import com.garvivex.cos.tool.databinding.ActivityPartUnpackOrderStep2BindingImpl;
import com.garvivex.cos.tool.databinding.ActivityPdfViewBindingImpl;
import com.garvivex.cos.tool.databinding.ActivityQualityFeedbackBindingImpl;
import com.garvivex.cos.tool.databinding.ActivityQualityFeedbackClaimDetailBindingImpl;
import com.garvivex.cos.tool.databinding.ActivityQualityFeedbackDetailBindingImpl;
import com.garvivex.cos.tool.databinding.ActivityQualityFeedbackListBindingImpl;
import com.garvivex.cos.tool.databinding.ActivityRepairOrderDetailBindingImpl;
import com.garvivex.cos.tool.databinding.ActivityScanInventoryResultBindingImpl;
import com.garvivex.cos.tool.databinding.ActivitySelectAccessoryBindingImpl;
import com.garvivex.cos.tool.databinding.ActivityServiceStationCheckBindingImpl;
import com.garvivex.cos.tool.databinding.ActivityStudyPlatformBindingImpl;
import com.garvivex.cos.tool.databinding.ActivityThreePackAppraise2BindingImpl;
import com.garvivex.cos.tool.databinding.ActivityUnpackOrderDetailBindingImpl;
import com.garvivex.cos.tool.databinding.ActivityUnpackOrderSearchBindingImpl;
import com.garvivex.cos.tool.databinding.ActivityVehicleCheckBindingImpl;
import com.garvivex.cos.tool.databinding.AdapterBatteryBindingImpl;
import com.garvivex.cos.tool.databinding.AdapterCarInfoBindingImpl;
import com.garvivex.cos.tool.databinding.AdapterCarUnpackOrderStep22BindingImpl;
import com.garvivex.cos.tool.databinding.AdapterCarUnpackOrderStep2BindingImpl;
import com.garvivex.cos.tool.databinding.AdapterNewbackOrderBindingImpl;
import com.garvivex.cos.tool.databinding.AdapterNewbackOrderDetailBindingImpl;
import com.garvivex.cos.tool.databinding.AdapterPartCategoryBindingImpl;
import com.garvivex.cos.tool.databinding.AdapterPartNameBindingImpl;
import com.garvivex.cos.tool.databinding.AdapterPartNewbackOrderDetailBindingImpl;
import com.garvivex.cos.tool.databinding.AdapterPartNewbackOrderStep2BindingImpl;
import com.garvivex.cos.tool.databinding.AdapterPartReasonBindingImpl;
import com.garvivex.cos.tool.databinding.AdapterUnpackOrderBindingImpl;
import com.garvivex.cos.tool.databinding.AdapterUnpackOrderSearchItemBindingImpl;
import com.garvivex.cos.tool.databinding.DialogUnpackPartBindingImpl;
import com.garvivex.cos.tool.databinding.DialogUploadProgressBindingImpl;
import com.garvivex.cos.tool.databinding.FragmentBackInventoryBindingImpl;
import com.garvivex.cos.tool.databinding.FragmentBackInventoryDetailBindingImpl;
import com.garvivex.cos.tool.databinding.FragmentBackInventoryLogistcsBindingImpl;
import com.garvivex.cos.tool.databinding.FragmentBackInventoryOrderBindingImpl;
import com.garvivex.cos.tool.databinding.FragmentCarTypeSearchBindingImpl;
import com.garvivex.cos.tool.databinding.FragmentLexiangListBindingImpl;
import com.garvivex.cos.tool.databinding.FragmentMajorDetailBindingImpl;
import com.garvivex.cos.tool.databinding.FragmentMajorListBindingImpl;
import com.garvivex.cos.tool.databinding.FragmentMajorProgressBindingImpl;
import com.garvivex.cos.tool.databinding.FragmentQualityFeedbackListBindingImpl;
import com.garvivex.cos.tool.databinding.FragmentRepairHistoryBindingImpl;
import com.garvivex.cos.tool.databinding.FragmentTool2BindingImpl;
import com.garvivex.cos.tool.databinding.FragmentToolBindingImpl;
import com.garvivex.cos.tool.databinding.ItemBleBindingImpl;
import com.garvivex.cos.tool.databinding.ItemCarTypeSearchBatteryListBindingImpl;
import com.garvivex.cos.tool.databinding.ItemCommonQualityPresentingBindingImpl;
import com.garvivex.cos.tool.databinding.ItemMajorAccidentListBindingImpl;
import com.garvivex.cos.tool.databinding.ItemMenuGirdBindingImpl;
import com.garvivex.cos.tool.databinding.ItemNewbackDeliverBindingImpl;
import com.garvivex.cos.tool.databinding.ItemPicAddNewbackBindingImpl;
import com.garvivex.cos.tool.databinding.ItemQualityFeedbackListBindingImpl;
import com.garvivex.cos.tool.databinding.MajorAccidentBasicInfoFragmentBindingImpl;
import com.garvivex.cos.tool.databinding.MajorAccidentClaimFragmentBindingImpl;
import com.garvivex.cos.tool.databinding.MajorAccidentProofFragmentBindingImpl;
import com.garvivex.cos.tool.databinding.WidgetMajorAccidentNodeProgressBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Concrete androidx DataBinderMapper for this module's layouts. It holds no instance state and
 * every table is static, so any number of instances answer the same way. collectDependencies names
 * the further mappers a caller should also consult.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key that was never
   * put, and getDataBinder reads 0 as "not one of these layouts". The numbers run without gaps up
   * to 99, so (id - 1) / 50 picks the right dispatch method for each of them.
   */
  private static final int LAYOUT_ACTIVITYALLOWANCE = 1;

  private static final int LAYOUT_ACTIVITYBACKINVENTORYCONFIRM = 2;

  private static final int LAYOUT_ACTIVITYBACKINVENTORYCONFIRMREAD = 3;

  private static final int LAYOUT_ACTIVITYBACKINVENTORYDETAIL = 4;

  private static final int LAYOUT_ACTIVITYBACKINVENTORYLIST = 5;

  private static final int LAYOUT_ACTIVITYBACKINVENTORYTOTAL = 6;

  private static final int LAYOUT_ACTIVITYBATTERYQUALITYDETAIL = 7;

  private static final int LAYOUT_ACTIVITYBATTERYQUALITYFAILUREMODE = 8;

  private static final int LAYOUT_ACTIVITYBATTERYUNPACKORDER = 9;

  /**
   * The layout for activity_ble gets id 10. Like every id below 51, it is resolved in
   * internalGetViewDataBinding0, since (10 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYBLE = 10;

  private static final int LAYOUT_ACTIVITYCARMATCHSEARCH = 11;

  private static final int LAYOUT_ACTIVITYCARTYPESEARCH = 12;

  private static final int LAYOUT_ACTIVITYCARUNPACKORDERSTEP1 = 13;

  /**
   * The step-2 layout gets 14 and the step-2-2 layout gets 15. Each name maps to exactly one id,
   * and the switch cases and INTERNAL_LAYOUT_ID_LOOKUP rely on the value, not on the order of
   * declaration.
   */
  private static final int LAYOUT_ACTIVITYCARUNPACKORDERSTEP2 = 14;

  private static final int LAYOUT_ACTIVITYCARUNPACKORDERSTEP22 = 15;

  private static final int LAYOUT_ACTIVITYCOMMONQUALITYPRESENTINGDETAIL = 16;

  private static final int LAYOUT_ACTIVITYCOMMONQUALITYPRESENTINGLIST = 17;

  private static final int LAYOUT_ACTIVITYCREATEBACKINVENTORY = 18;

  private static final int LAYOUT_ACTIVITYCREATEBACKINVENTORYNEARBY = 19;

  private static final int LAYOUT_ACTIVITYCREATEBACKNEWINVENTORY = 20;

  private static final int LAYOUT_ACTIVITYCREATEBATTERYQUALITYDETAIL = 21;

  private static final int LAYOUT_ACTIVITYCREATEMAJOR = 22;

  private static final int LAYOUT_ACTIVITYCREATEMAJORSTEP2 = 23;

  private static final int LAYOUT_ACTIVITYCREATEQUALITYFEEDBACK = 24;

  private static final int LAYOUT_ACTIVITYFILLINLOGISTICS = 25;

  private static final int LAYOUT_ACTIVITYFILLINREMARKS = 26;

  private static final int LAYOUT_ACTIVITYHUAYUBATTERYRETURN = 27;

  private static final int LAYOUT_ACTIVITYKNOWLEDGE = 28;

  private static final int LAYOUT_ACTIVITYLEXIANG = 29;

  private static final int LAYOUT_ACTIVITYLEXIANGDETAIL = 30;

  private static final int LAYOUT_ACTIVITYLEXIANGLIST = 31;

  private static final int LAYOUT_ACTIVITYLEXIANGREPORT = 32;

  private static final int LAYOUT_ACTIVITYMAJORACCIDENTDETAIL = 33;

  private static final int LAYOUT_ACTIVITYMAJORACCIDENTLIST = 34;

  private static final int LAYOUT_ACTIVITYMAJORAGREEMENT = 35;

  private static final int LAYOUT_ACTIVITYMAJORDETAIL = 36;

  private static final int LAYOUT_ACTIVITYMAJORLIST = 37;

  private static final int LAYOUT_ACTIVITYMAJORLOSTPAY = 38;

  private static final int LAYOUT_ACTIVITYNEWBACKORDERDETAIL = 39;

  private static final int LAYOUT_ACTIVITYNEWBACKORDERSEARCH = 40;

  private static final int LAYOUT_ACTIVITYPARTNEWBACKORDERDELIVERDETAIL = 41;

  private static final int LAYOUT_ACTIVITYPARTNEWBACKORDERSTEP1 = 42;

  private static final int LAYOUT_ACTIVITYPARTNEWBACKORDERSTEP2 = 43;

  private static final int LAYOUT_ACTIVITYPARTUNPACKORDERSTEP1 = 44;

  private static final int LAYOUT_ACTIVITYPARTUNPACKORDERSTEP2 = 45;

  private static final int LAYOUT_ACTIVITYPDFVIEW = 46;

  private static final int LAYOUT_ACTIVITYQUALITYFEEDBACK = 47;

  private static final int LAYOUT_ACTIVITYQUALITYFEEDBACKCLAIMDETAIL = 48;

  private static final int LAYOUT_ACTIVITYQUALITYFEEDBACKDETAIL = 49;

  /**
   * 50 is the last id in the first block: (50 - 1) / 50 = 0, so this layout is resolved by
   * internalGetViewDataBinding0 and its case must stay there.
   */
  private static final int LAYOUT_ACTIVITYQUALITYFEEDBACKLIST = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1 routes it to internalGetViewDataBinding1. Moving
   * a layout across this boundary means moving its case to the other method as well.
   */
  private static final int LAYOUT_ACTIVITYREPAIRORDERDETAIL = 51;

  private static final int LAYOUT_ACTIVITYSCANINVENTORYRESULT = 52;

  private static final int LAYOUT_ACTIVITYSELECTACCESSORY = 53;

  private static final int LAYOUT_ACTIVITYSERVICESTATIONCHECK = 54;

  private static final int LAYOUT_ACTIVITYSTUDYPLATFORM = 55;

  private static final int LAYOUT_ACTIVITYTHREEPACKAPPRAISE2 = 56;

  private static final int LAYOUT_ACTIVITYUNPACKORDERDETAIL = 57;

  private static final int LAYOUT_ACTIVITYUNPACKORDERSEARCH = 58;

  private static final int LAYOUT_ACTIVITYVEHICLECHECK = 59;

  /**
   * Adapter layouts occupy ids 60 to 72. Their tags have the same "layout/<name>_0" form as the
   * activity layouts, so the lookup makes no distinction between kinds of layout.
   */
  private static final int LAYOUT_ADAPTERBATTERY = 60;

  private static final int LAYOUT_ADAPTERCARINFO = 61;

  private static final int LAYOUT_ADAPTERCARUNPACKORDERSTEP2 = 62;

  private static final int LAYOUT_ADAPTERCARUNPACKORDERSTEP22 = 63;

  private static final int LAYOUT_ADAPTERNEWBACKORDER = 64;

  private static final int LAYOUT_ADAPTERNEWBACKORDERDETAIL = 65;

  private static final int LAYOUT_ADAPTERPARTCATEGORY = 66;

  private static final int LAYOUT_ADAPTERPARTNAME = 67;

  private static final int LAYOUT_ADAPTERPARTNEWBACKORDERDETAIL = 68;

  private static final int LAYOUT_ADAPTERPARTNEWBACKORDERSTEP2 = 69;

  private static final int LAYOUT_ADAPTERPARTREASON = 70;

  private static final int LAYOUT_ADAPTERUNPACKORDER = 71;

  private static final int LAYOUT_ADAPTERUNPACKORDERSEARCHITEM = 72;

  private static final int LAYOUT_DIALOGUNPACKPART = 73;

  private static final int LAYOUT_DIALOGUPLOADPROGRESS = 74;

  private static final int LAYOUT_FRAGMENTBACKINVENTORY = 75;

  private static final int LAYOUT_FRAGMENTBACKINVENTORYDETAIL = 76;

  private static final int LAYOUT_FRAGMENTBACKINVENTORYLOGISTCS = 77;

  private static final int LAYOUT_FRAGMENTBACKINVENTORYORDER = 78;

  private static final int LAYOUT_FRAGMENTCARTYPESEARCH = 79;

  private static final int LAYOUT_FRAGMENTLEXIANGLIST = 80;

  private static final int LAYOUT_FRAGMENTMAJORDETAIL = 81;

  private static final int LAYOUT_FRAGMENTMAJORLIST = 82;

  private static final int LAYOUT_FRAGMENTMAJORPROGRESS = 83;

  private static final int LAYOUT_FRAGMENTQUALITYFEEDBACKLIST = 84;

  private static final int LAYOUT_FRAGMENTREPAIRHISTORY = 85;

  /**
   * fragment_tool and fragment_tool2 are distinct layouts with ids 86 and 87. Both fall in block
   * 1, since (86 - 1) / 50 = 1 and (87 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTTOOL = 86;

  private static final int LAYOUT_FRAGMENTTOOL2 = 87;

  private static final int LAYOUT_ITEMBLE = 88;

  private static final int LAYOUT_ITEMCARTYPESEARCHBATTERYLIST = 89;

  private static final int LAYOUT_ITEMCOMMONQUALITYPRESENTING = 90;

  private static final int LAYOUT_ITEMMAJORACCIDENTLIST = 91;

  private static final int LAYOUT_ITEMMENUGIRD = 92;

  private static final int LAYOUT_ITEMNEWBACKDELIVER = 93;

  private static final int LAYOUT_ITEMPICADDNEWBACK = 94;

  private static final int LAYOUT_ITEMQUALITYFEEDBACKLIST = 95;

  /**
   * The three major-accident fragment layouts take consecutive ids 96 to 98, all in block 1.
   */
  private static final int LAYOUT_MAJORACCIDENTBASICINFOFRAGMENT = 96;

  private static final int LAYOUT_MAJORACCIDENTCLAIMFRAGMENT = 97;

  private static final int LAYOUT_MAJORACCIDENTPROOFFRAGMENT = 98;

  /**
   * 99 is the highest id. A 100th layout would still land in block 1, since (100 - 1) / 50 = 1. A
   * 101st would give (101 - 1) / 50 = 2, and getDataBinder has no case for block 2, so that layout
   * would get null instead of a binding.
   */
  private static final int LAYOUT_WIDGETMAJORACCIDENTNODEPROGRESSBAR = 99;

  /**
   * Turns each R.layout value into its dense internal id. The initial capacity of 99 equals the
   * number of entries the static block puts. After class initialization the table is only read.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(99);

  static {
    // The table is filled once, when the class is initialized and before any method can run. Each
    // layout appears once. If the same R.layout value were put twice, only the last internal id
    // would be kept.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_allowance, LAYOUT_ACTIVITYALLOWANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_back_inventory_confirm, LAYOUT_ACTIVITYBACKINVENTORYCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_back_inventory_confirm_read, LAYOUT_ACTIVITYBACKINVENTORYCONFIRMREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_back_inventory_detail, LAYOUT_ACTIVITYBACKINVENTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_back_inventory_list, LAYOUT_ACTIVITYBACKINVENTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_back_inventory_total, LAYOUT_ACTIVITYBACKINVENTORYTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_battery_quality_detail, LAYOUT_ACTIVITYBATTERYQUALITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_battery_quality_failure_mode, LAYOUT_ACTIVITYBATTERYQUALITYFAILUREMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_battery_unpack_order, LAYOUT_ACTIVITYBATTERYUNPACKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ble, LAYOUT_ACTIVITYBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_match_search, LAYOUT_ACTIVITYCARMATCHSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_type_search, LAYOUT_ACTIVITYCARTYPESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_unpack_order_step_1, LAYOUT_ACTIVITYCARUNPACKORDERSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_unpack_order_step_2, LAYOUT_ACTIVITYCARUNPACKORDERSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_unpack_order_step_2_2, LAYOUT_ACTIVITYCARUNPACKORDERSTEP22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_quality_presenting_detail, LAYOUT_ACTIVITYCOMMONQUALITYPRESENTINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_quality_presenting_list, LAYOUT_ACTIVITYCOMMONQUALITYPRESENTINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_back_inventory, LAYOUT_ACTIVITYCREATEBACKINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_back_inventory_nearby, LAYOUT_ACTIVITYCREATEBACKINVENTORYNEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_backnew_inventory, LAYOUT_ACTIVITYCREATEBACKNEWINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_battery_quality_detail, LAYOUT_ACTIVITYCREATEBATTERYQUALITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_major, LAYOUT_ACTIVITYCREATEMAJOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_major_step_2, LAYOUT_ACTIVITYCREATEMAJORSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_quality_feedback, LAYOUT_ACTIVITYCREATEQUALITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fill_in_logistics, LAYOUT_ACTIVITYFILLINLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fill_in_remarks, LAYOUT_ACTIVITYFILLINREMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_huayu_battery_return, LAYOUT_ACTIVITYHUAYUBATTERYRETURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_knowledge, LAYOUT_ACTIVITYKNOWLEDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lexiang, LAYOUT_ACTIVITYLEXIANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lexiang_detail, LAYOUT_ACTIVITYLEXIANGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lexiang_list, LAYOUT_ACTIVITYLEXIANGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lexiang_report, LAYOUT_ACTIVITYLEXIANGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_major_accident_detail, LAYOUT_ACTIVITYMAJORACCIDENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_major_accident_list, LAYOUT_ACTIVITYMAJORACCIDENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_major_agreement, LAYOUT_ACTIVITYMAJORAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_major_detail, LAYOUT_ACTIVITYMAJORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_major_list, LAYOUT_ACTIVITYMAJORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_major_lost_pay, LAYOUT_ACTIVITYMAJORLOSTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_newback_order_detail, LAYOUT_ACTIVITYNEWBACKORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_newback_order_search, LAYOUT_ACTIVITYNEWBACKORDERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_part_newback_order_deliverdetail, LAYOUT_ACTIVITYPARTNEWBACKORDERDELIVERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_part_newback_order_step_1, LAYOUT_ACTIVITYPARTNEWBACKORDERSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_part_newback_order_step_2, LAYOUT_ACTIVITYPARTNEWBACKORDERSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_part_unpack_order_step_1, LAYOUT_ACTIVITYPARTUNPACKORDERSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_part_unpack_order_step_2, LAYOUT_ACTIVITYPARTUNPACKORDERSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_view, LAYOUT_ACTIVITYPDFVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quality_feedback, LAYOUT_ACTIVITYQUALITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quality_feedback_claim_detail, LAYOUT_ACTIVITYQUALITYFEEDBACKCLAIMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quality_feedback_detail, LAYOUT_ACTIVITYQUALITYFEEDBACKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quality_feedback_list, LAYOUT_ACTIVITYQUALITYFEEDBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repair_order_detail, LAYOUT_ACTIVITYREPAIRORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_inventory_result, LAYOUT_ACTIVITYSCANINVENTORYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_accessory, LAYOUT_ACTIVITYSELECTACCESSORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_station_check, LAYOUT_ACTIVITYSERVICESTATIONCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study_platform, LAYOUT_ACTIVITYSTUDYPLATFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_three_pack_appraise2, LAYOUT_ACTIVITYTHREEPACKAPPRAISE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unpack_order_detail, LAYOUT_ACTIVITYUNPACKORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unpack_order_search, LAYOUT_ACTIVITYUNPACKORDERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vehicle_check, LAYOUT_ACTIVITYVEHICLECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_battery, LAYOUT_ADAPTERBATTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_car_info, LAYOUT_ADAPTERCARINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_car_unpack_order_step_2, LAYOUT_ADAPTERCARUNPACKORDERSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_car_unpack_order_step_2_2, LAYOUT_ADAPTERCARUNPACKORDERSTEP22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_newback_order, LAYOUT_ADAPTERNEWBACKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_newback_order_detail, LAYOUT_ADAPTERNEWBACKORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_part_category, LAYOUT_ADAPTERPARTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_part_name, LAYOUT_ADAPTERPARTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_part_newback_order_detail, LAYOUT_ADAPTERPARTNEWBACKORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_part_newback_order_step_2, LAYOUT_ADAPTERPARTNEWBACKORDERSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_part_reason, LAYOUT_ADAPTERPARTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_unpack_order, LAYOUT_ADAPTERUNPACKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_unpack_order_search_item, LAYOUT_ADAPTERUNPACKORDERSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unpack_part, LAYOUT_DIALOGUNPACKPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upload_progress, LAYOUT_DIALOGUPLOADPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_back_inventory, LAYOUT_FRAGMENTBACKINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_back_inventory_detail, LAYOUT_FRAGMENTBACKINVENTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_back_inventory_logistcs, LAYOUT_FRAGMENTBACKINVENTORYLOGISTCS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_back_inventory_order, LAYOUT_FRAGMENTBACKINVENTORYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_type_search, LAYOUT_FRAGMENTCARTYPESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lexiang_list, LAYOUT_FRAGMENTLEXIANGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_major_detail, LAYOUT_FRAGMENTMAJORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_major_list, LAYOUT_FRAGMENTMAJORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_major_progress, LAYOUT_FRAGMENTMAJORPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quality_feedback_list, LAYOUT_FRAGMENTQUALITYFEEDBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_repair_history, LAYOUT_FRAGMENTREPAIRHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool, LAYOUT_FRAGMENTTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool2, LAYOUT_FRAGMENTTOOL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ble, LAYOUT_ITEMBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_type_search_battery_list, LAYOUT_ITEMCARTYPESEARCHBATTERYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_quality_presenting, LAYOUT_ITEMCOMMONQUALITYPRESENTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_major_accident_list, LAYOUT_ITEMMAJORACCIDENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_gird, LAYOUT_ITEMMENUGIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_newback_deliver, LAYOUT_ITEMNEWBACKDELIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pic_add_newback, LAYOUT_ITEMPICADDNEWBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quality_feedback_list, LAYOUT_ITEMQUALITYFEEDBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.major_accident_basic_info_fragment, LAYOUT_MAJORACCIDENTBASICINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.major_accident_claim_fragment, LAYOUT_MAJORACCIDENTCLAIMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.major_accident_proof_fragment, LAYOUT_MAJORACCIDENTPROOFFRAGMENT);
    // This is the last entry. The table must hold exactly the layouts that have a case in one of
    // the two internalGetViewDataBinding methods. Otherwise a lookup that succeeds here reaches a
    // switch with no matching case and returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_major_accident_node_progress_bar, LAYOUT_WIDGETMAJORACCIDENTNODEPROGRESSBAR);
  }

  /**
   * Builds bindings for internal ids 1 to 50. A case accepts the view only when its tag equals
   * that layout's tag string. A tag that does not match throws IllegalArgumentException rather
   * than returning null, while an id with no case here falls out of the switch to null. The
   * component and view are passed unchanged to the BindingImpl constructor.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases are selected by internal id alone. The tag comparison inside each case is a second,
    // independent check that the view belongs to that layout.
    switch(internalId) {
      case  LAYOUT_ACTIVITYALLOWANCE: {
        // The string literal is the receiver of equals, so a tag that is not a String, or that
        // differs by any character, simply gives false and cannot raise NullPointerException here.
        // For example, a tag of "layout/activity_allowance_1" fails this test and reaches the
        // throw below.
        if ("layout/activity_allowance_0".equals(tag)) {
          return new ActivityAllowanceBindingImpl(component, view);
        }
        // String concatenation renders the received tag through its toString, or as "null", so the
        // message shows what the view actually carried. The constructor is never called on this
        // path, so no binding is partly built.
        throw new IllegalArgumentException("The tag for activity_allowance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBACKINVENTORYCONFIRM: {
        // Every case follows this pattern: the expected tag is the layout name wrapped as
        // "layout/" + name + "_0", and only that exact string leads to construction.
        if ("layout/activity_back_inventory_confirm_0".equals(tag)) {
          return new ActivityBackInventoryConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_back_inventory_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBACKINVENTORYCONFIRMREAD: {
        if ("layout/activity_back_inventory_confirm_read_0".equals(tag)) {
          return new ActivityBackInventoryConfirmReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_back_inventory_confirm_read is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBACKINVENTORYDETAIL: {
        if ("layout/activity_back_inventory_detail_0".equals(tag)) {
          return new ActivityBackInventoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_back_inventory_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBACKINVENTORYLIST: {
        if ("layout/activity_back_inventory_list_0".equals(tag)) {
          return new ActivityBackInventoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_back_inventory_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBACKINVENTORYTOTAL: {
        if ("layout/activity_back_inventory_total_0".equals(tag)) {
          return new ActivityBackInventoryTotalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_back_inventory_total is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBATTERYQUALITYDETAIL: {
        if ("layout/activity_battery_quality_detail_0".equals(tag)) {
          return new ActivityBatteryQualityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_battery_quality_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBATTERYQUALITYFAILUREMODE: {
        if ("layout/activity_battery_quality_failure_mode_0".equals(tag)) {
          return new ActivityBatteryQualityFailureModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_battery_quality_failure_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBATTERYUNPACKORDER: {
        if ("layout/activity_battery_unpack_order_0".equals(tag)) {
          return new ActivityBatteryUnpackOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_battery_unpack_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLE: {
        if ("layout/activity_ble_0".equals(tag)) {
          return new ActivityBleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ble is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARMATCHSEARCH: {
        if ("layout/activity_car_match_search_0".equals(tag)) {
          return new ActivityCarMatchSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_match_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARTYPESEARCH: {
        if ("layout/activity_car_type_search_0".equals(tag)) {
          return new ActivityCarTypeSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_type_search is invalid. Received: " + tag);
      }
      // The step number is part of the tag. This case needs
      // "layout/activity_car_unpack_order_step_1_0", so a tag ending in "_step_2_0" fails this
      // check and throws, even though both layouts share the same prefix.
      case  LAYOUT_ACTIVITYCARUNPACKORDERSTEP1: {
        if ("layout/activity_car_unpack_order_step_1_0".equals(tag)) {
          return new ActivityCarUnpackOrderStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_unpack_order_step_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARUNPACKORDERSTEP2: {
        if ("layout/activity_car_unpack_order_step_2_0".equals(tag)) {
          return new ActivityCarUnpackOrderStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_unpack_order_step_2 is invalid. Received: " + tag);
      }
      // Tags end in _0 after the layout name, so the step-2-2 layout needs
      // "layout/activity_car_unpack_order_step_2_2_0". The shorter
      // "layout/activity_car_unpack_order_step_2_0" belongs to id 14 and is rejected here.
      case  LAYOUT_ACTIVITYCARUNPACKORDERSTEP22: {
        if ("layout/activity_car_unpack_order_step_2_2_0".equals(tag)) {
          return new ActivityCarUnpackOrderStep22BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_unpack_order_step_2_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONQUALITYPRESENTINGDETAIL: {
        if ("layout/activity_common_quality_presenting_detail_0".equals(tag)) {
          return new ActivityCommonQualityPresentingDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_quality_presenting_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONQUALITYPRESENTINGLIST: {
        if ("layout/activity_common_quality_presenting_list_0".equals(tag)) {
          return new ActivityCommonQualityPresentingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_quality_presenting_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEBACKINVENTORY: {
        if ("layout/activity_create_back_inventory_0".equals(tag)) {
          return new ActivityCreateBackInventoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_back_inventory is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEBACKINVENTORYNEARBY: {
        if ("layout/activity_create_back_inventory_nearby_0".equals(tag)) {
          return new ActivityCreateBackInventoryNearbyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_back_inventory_nearby is invalid. Received: " + tag);
      }
      // backnew and back are separate layouts with ids 20 and 18. Their tags differ by the extra
      // "new", so each case accepts only its own tag.
      case  LAYOUT_ACTIVITYCREATEBACKNEWINVENTORY: {
        if ("layout/activity_create_backnew_inventory_0".equals(tag)) {
          return new ActivityCreateBacknewInventoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_backnew_inventory is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEBATTERYQUALITYDETAIL: {
        if ("layout/activity_create_battery_quality_detail_0".equals(tag)) {
          return new ActivityCreateBatteryQualityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_battery_quality_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEMAJOR: {
        if ("layout/activity_create_major_0".equals(tag)) {
          return new ActivityCreateMajorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_major is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEMAJORSTEP2: {
        if ("layout/activity_create_major_step_2_0".equals(tag)) {
          return new ActivityCreateMajorStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_major_step_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEQUALITYFEEDBACK: {
        if ("layout/activity_create_quality_feedback_0".equals(tag)) {
          return new ActivityCreateQualityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_quality_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILLINLOGISTICS: {
        if ("layout/activity_fill_in_logistics_0".equals(tag)) {
          return new ActivityFillInLogisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fill_in_logistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILLINREMARKS: {
        if ("layout/activity_fill_in_remarks_0".equals(tag)) {
          return new ActivityFillInRemarksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fill_in_remarks is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHUAYUBATTERYRETURN: {
        if ("layout/activity_huayu_battery_return_0".equals(tag)) {
          return new ActivityHuayuBatteryReturnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_huayu_battery_return is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKNOWLEDGE: {
        if ("layout/activity_knowledge_0".equals(tag)) {
          return new ActivityKnowledgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_knowledge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEXIANG: {
        if ("layout/activity_lexiang_0".equals(tag)) {
          return new ActivityLexiangBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lexiang is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEXIANGDETAIL: {
        if ("layout/activity_lexiang_detail_0".equals(tag)) {
          return new ActivityLexiangDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lexiang_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEXIANGLIST: {
        if ("layout/activity_lexiang_list_0".equals(tag)) {
          return new ActivityLexiangListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lexiang_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEXIANGREPORT: {
        if ("layout/activity_lexiang_report_0".equals(tag)) {
          return new ActivityLexiangReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lexiang_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAJORACCIDENTDETAIL: {
        if ("layout/activity_major_accident_detail_0".equals(tag)) {
          return new ActivityMajorAccidentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_major_accident_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAJORACCIDENTLIST: {
        if ("layout/activity_major_accident_list_0".equals(tag)) {
          return new ActivityMajorAccidentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_major_accident_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAJORAGREEMENT: {
        if ("layout/activity_major_agreement_0".equals(tag)) {
          return new ActivityMajorAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_major_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAJORDETAIL: {
        if ("layout/activity_major_detail_0".equals(tag)) {
          return new ActivityMajorDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_major_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAJORLIST: {
        if ("layout/activity_major_list_0".equals(tag)) {
          return new ActivityMajorListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_major_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAJORLOSTPAY: {
        if ("layout/activity_major_lost_pay_0".equals(tag)) {
          return new ActivityMajorLostPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_major_lost_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWBACKORDERDETAIL: {
        if ("layout/activity_newback_order_detail_0".equals(tag)) {
          return new ActivityNewbackOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_newback_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWBACKORDERSEARCH: {
        if ("layout/activity_newback_order_search_0".equals(tag)) {
          return new ActivityNewbackOrderSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_newback_order_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARTNEWBACKORDERDELIVERDETAIL: {
        if ("layout/activity_part_newback_order_deliverdetail_0".equals(tag)) {
          return new ActivityPartNewbackOrderDeliverdetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_part_newback_order_deliverdetail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARTNEWBACKORDERSTEP1: {
        if ("layout/activity_part_newback_order_step_1_0".equals(tag)) {
          return new ActivityPartNewbackOrderStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_part_newback_order_step_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARTNEWBACKORDERSTEP2: {
        if ("layout/activity_part_newback_order_step_2_0".equals(tag)) {
          return new ActivityPartNewbackOrderStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_part_newback_order_step_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARTUNPACKORDERSTEP1: {
        if ("layout/activity_part_unpack_order_step_1_0".equals(tag)) {
          return new ActivityPartUnpackOrderStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_part_unpack_order_step_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARTUNPACKORDERSTEP2: {
        if ("layout/activity_part_unpack_order_step_2_0".equals(tag)) {
          return new ActivityPartUnpackOrderStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_part_unpack_order_step_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPDFVIEW: {
        if ("layout/activity_pdf_view_0".equals(tag)) {
          return new ActivityPdfViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUALITYFEEDBACK: {
        if ("layout/activity_quality_feedback_0".equals(tag)) {
          return new ActivityQualityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quality_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUALITYFEEDBACKCLAIMDETAIL: {
        if ("layout/activity_quality_feedback_claim_detail_0".equals(tag)) {
          return new ActivityQualityFeedbackClaimDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quality_feedback_claim_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUALITYFEEDBACKDETAIL: {
        if ("layout/activity_quality_feedback_detail_0".equals(tag)) {
          return new ActivityQualityFeedbackDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quality_feedback_detail is invalid. Received: " + tag);
      }
      // Id 50 is the last case of this method. Higher ids never arrive here, because getDataBinder
      // sends them to internalGetViewDataBinding1.
      case  LAYOUT_ACTIVITYQUALITYFEEDBACKLIST: {
        if ("layout/activity_quality_feedback_list_0".equals(tag)) {
          return new ActivityQualityFeedbackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quality_feedback_list is invalid. Received: " + tag);
      }
    }
    // This return is reached only for an id with no case above, such as 51 to 99. getDataBinder
    // never passes those ids to this method.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 99, using the same tag rule as
   * internalGetViewDataBinding0. A matching tag gives a new BindingImpl, a tag that does not match
   * throws IllegalArgumentException, and an id without a case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51 is the first case of this block, matching the (51 - 1) / 50 = 1 routing in
      // getDataBinder.
      case  LAYOUT_ACTIVITYREPAIRORDERDETAIL: {
        if ("layout/activity_repair_order_detail_0".equals(tag)) {
          return new ActivityRepairOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repair_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANINVENTORYRESULT: {
        if ("layout/activity_scan_inventory_result_0".equals(tag)) {
          return new ActivityScanInventoryResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_inventory_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTACCESSORY: {
        if ("layout/activity_select_accessory_0".equals(tag)) {
          return new ActivitySelectAccessoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_accessory is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICESTATIONCHECK: {
        if ("layout/activity_service_station_check_0".equals(tag)) {
          return new ActivityServiceStationCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_station_check is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDYPLATFORM: {
        if ("layout/activity_study_platform_0".equals(tag)) {
          return new ActivityStudyPlatformBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_study_platform is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTHREEPACKAPPRAISE2: {
        if ("layout/activity_three_pack_appraise2_0".equals(tag)) {
          return new ActivityThreePackAppraise2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_three_pack_appraise2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUNPACKORDERDETAIL: {
        if ("layout/activity_unpack_order_detail_0".equals(tag)) {
          return new ActivityUnpackOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unpack_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUNPACKORDERSEARCH: {
        if ("layout/activity_unpack_order_search_0".equals(tag)) {
          return new ActivityUnpackOrderSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unpack_order_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVEHICLECHECK: {
        if ("layout/activity_vehicle_check_0".equals(tag)) {
          return new ActivityVehicleCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vehicle_check is invalid. Received: " + tag);
      }
      // Id 60, the first adapter layout. It is handled exactly like the activity layouts: a tag
      // that matches gives AdapterBatteryBindingImpl, and any other tag throws.
      case  LAYOUT_ADAPTERBATTERY: {
        if ("layout/adapter_battery_0".equals(tag)) {
          return new AdapterBatteryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_battery is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCARINFO: {
        if ("layout/adapter_car_info_0".equals(tag)) {
          return new AdapterCarInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_car_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCARUNPACKORDERSTEP2: {
        if ("layout/adapter_car_unpack_order_step_2_0".equals(tag)) {
          return new AdapterCarUnpackOrderStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_car_unpack_order_step_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCARUNPACKORDERSTEP22: {
        if ("layout/adapter_car_unpack_order_step_2_2_0".equals(tag)) {
          return new AdapterCarUnpackOrderStep22BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_car_unpack_order_step_2_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERNEWBACKORDER: {
        if ("layout/adapter_newback_order_0".equals(tag)) {
          return new AdapterNewbackOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_newback_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERNEWBACKORDERDETAIL: {
        if ("layout/adapter_newback_order_detail_0".equals(tag)) {
          return new AdapterNewbackOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_newback_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPARTCATEGORY: {
        if ("layout/adapter_part_category_0".equals(tag)) {
          return new AdapterPartCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_part_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPARTNAME: {
        if ("layout/adapter_part_name_0".equals(tag)) {
          return new AdapterPartNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_part_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPARTNEWBACKORDERDETAIL: {
        if ("layout/adapter_part_newback_order_detail_0".equals(tag)) {
          return new AdapterPartNewbackOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_part_newback_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPARTNEWBACKORDERSTEP2: {
        if ("layout/adapter_part_newback_order_step_2_0".equals(tag)) {
          return new AdapterPartNewbackOrderStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_part_newback_order_step_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPARTREASON: {
        if ("layout/adapter_part_reason_0".equals(tag)) {
          return new AdapterPartReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_part_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERUNPACKORDER: {
        if ("layout/adapter_unpack_order_0".equals(tag)) {
          return new AdapterUnpackOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_unpack_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERUNPACKORDERSEARCHITEM: {
        if ("layout/adapter_unpack_order_search_item_0".equals(tag)) {
          return new AdapterUnpackOrderSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_unpack_order_search_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUNPACKPART: {
        if ("layout/dialog_unpack_part_0".equals(tag)) {
          return new DialogUnpackPartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unpack_part is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPLOADPROGRESS: {
        if ("layout/dialog_upload_progress_0".equals(tag)) {
          return new DialogUploadProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_upload_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBACKINVENTORY: {
        if ("layout/fragment_back_inventory_0".equals(tag)) {
          return new FragmentBackInventoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_back_inventory is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBACKINVENTORYDETAIL: {
        if ("layout/fragment_back_inventory_detail_0".equals(tag)) {
          return new FragmentBackInventoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_back_inventory_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBACKINVENTORYLOGISTCS: {
        if ("layout/fragment_back_inventory_logistcs_0".equals(tag)) {
          return new FragmentBackInventoryLogistcsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_back_inventory_logistcs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBACKINVENTORYORDER: {
        if ("layout/fragment_back_inventory_order_0".equals(tag)) {
          return new FragmentBackInventoryOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_back_inventory_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARTYPESEARCH: {
        if ("layout/fragment_car_type_search_0".equals(tag)) {
          return new FragmentCarTypeSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_type_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEXIANGLIST: {
        if ("layout/fragment_lexiang_list_0".equals(tag)) {
          return new FragmentLexiangListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lexiang_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAJORDETAIL: {
        if ("layout/fragment_major_detail_0".equals(tag)) {
          return new FragmentMajorDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_major_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAJORLIST: {
        if ("layout/fragment_major_list_0".equals(tag)) {
          return new FragmentMajorListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_major_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAJORPROGRESS: {
        if ("layout/fragment_major_progress_0".equals(tag)) {
          return new FragmentMajorProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_major_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUALITYFEEDBACKLIST: {
        if ("layout/fragment_quality_feedback_list_0".equals(tag)) {
          return new FragmentQualityFeedbackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quality_feedback_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPAIRHISTORY: {
        if ("layout/fragment_repair_history_0".equals(tag)) {
          return new FragmentRepairHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_repair_history is invalid. Received: " + tag);
      }
      // Worked path for fragment_tool. A call with R.layout.fragment_tool looks up to 86 and is
      // routed to block (86 - 1) / 50 = 1. It then matches this case and returns a
      // FragmentToolBindingImpl only when the tag is exactly "layout/fragment_tool_0".
      case  LAYOUT_FRAGMENTTOOL: {
        if ("layout/fragment_tool_0".equals(tag)) {
          return new FragmentToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tool is invalid. Received: " + tag);
      }
      // fragment_tool2 (id 87) has its own tag, "layout/fragment_tool2_0". A view tagged for
      // fragment_tool therefore throws here rather than being bound to the wrong class.
      case  LAYOUT_FRAGMENTTOOL2: {
        if ("layout/fragment_tool2_0".equals(tag)) {
          return new FragmentTool2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tool2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLE: {
        if ("layout/item_ble_0".equals(tag)) {
          return new ItemBleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ble is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARTYPESEARCHBATTERYLIST: {
        if ("layout/item_car_type_search_battery_list_0".equals(tag)) {
          return new ItemCarTypeSearchBatteryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car_type_search_battery_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMONQUALITYPRESENTING: {
        if ("layout/item_common_quality_presenting_0".equals(tag)) {
          return new ItemCommonQualityPresentingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_quality_presenting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAJORACCIDENTLIST: {
        if ("layout/item_major_accident_list_0".equals(tag)) {
          return new ItemMajorAccidentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_major_accident_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMENUGIRD: {
        if ("layout/item_menu_gird_0".equals(tag)) {
          return new ItemMenuGirdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu_gird is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWBACKDELIVER: {
        if ("layout/item_newback_deliver_0".equals(tag)) {
          return new ItemNewbackDeliverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_newback_deliver is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICADDNEWBACK: {
        if ("layout/item_pic_add_newback_0".equals(tag)) {
          return new ItemPicAddNewbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pic_add_newback is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUALITYFEEDBACKLIST: {
        if ("layout/item_quality_feedback_list_0".equals(tag)) {
          return new ItemQualityFeedbackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quality_feedback_list is invalid. Received: " + tag);
      }
      case  LAYOUT_MAJORACCIDENTBASICINFOFRAGMENT: {
        if ("layout/major_accident_basic_info_fragment_0".equals(tag)) {
          return new MajorAccidentBasicInfoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for major_accident_basic_info_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAJORACCIDENTCLAIMFRAGMENT: {
        if ("layout/major_accident_claim_fragment_0".equals(tag)) {
          return new MajorAccidentClaimFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for major_accident_claim_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAJORACCIDENTPROOFFRAGMENT: {
        if ("layout/major_accident_proof_fragment_0".equals(tag)) {
          return new MajorAccidentProofFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for major_accident_proof_fragment is invalid. Received: " + tag);
      }
      // Id 99 is the highest internal id and the last case in the last block.
      case  LAYOUT_WIDGETMAJORACCIDENTNODEPROGRESSBAR: {
        if ("layout/widget_major_accident_node_progress_bar_0".equals(tag)) {
          return new WidgetMajorAccidentNodeProgressBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_major_accident_node_progress_bar is invalid. Received: " + tag);
      }
    }
    // This return is reached for ids outside 51 to 99, which getDataBinder does not pass to this
    // method.
    return null;
  }

  /**
   * Returns the binding for a layout with a single root view. It turns layoutId into the internal
   * id, requires the view to carry a tag, and delegates to the block method that owns that id. It
   * returns null when the layout is not in this mapper's table. It throws when the layout is known
   * but the view has no tag or the wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId, including one that belongs to a mapper from collectDependencies, gives
    // the SparseIntArray default of 0.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 never names a layout here, so this one test separates known layouts (1 to 99) from
    // everything else without a second lookup.
    if(internalId > 0) {
      // The tag is read only for known layouts. A view from another layout that has no tag
      // therefore falls through to null instead of throwing.
      Object tag = view.getTag();
      // A missing tag is reported with a plain RuntimeException before dispatch. As a result, the
      // block methods throw IllegalArgumentException only for a tag that is present but different.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in blocks of 50 internal ids per method
      switch((internalId - 1) / 50) {
        // Block 0 covers ids 1 to 50. For id 1, (1 - 1) / 50 = 0, and for id 50, 49 / 50 = 0 under
        // integer division.
        case 0:  {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Block 1 covers ids 51 to 99: (51 - 1) / 50 = 1 and (99 - 1) / 50 = 1. There is no case
        // 2, so any id of 101 or more would skip both methods and reach the final return null.
        case 1:  {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    // Null is returned for a layoutId not in INTERNAL_LAYOUT_ID_LOOKUP. For a known id, the method
    // returns whatever the block method produced, or the exception that method threw propagates.
    return null;
  }

  /**
   * Variant for a binding whose layout has several root views. A null or empty array gives null.
   * For a known layout, the first view must still carry a tag, or the method throws. Every call
   * that gets past these checks returns null, because this method constructs no BindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check runs first, so that views[0] below cannot index an empty array or dereference a
    // null array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view form. 0 means the layout is not in this mapper's table,
    // and in that case no tag is read.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is examined. The other elements of the array are never read.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the layout table: turns a tag string such as "layout/activity_ble_0" into the
   * R.layout value for activity_ble. A null tag and an unknown tag both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Guard before the map lookup. HashMap.get would accept a null key, but no null key is ever
    // put, so the result would be the same 0. This check just returns it earlier.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys is what first initializes that nested class. Its 99
    // entries are therefore built on the first getLayoutId call, not when this class is
    // initialized.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // tmpVal is checked before unboxing, because returning it directly for a missing key would
    // unbox null and throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding variable by its small integer index. For example, 4 gives
   * "viewModel" and 0 gives "_all". An index outside 0 to 4 returns null rather than throwing,
   * which is how SparseArray.get treats a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Same lazy initialization as in getLayoutId: the first call to this method initializes
    // InnerBrLookup and fills its five entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the five further mappers a caller should also consult for layout ids this mapper's own
   * table does not hold. Each call builds a new list with new mapper instances, so a caller can
   * modify the list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The androidx base-adapters mapper comes first. A caller iterating the list reaches the
    // mappers in the order they are added here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new blufi.espressif.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    // The remaining entries are classes in sibling packages that all share the simple name
    // DataBinderMapperImpl. They are written with fully qualified names so that none of them is
    // confused with this class.
    result.add(new com.garvivex.cos.api.DataBinderMapperImpl());
    result.add(new com.garvivex.cos.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the index-to-name table used by convertBrIdToString. As a nested static class, it is
   * initialized only when sKeys is first read.
   */
  private static class InnerBrLookup {
    /**
     * Five entries with indices 0 to 4. The initial capacity matches that count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Index 0 holds "_all". The named variables follow from index 1 in alphabetical order: bean,
      // entity, entrty, viewModel.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "entity");
      // entity and entrty are two distinct names with indices 2 and 3. Each index returns only its
      // own spelling.
      sKeys.put(3, "entrty");
      // viewModel has the highest index, 4. Any larger index is absent and yields null.
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Holds the tag-to-layout table used by getLayoutId. Like InnerBrLookup, it is built on first
   * use rather than when the outer class is initialized.
   */
  private static class InnerLayoutIdLookup {
    /**
     * One slot is planned per tag, 99 in all. The argument is an initial capacity, not a limit, so
     * more entries would still be accepted.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(99);

    static {
      // Each key is the tag string a block method compares against, and each value is the R.layout
      // value that INTERNAL_LAYOUT_ID_LOOKUP translates. So getLayoutId(tag) followed by
      // getDataBinder returns to the same case. For example, "layout/activity_allowance_0" gives
      // activity_allowance, then internal id 1, block 0, and finally ActivityAllowanceBindingImpl.
      sKeys.put("layout/activity_allowance_0", com.garvivex.cos.tool.R.layout.activity_allowance);
      sKeys.put("layout/activity_back_inventory_confirm_0", com.garvivex.cos.tool.R.layout.activity_back_inventory_confirm);
      sKeys.put("layout/activity_back_inventory_confirm_read_0", com.garvivex.cos.tool.R.layout.activity_back_inventory_confirm_read);
      sKeys.put("layout/activity_back_inventory_detail_0", com.garvivex.cos.tool.R.layout.activity_back_inventory_detail);
      sKeys.put("layout/activity_back_inventory_list_0", com.garvivex.cos.tool.R.layout.activity_back_inventory_list);
      sKeys.put("layout/activity_back_inventory_total_0", com.garvivex.cos.tool.R.layout.activity_back_inventory_total);
      sKeys.put("layout/activity_battery_quality_detail_0", com.garvivex.cos.tool.R.layout.activity_battery_quality_detail);
      sKeys.put("layout/activity_battery_quality_failure_mode_0", com.garvivex.cos.tool.R.layout.activity_battery_quality_failure_mode);
      sKeys.put("layout/activity_battery_unpack_order_0", com.garvivex.cos.tool.R.layout.activity_battery_unpack_order);
      sKeys.put("layout/activity_ble_0", com.garvivex.cos.tool.R.layout.activity_ble);
      sKeys.put("layout/activity_car_match_search_0", com.garvivex.cos.tool.R.layout.activity_car_match_search);
      sKeys.put("layout/activity_car_type_search_0", com.garvivex.cos.tool.R.layout.activity_car_type_search);
      sKeys.put("layout/activity_car_unpack_order_step_1_0", com.garvivex.cos.tool.R.layout.activity_car_unpack_order_step_1);
      sKeys.put("layout/activity_car_unpack_order_step_2_0", com.garvivex.cos.tool.R.layout.activity_car_unpack_order_step_2);
      sKeys.put("layout/activity_car_unpack_order_step_2_2_0", com.garvivex.cos.tool.R.layout.activity_car_unpack_order_step_2_2);
      sKeys.put("layout/activity_common_quality_presenting_detail_0", com.garvivex.cos.tool.R.layout.activity_common_quality_presenting_detail);
      sKeys.put("layout/activity_common_quality_presenting_list_0", com.garvivex.cos.tool.R.layout.activity_common_quality_presenting_list);
      sKeys.put("layout/activity_create_back_inventory_0", com.garvivex.cos.tool.R.layout.activity_create_back_inventory);
      sKeys.put("layout/activity_create_back_inventory_nearby_0", com.garvivex.cos.tool.R.layout.activity_create_back_inventory_nearby);
      sKeys.put("layout/activity_create_backnew_inventory_0", com.garvivex.cos.tool.R.layout.activity_create_backnew_inventory);
      sKeys.put("layout/activity_create_battery_quality_detail_0", com.garvivex.cos.tool.R.layout.activity_create_battery_quality_detail);
      sKeys.put("layout/activity_create_major_0", com.garvivex.cos.tool.R.layout.activity_create_major);
      sKeys.put("layout/activity_create_major_step_2_0", com.garvivex.cos.tool.R.layout.activity_create_major_step_2);
      sKeys.put("layout/activity_create_quality_feedback_0", com.garvivex.cos.tool.R.layout.activity_create_quality_feedback);
      sKeys.put("layout/activity_fill_in_logistics_0", com.garvivex.cos.tool.R.layout.activity_fill_in_logistics);
      sKeys.put("layout/activity_fill_in_remarks_0", com.garvivex.cos.tool.R.layout.activity_fill_in_remarks);
      sKeys.put("layout/activity_huayu_battery_return_0", com.garvivex.cos.tool.R.layout.activity_huayu_battery_return);
      sKeys.put("layout/activity_knowledge_0", com.garvivex.cos.tool.R.layout.activity_knowledge);
      sKeys.put("layout/activity_lexiang_0", com.garvivex.cos.tool.R.layout.activity_lexiang);
      sKeys.put("layout/activity_lexiang_detail_0", com.garvivex.cos.tool.R.layout.activity_lexiang_detail);
      sKeys.put("layout/activity_lexiang_list_0", com.garvivex.cos.tool.R.layout.activity_lexiang_list);
      sKeys.put("layout/activity_lexiang_report_0", com.garvivex.cos.tool.R.layout.activity_lexiang_report);
      sKeys.put("layout/activity_major_accident_detail_0", com.garvivex.cos.tool.R.layout.activity_major_accident_detail);
      sKeys.put("layout/activity_major_accident_list_0", com.garvivex.cos.tool.R.layout.activity_major_accident_list);
      sKeys.put("layout/activity_major_agreement_0", com.garvivex.cos.tool.R.layout.activity_major_agreement);
      sKeys.put("layout/activity_major_detail_0", com.garvivex.cos.tool.R.layout.activity_major_detail);
      sKeys.put("layout/activity_major_list_0", com.garvivex.cos.tool.R.layout.activity_major_list);
      sKeys.put("layout/activity_major_lost_pay_0", com.garvivex.cos.tool.R.layout.activity_major_lost_pay);
      sKeys.put("layout/activity_newback_order_detail_0", com.garvivex.cos.tool.R.layout.activity_newback_order_detail);
      sKeys.put("layout/activity_newback_order_search_0", com.garvivex.cos.tool.R.layout.activity_newback_order_search);
      sKeys.put("layout/activity_part_newback_order_deliverdetail_0", com.garvivex.cos.tool.R.layout.activity_part_newback_order_deliverdetail);
      sKeys.put("layout/activity_part_newback_order_step_1_0", com.garvivex.cos.tool.R.layout.activity_part_newback_order_step_1);
      sKeys.put("layout/activity_part_newback_order_step_2_0", com.garvivex.cos.tool.R.layout.activity_part_newback_order_step_2);
      sKeys.put("layout/activity_part_unpack_order_step_1_0", com.garvivex.cos.tool.R.layout.activity_part_unpack_order_step_1);
      sKeys.put("layout/activity_part_unpack_order_step_2_0", com.garvivex.cos.tool.R.layout.activity_part_unpack_order_step_2);
      sKeys.put("layout/activity_pdf_view_0", com.garvivex.cos.tool.R.layout.activity_pdf_view);
      sKeys.put("layout/activity_quality_feedback_0", com.garvivex.cos.tool.R.layout.activity_quality_feedback);
      sKeys.put("layout/activity_quality_feedback_claim_detail_0", com.garvivex.cos.tool.R.layout.activity_quality_feedback_claim_detail);
      sKeys.put("layout/activity_quality_feedback_detail_0", com.garvivex.cos.tool.R.layout.activity_quality_feedback_detail);
      sKeys.put("layout/activity_quality_feedback_list_0", com.garvivex.cos.tool.R.layout.activity_quality_feedback_list);
      sKeys.put("layout/activity_repair_order_detail_0", com.garvivex.cos.tool.R.layout.activity_repair_order_detail);
      sKeys.put("layout/activity_scan_inventory_result_0", com.garvivex.cos.tool.R.layout.activity_scan_inventory_result);
      sKeys.put("layout/activity_select_accessory_0", com.garvivex.cos.tool.R.layout.activity_select_accessory);
      sKeys.put("layout/activity_service_station_check_0", com.garvivex.cos.tool.R.layout.activity_service_station_check);
      sKeys.put("layout/activity_study_platform_0", com.garvivex.cos.tool.R.layout.activity_study_platform);
      sKeys.put("layout/activity_three_pack_appraise2_0", com.garvivex.cos.tool.R.layout.activity_three_pack_appraise2);
      sKeys.put("layout/activity_unpack_order_detail_0", com.garvivex.cos.tool.R.layout.activity_unpack_order_detail);
      sKeys.put("layout/activity_unpack_order_search_0", com.garvivex.cos.tool.R.layout.activity_unpack_order_search);
      sKeys.put("layout/activity_vehicle_check_0", com.garvivex.cos.tool.R.layout.activity_vehicle_check);
      sKeys.put("layout/adapter_battery_0", com.garvivex.cos.tool.R.layout.adapter_battery);
      sKeys.put("layout/adapter_car_info_0", com.garvivex.cos.tool.R.layout.adapter_car_info);
      sKeys.put("layout/adapter_car_unpack_order_step_2_0", com.garvivex.cos.tool.R.layout.adapter_car_unpack_order_step_2);
      sKeys.put("layout/adapter_car_unpack_order_step_2_2_0", com.garvivex.cos.tool.R.layout.adapter_car_unpack_order_step_2_2);
      sKeys.put("layout/adapter_newback_order_0", com.garvivex.cos.tool.R.layout.adapter_newback_order);
      sKeys.put("layout/adapter_newback_order_detail_0", com.garvivex.cos.tool.R.layout.adapter_newback_order_detail);
      sKeys.put("layout/adapter_part_category_0", com.garvivex.cos.tool.R.layout.adapter_part_category);
      sKeys.put("layout/adapter_part_name_0", com.garvivex.cos.tool.R.layout.adapter_part_name);
      sKeys.put("layout/adapter_part_newback_order_detail_0", com.garvivex.cos.tool.R.layout.adapter_part_newback_order_detail);
      sKeys.put("layout/adapter_part_newback_order_step_2_0", com.garvivex.cos.tool.R.layout.adapter_part_newback_order_step_2);
      sKeys.put("layout/adapter_part_reason_0", com.garvivex.cos.tool.R.layout.adapter_part_reason);
      sKeys.put("layout/adapter_unpack_order_0", com.garvivex.cos.tool.R.layout.adapter_unpack_order);
      sKeys.put("layout/adapter_unpack_order_search_item_0", com.garvivex.cos.tool.R.layout.adapter_unpack_order_search_item);
      sKeys.put("layout/dialog_unpack_part_0", com.garvivex.cos.tool.R.layout.dialog_unpack_part);
      sKeys.put("layout/dialog_upload_progress_0", com.garvivex.cos.tool.R.layout.dialog_upload_progress);
      sKeys.put("layout/fragment_back_inventory_0", com.garvivex.cos.tool.R.layout.fragment_back_inventory);
      sKeys.put("layout/fragment_back_inventory_detail_0", com.garvivex.cos.tool.R.layout.fragment_back_inventory_detail);
      sKeys.put("layout/fragment_back_inventory_logistcs_0", com.garvivex.cos.tool.R.layout.fragment_back_inventory_logistcs);
      sKeys.put("layout/fragment_back_inventory_order_0", com.garvivex.cos.tool.R.layout.fragment_back_inventory_order);
      sKeys.put("layout/fragment_car_type_search_0", com.garvivex.cos.tool.R.layout.fragment_car_type_search);
      sKeys.put("layout/fragment_lexiang_list_0", com.garvivex.cos.tool.R.layout.fragment_lexiang_list);
      sKeys.put("layout/fragment_major_detail_0", com.garvivex.cos.tool.R.layout.fragment_major_detail);
      sKeys.put("layout/fragment_major_list_0", com.garvivex.cos.tool.R.layout.fragment_major_list);
      sKeys.put("layout/fragment_major_progress_0", com.garvivex.cos.tool.R.layout.fragment_major_progress);
      sKeys.put("layout/fragment_quality_feedback_list_0", com.garvivex.cos.tool.R.layout.fragment_quality_feedback_list);
      sKeys.put("layout/fragment_repair_history_0", com.garvivex.cos.tool.R.layout.fragment_repair_history);
      sKeys.put("layout/fragment_tool_0", com.garvivex.cos.tool.R.layout.fragment_tool);
      sKeys.put("layout/fragment_tool2_0", com.garvivex.cos.tool.R.layout.fragment_tool2);
      sKeys.put("layout/item_ble_0", com.garvivex.cos.tool.R.layout.item_ble);
      sKeys.put("layout/item_car_type_search_battery_list_0", com.garvivex.cos.tool.R.layout.item_car_type_search_battery_list);
      sKeys.put("layout/item_common_quality_presenting_0", com.garvivex.cos.tool.R.layout.item_common_quality_presenting);
      sKeys.put("layout/item_major_accident_list_0", com.garvivex.cos.tool.R.layout.item_major_accident_list);
      sKeys.put("layout/item_menu_gird_0", com.garvivex.cos.tool.R.layout.item_menu_gird);
      sKeys.put("layout/item_newback_deliver_0", com.garvivex.cos.tool.R.layout.item_newback_deliver);
      sKeys.put("layout/item_pic_add_newback_0", com.garvivex.cos.tool.R.layout.item_pic_add_newback);
      sKeys.put("layout/item_quality_feedback_list_0", com.garvivex.cos.tool.R.layout.item_quality_feedback_list);
      sKeys.put("layout/major_accident_basic_info_fragment_0", com.garvivex.cos.tool.R.layout.major_accident_basic_info_fragment);
      sKeys.put("layout/major_accident_claim_fragment_0", com.garvivex.cos.tool.R.layout.major_accident_claim_fragment);
      sKeys.put("layout/major_accident_proof_fragment_0", com.garvivex.cos.tool.R.layout.major_accident_proof_fragment);
      // This is the last of the 99 tags. Adding a layout means adding it in four places that must
      // agree: here, in INTERNAL_LAYOUT_ID_LOOKUP, as an id constant, and as a case in the block
      // method its id falls into.
      sKeys.put("layout/widget_major_accident_node_progress_bar_0", com.garvivex.cos.tool.R.layout.widget_major_accident_node_progress_bar);
    }
  }
}
