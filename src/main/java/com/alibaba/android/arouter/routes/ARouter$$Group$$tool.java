/*
 * Registers every route of the "tool" group with ARouter. loadInto writes one RouteMeta per path
 * into the map it is given, so a later navigation by path can find its target class. All entries
 * but the first name an activity; "/tool/main" names a provider. Each entry records the route
 * type, target class, lowercased path, group name, a map of declared parameter types or null,
 * priority -1 and extra Integer.MIN_VALUE. The class keeps no state of its own; the entries belong
 * to the map passed in.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garvivex.cos.tool.activity.AllowanceActivity;
import com.garvivex.cos.tool.activity.CarMatchSearchActivity;
import com.garvivex.cos.tool.activity.CarTypeSearchActivity;
import com.garvivex.cos.tool.activity.ErrorModeActivity;
import com.garvivex.cos.tool.activity.HuayuBatteryReturnActivity;
import com.garvivex.cos.tool.activity.KnowledgeActivity;
import com.garvivex.cos.tool.activity.LearningPlatformActivity;
import com.garvivex.cos.tool.activity.QualityFeedbackActivity;
import com.garvivex.cos.tool.activity.RepairOrderDetailActivity;
import com.garvivex.cos.tool.activity.ServiceStationCheckActivity;
import com.garvivex.cos.tool.activity.ThreePackAppraise2Activity;
import com.garvivex.cos.tool.activity.VehicleCheckActivity;
import com.garvivex.cos.tool.activity.backInventory.BackInventoryConfirmActivity;
import com.garvivex.cos.tool.activity.backInventory.BackInventoryConfirmReadActivity;
import com.garvivex.cos.tool.activity.backInventory.BackInventoryDetailActivity;
import com.garvivex.cos.tool.activity.backInventory.BackInventoryListActivity;
import com.garvivex.cos.tool.activity.backInventory.BackInventoryTotalActivity;
import com.garvivex.cos.tool.activity.backInventory.CreateBackInventoryActivity;
import com.garvivex.cos.tool.activity.backInventory.CreateBackInventoryNearbyActivity;
import com.garvivex.cos.tool.activity.backInventory.FillInLogisticsActivity;
import com.garvivex.cos.tool.activity.backInventory.FillInRemarksActivity;
import com.garvivex.cos.tool.activity.backInventory.ScanInventoryResultActivity;
import com.garvivex.cos.tool.activity.feedback.BatteryQualityDetailActivity;
import com.garvivex.cos.tool.activity.feedback.BatteryQualityFailureModeActivity;
import com.garvivex.cos.tool.activity.feedback.BatteryQualityListActivity;
import com.garvivex.cos.tool.activity.feedback.BatteryUnpackOrderSubmitActivity;
import com.garvivex.cos.tool.activity.feedback.CarUnpackOrderActivity;
import com.garvivex.cos.tool.activity.feedback.CarUnpackOrderAttachmentSubmitActivity;
import com.garvivex.cos.tool.activity.feedback.CarUnpackOrderSubmitActivity;
import com.garvivex.cos.tool.activity.feedback.CommonQualityPresentingDetailActivity;
import com.garvivex.cos.tool.activity.feedback.CommonQualityPresentingListActivity;
import com.garvivex.cos.tool.activity.feedback.CreateBatteryQualityDetailActivity;
import com.garvivex.cos.tool.activity.feedback.CreateQualityFeedbackDetailActivity;
import com.garvivex.cos.tool.activity.feedback.MajorAccidentDetailActivity;
import com.garvivex.cos.tool.activity.feedback.MajorAccidentListActivity;
import com.garvivex.cos.tool.activity.feedback.NewBackOrderSearchActivity;
import com.garvivex.cos.tool.activity.feedback.PartNewBackOrderActivity;
import com.garvivex.cos.tool.activity.feedback.PartNewBackOrderDetailActivity;
import com.garvivex.cos.tool.activity.feedback.PartNewBcakOrderDeliveryDetailActivity;
import com.garvivex.cos.tool.activity.feedback.PartNewBcakOrderSubmitActivity;
import com.garvivex.cos.tool.activity.feedback.PartUnpackOrderActivity;
import com.garvivex.cos.tool.activity.feedback.PartUnpackOrderSubmitActivity;
import com.garvivex.cos.tool.activity.feedback.PdfActivity;
import com.garvivex.cos.tool.activity.feedback.QualityFeedbackClaimDetailActivity;
import com.garvivex.cos.tool.activity.feedback.QualityFeedbackDetailActivity;
import com.garvivex.cos.tool.activity.feedback.QualityFeedbackListActivity;
import com.garvivex.cos.tool.activity.feedback.SelectAccessoryActivity;
import com.garvivex.cos.tool.activity.feedback.UnpackOrderDetailActivity;
import com.garvivex.cos.tool.activity.feedback.UnpackOrderSearchActivity;
import com.garvivex.cos.tool.activity.lexiang.LexiangDetailActivity;
import com.garvivex.cos.tool.activity.lexiang.LexiangListActivity;
import com.garvivex.cos.tool.activity.major.CreateMajorActivity;
import com.garvivex.cos.tool.activity.major.CreateMajorStep2Activity;
import com.garvivex.cos.tool.activity.major.MajorAgreementActivity;
import com.garvivex.cos.tool.activity.major.MajorDetailActivity;
import com.garvivex.cos.tool.activity.major.MajorListActivity;
import com.garvivex.cos.tool.activity.major.MajorLostPayActivity;
import com.garvivex.cos.tool.provider.ToolProvider;
import com.garvivex.cos.tool.util.HWScanExtraActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no fields, so an instance can be created and loadInto called any number of times; each
 * call puts the same keys again, replacing earlier values with equal entries.
 */
public class ARouter$$Group$$tool implements IRouteGroup {
  /**
   * Fills atlas in place and returns nothing; a null map fails with NullPointerException on the
   * first put. A key already present with the same spelling is replaced and other keys are left
   * alone, so loaders can share one map only while their keys differ.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group's provider is registered by path like any other route; RouteType.PROVIDER marks
    // ToolProvider as a service to instantiate, not a screen to start. Every key in this method
    // begins with this path, and each entry passes the same group string "tool".
    atlas.put("/tool/main", RouteMeta.build(RouteType.PROVIDER, ToolProvider.class, "/tool/main", "tool", null, -1, Integer.MIN_VALUE));
    // Map keys keep their declared spelling, while the path stored inside RouteMeta is lowercased:
    // this key ends in ALLOWANCE, its path in allowance. Map lookup is case-sensitive, so
    // "/tool/main/allowance" would not match this key.
    atlas.put("/tool/main/ALLOWANCE", RouteMeta.build(RouteType.ACTIVITY, AllowanceActivity.class, "/tool/main/allowance", "tool", null, -1, Integer.MIN_VALUE));
    // The params map gives each typed parameter an ARouter TypeKind ordinal; 8 is STRING, so "id"
    // is declared as a String. The double-brace initializer builds a new anonymous HashMap
    // subclass every time loadInto runs.
    atlas.put("/tool/main/backInventoryConfirmDetail", RouteMeta.build(RouteType.ACTIVITY, BackInventoryConfirmActivity.class, "/tool/main/backinventoryconfirmdetail", "tool", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/tool/main/backInventoryConfirmDetailRead", RouteMeta.build(RouteType.ACTIVITY, BackInventoryConfirmReadActivity.class, "/tool/main/backinventoryconfirmdetailread", "tool", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/tool/main/backInventoryDetail", RouteMeta.build(RouteType.ACTIVITY, BackInventoryDetailActivity.class, "/tool/main/backinventorydetail", "tool", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/tool/main/backInventoryList", RouteMeta.build(RouteType.ACTIVITY, BackInventoryListActivity.class, "/tool/main/backinventorylist", "tool", null, -1, Integer.MIN_VALUE));
    // Two String parameters; a HashMap does not keep the order of the put calls, so nothing should
    // rely on it.
    atlas.put("/tool/main/backInventoryTotal", RouteMeta.build(RouteType.ACTIVITY, BackInventoryTotalActivity.class, "/tool/main/backinventorytotal", "tool", new HashMap<String, Integer>() {{put("backInventoryOrderNumber", 8); put("spKeyClassName", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/tool/main/batteryQualityDetail", RouteMeta.build(RouteType.ACTIVITY, BatteryQualityDetailActivity.class, "/tool/main/batteryqualitydetail", "tool", new HashMap<String, Integer>() {{put("id", 8); put("type", 8); }}, -1, Integer.MIN_VALUE));
    // Mixed kinds: failureMode is 8 (STRING) while batteryType is 3 (INT), so batteryType is
    // declared as an int value.
    atlas.put("/tool/main/batteryQualityFailureMode", RouteMeta.build(RouteType.ACTIVITY, BatteryQualityFailureModeActivity.class, "/tool/main/batteryqualityfailuremode", "tool", new HashMap<String, Integer>() {{put("failureMode", 8); put("batteryType", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/tool/main/batteryQualityList", RouteMeta.build(RouteType.ACTIVITY, BatteryQualityListActivity.class, "/tool/main/batteryqualitylist", "tool", null, -1, Integer.MIN_VALUE));
    atlas.put("/tool/main/carMatchSearch", RouteMeta.build(RouteType.ACTIVITY, CarMatchSearchActivity.class, "/tool/main/carmatchsearch", "tool", null, -1, Integer.MIN_VALUE));
    atlas.put("/tool/main/carType", RouteMeta.build(RouteType.ACTIVITY, CarTypeSearchActivity.class, "/tool/main/cartype", "tool", null, -1, Integer.MIN_VALUE));
    // 9 is SERIALIZABLE: recent is declared as a Serializable object rather than a primitive or
    // String, and the nearby variant on the next line declares it the same way.
    atlas.put("/tool/main/createBackInventory", RouteMeta.build(RouteType.ACTIVITY, CreateBackInventoryActivity.class, "/tool/main/createbackinventory", "tool", new HashMap<String, Integer>() {{put("recent", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/tool/main/createBackInventoryNearby", RouteMeta.build(RouteType.ACTIVITY, CreateBackInventoryNearbyActivity.class, "/tool/main/createbackinventorynearby", "tool", new HashMap<String, Integer>() {{put("recent", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/tool/main/createBatteryQualityDetail", RouteMeta.build(RouteType.ACTIVITY, CreateBatteryQualityDetailActivity.class, "/tool/main/createbatteryqualitydetail", "tool", null, -1, Integer.MIN_VALUE));
    // Both create-major routes declare one parameter, req, with kind 9 (SERIALIZABLE).
    atlas.put("/tool/main/createMajor", RouteMeta.build(RouteType.ACTIVITY, CreateMajorActivity.class, "/tool/main/createmajor", "tool", new HashMap<String, Integer>() {{put("req", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/tool/main/createMajorStep2", RouteMeta.build(RouteType.ACTIVITY, CreateMajorStep2Activity.class, "/tool/main/createmajorstep2", "tool", new HashMap<String, Integer>() {{put("req", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/tool/main/createQualityFeedbackDetail", RouteMeta.build(RouteType.ACTIVITY, CreateQualityFeedbackDetailActivity.class, "/tool/main/createqualityfeedbackdetail", "tool", null, -1, Integer.MIN_VALUE));
    atlas.put("/tool/main/errorMode", RouteMeta.build(RouteType.ACTIVITY, ErrorModeActivity.class, "/tool/main/errormode", "tool", null, -1, Integer.MIN_VALUE));
    // Keys need not be camel case; fill_in_logistics keeps its underscores, and since it has no
    // capitals the key and the lowercased path are identical.
    atlas.put("/tool/main/fill_in_logistics", RouteMeta.build(RouteType.ACTIVITY, FillInLogisticsActivity.class, "/tool/main/fill_in_logistics", "tool", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/tool/main/fill_in_remarks", RouteMeta.build(RouteType.ACTIVITY, FillInRemarksActivity.class, "/tool/main/fill_in_remarks", "tool", new HashMap<String, Integer>() {{put("id", 8); put("type", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/tool/main/huayuBatteryReturn", RouteMeta.build(RouteType.ACTIVITY, HuayuBatteryReturnActivity.class, "/tool/main/huayubatteryreturn", "tool", null, -1, Integer.MIN_VALUE));
    // The target class sits in the util package rather than activity, yet it is registered as
    // RouteType.ACTIVITY; only the class reference, not its package, decides what is started.
    atlas.put("/tool/main/huayuBatteryScan", RouteMeta.build(RouteType.ACTIVITY, HWScanExtraActivity.class, "/tool/main/huayubatteryscan", "tool", null, -1, Integer.MIN_VALUE));
    atlas.put("/tool/main/knowledge", RouteMeta.build(RouteType.ACTIVITY, KnowledgeActivity.class, "/tool/main/knowledge", "tool", null, -1, Integer.MIN_VALUE));
    atlas.put("/tool/main/lexiangDetail", RouteMeta.build(RouteType.ACTIVITY, LexiangDetailActivity.class, "/tool/main/lexiangdetail", "tool", new HashMap<String, Integer>() {{put("id", 8); put("type", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/tool/main/lexiangList", RouteMeta.build(RouteType.ACTIVITY, LexiangListActivity.class, "/tool/main/lexianglist", "tool", null, -1, Integer.MIN_VALUE));
    // processStatus and id are both declared as String (8), the same pair as the major detail
    // route that follows.
    atlas.put("/tool/main/majorAgreement", RouteMeta.build(RouteType.ACTIVITY, MajorAgreementActivity.class, "/tool/main/majoragreement", "tool", new HashMap<String, Integer>() {{put("processStatus", 8); put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/tool/main/majorDetail", RouteMeta.build(RouteType.ACTIVITY, MajorDetailActivity.class, "/tool/main/majordetail", "tool", new HashMap<String, Integer>() {{put("processStatus", 8); put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/tool/main/majorList", RouteMeta.build(RouteType.ACTIVITY, MajorListActivity.class, "/tool/main/majorlist", "tool", null, -1, Integer.MIN_VALUE));
    atlas.put("/tool/main/majorLostPay", RouteMeta.build(RouteType.ACTIVITY, MajorLostPayActivity.class, "/tool/main/majorlostpay", "tool", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    // url is a String (8). A null params argument, as on many routes here, means the route
    // declares no typed parameters.
    atlas.put("/tool/main/pdfDetail", RouteMeta.build(RouteType.ACTIVITY, PdfActivity.class, "/tool/main/pdfdetail", "tool", new HashMap<String, Integer>() {{put("url", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/tool/main/qualityFeedback", RouteMeta.build(RouteType.ACTIVITY, QualityFeedbackActivity.class, "/tool/main/qualityfeedback", "tool", null, -1, Integer.MIN_VALUE));
    // 10 is PARCELABLE: unpackOrder is declared as a Parcelable, while mode stays a String. Keys
    // under qualityFeedback/ have an extra path segment, yet their group is still "tool".
    atlas.put("/tool/main/qualityFeedback/batteryUnpackOrderSubmit", RouteMeta.build(RouteType.ACTIVITY, BatteryUnpackOrderSubmitActivity.class, "/tool/main/qualityfeedback/batteryunpackordersubmit", "tool", new HashMap<String, Integer>() {{put("mode", 8); put("unpackOrder", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/tool/main/qualityFeedback/carUnpackOrder", RouteMeta.build(RouteType.ACTIVITY, CarUnpackOrderActivity.class, "/tool/main/qualityfeedback/carunpackorder", "tool", new HashMap<String, Integer>() {{put("mode", 8); put("unpackOrder", 10); }}, -1, Integer.MIN_VALUE));
    // The key and the lowercased path both spell Attchment, so a caller must match that spelling
    // rather than the word in the class name CarUnpackOrderAttachmentSubmitActivity.
    atlas.put("/tool/main/qualityFeedback/carUnpackOrderAttchmentSubmit", RouteMeta.build(RouteType.ACTIVITY, CarUnpackOrderAttachmentSubmitActivity.class, "/tool/main/qualityfeedback/carunpackorderattchmentsubmit", "tool", new HashMap<String, Integer>() {{put("mode", 8); put("carUnpack", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/tool/main/qualityFeedback/carUnpackOrderSubmit", RouteMeta.build(RouteType.ACTIVITY, CarUnpackOrderSubmitActivity.class, "/tool/main/qualityfeedback/carunpackordersubmit", "tool", new HashMap<String, Integer>() {{put("carUnpack", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/tool/main/qualityFeedback/commonQualityPresenting", RouteMeta.build(RouteType.ACTIVITY, CommonQualityPresentingListActivity.class, "/tool/main/qualityfeedback/commonqualitypresenting", "tool", null, -1, Integer.MIN_VALUE));
    // This detail route declares no typed parameters (null), unlike the unpack-order routes around
    // it that declare a Parcelable.
    atlas.put("/tool/main/qualityFeedback/commonQualityPresentingDetail", RouteMeta.build(RouteType.ACTIVITY, CommonQualityPresentingDetailActivity.class, "/tool/main/qualityfeedback/commonqualitypresentingdetail", "tool", null, -1, Integer.MIN_VALUE));
    atlas.put("/tool/main/qualityFeedback/majorAccidentPresenting", RouteMeta.build(RouteType.ACTIVITY, MajorAccidentListActivity.class, "/tool/main/qualityfeedback/majoraccidentpresenting", "tool", null, -1, Integer.MIN_VALUE));
    atlas.put("/tool/main/qualityFeedback/majorAccidentPresentingDetail", RouteMeta.build(RouteType.ACTIVITY, MajorAccidentDetailActivity.class, "/tool/main/qualityfeedback/majoraccidentpresentingdetail", "tool", null, -1, Integer.MIN_VALUE));
    // Here id is 10 (PARCELABLE), whereas every other id in this group is 8 (STRING); the same
    // parameter name carries a different kind on this one route.
    atlas.put("/tool/main/qualityFeedback/newbackOrderDetail", RouteMeta.build(RouteType.ACTIVITY, PartNewBackOrderDetailActivity.class, "/tool/main/qualityfeedback/newbackorderdetail", "tool", new HashMap<String, Integer>() {{put("id", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/tool/main/qualityFeedback/newbackOrderSearch", RouteMeta.build(RouteType.ACTIVITY, NewBackOrderSearchActivity.class, "/tool/main/qualityfeedback/newbackordersearch", "tool", null, -1, Integer.MIN_VALUE));
    atlas.put("/tool/main/qualityFeedback/partNewBackOrder", RouteMeta.build(RouteType.ACTIVITY, PartNewBackOrderActivity.class, "/tool/main/qualityfeedback/partnewbackorder", "tool", new HashMap<String, Integer>() {{put("mode", 8); put("unpackOrder", 10); }}, -1, Integer.MIN_VALUE));
    // The key spells DeliverDetail while the class is PartNewBcakOrderDeliveryDetailActivity; only
    // the key is used for lookup, so the class name's spelling has no effect on navigation.
    atlas.put("/tool/main/qualityFeedback/partNewBackOrderDeliverDetail", RouteMeta.build(RouteType.ACTIVITY, PartNewBcakOrderDeliveryDetailActivity.class, "/tool/main/qualityfeedback/partnewbackorderdeliverdetail", "tool", new HashMap<String, Integer>() {{put("unpackOrder", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/tool/main/qualityFeedback/partNewBackOrderSubmit", RouteMeta.build(RouteType.ACTIVITY, PartNewBcakOrderSubmitActivity.class, "/tool/main/qualityfeedback/partnewbackordersubmit", "tool", new HashMap<String, Integer>() {{put("mode", 8); put("unpackOrder", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/tool/main/qualityFeedback/partUnpackOrder", RouteMeta.build(RouteType.ACTIVITY, PartUnpackOrderActivity.class, "/tool/main/qualityfeedback/partunpackorder", "tool", new HashMap<String, Integer>() {{put("mode", 8); put("unpackOrder", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/tool/main/qualityFeedback/partUnpackOrderSubmit", RouteMeta.build(RouteType.ACTIVITY, PartUnpackOrderSubmitActivity.class, "/tool/main/qualityfeedback/partunpackordersubmit", "tool", new HashMap<String, Integer>() {{put("partUnpack", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/tool/main/qualityFeedback/unpackOrderDetail", RouteMeta.build(RouteType.ACTIVITY, UnpackOrderDetailActivity.class, "/tool/main/qualityfeedback/unpackorderdetail", "tool", new HashMap<String, Integer>() {{put("unpackOrder", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/tool/main/qualityFeedback/unpackOrderSearch", RouteMeta.build(RouteType.ACTIVITY, UnpackOrderSearchActivity.class, "/tool/main/qualityfeedback/unpackordersearch", "tool", null, -1, Integer.MIN_VALUE));
    // This key sits directly under /tool/main rather than under the qualityFeedback/ sub-path; the
    // two forms are separate keys and never collide.
    atlas.put("/tool/main/qualityFeedbackClaimDetail", RouteMeta.build(RouteType.ACTIVITY, QualityFeedbackClaimDetailActivity.class, "/tool/main/qualityfeedbackclaimdetail", "tool", new HashMap<String, Integer>() {{put("id", 8); put("type", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/tool/main/qualityFeedbackDetail", RouteMeta.build(RouteType.ACTIVITY, QualityFeedbackDetailActivity.class, "/tool/main/qualityfeedbackdetail", "tool", new HashMap<String, Integer>() {{put("id", 8); put("type", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/tool/main/qualityFeedbackList", RouteMeta.build(RouteType.ACTIVITY, QualityFeedbackListActivity.class, "/tool/main/qualityfeedbacklist", "tool", null, -1, Integer.MIN_VALUE));
    atlas.put("/tool/main/repairOrderDetail", RouteMeta.build(RouteType.ACTIVITY, RepairOrderDetailActivity.class, "/tool/main/repairorderdetail", "tool", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/tool/main/scanInventoryResult", RouteMeta.build(RouteType.ACTIVITY, ScanInventoryResultActivity.class, "/tool/main/scaninventoryresult", "tool", null, -1, Integer.MIN_VALUE));
    // Three parameters: selectDetailId and selectContentId as String (8) and productType as INT
    // (3).
    atlas.put("/tool/main/selectToolAccessory", RouteMeta.build(RouteType.ACTIVITY, SelectAccessoryActivity.class, "/tool/main/selecttoolaccessory", "tool", new HashMap<String, Integer>() {{put("selectDetailId", 8); put("selectContentId", 8); put("productType", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/tool/main/serviceStationCheck", RouteMeta.build(RouteType.ACTIVITY, ServiceStationCheckActivity.class, "/tool/main/servicestationcheck", "tool", null, -1, Integer.MIN_VALUE));
    atlas.put("/tool/main/studyplatform", RouteMeta.build(RouteType.ACTIVITY, LearningPlatformActivity.class, "/tool/main/studyplatform", "tool", null, -1, Integer.MIN_VALUE));
    atlas.put("/tool/main/threePackAppraise2", RouteMeta.build(RouteType.ACTIVITY, ThreePackAppraise2Activity.class, "/tool/main/threepackappraise2", "tool", null, -1, Integer.MIN_VALUE));
    // Entries are written in ascending key order, which only aids reading; a lookup by key does
    // not depend on the order of the puts.
    atlas.put("/tool/main/vehicleCheck", RouteMeta.build(RouteType.ACTIVITY, VehicleCheckActivity.class, "/tool/main/vehiclecheck", "tool", null, -1, Integer.MIN_VALUE));
  }
}
