/*
 * Fills the route map with sixteen routes of group "me". Twelve point at activity classes and four
 * point at provider classes, which the routing library treats as services rather than screens.
 * Three activity entries carry a parameter map that pairs each declared extra name with a numeric
 * type code; the rest pass null. Keys are in camel case while the stored paths are lower case, so
 * an edit to a route must change both strings together.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garvivex.cos.me.activity.AccountSecurityActivity;
import com.garvivex.cos.me.activity.BranchInfoActivity;
import com.garvivex.cos.me.activity.ChangePasswordActivity;
import com.garvivex.cos.me.activity.DailyReportActivity;
import com.garvivex.cos.me.activity.InviteNewUserActivity;
import com.garvivex.cos.me.activity.LoginDeviceActivity;
import com.garvivex.cos.me.activity.MeAboutUsActivity;
import com.garvivex.cos.me.activity.MeFeedbackActivity;
import com.garvivex.cos.me.activity.MeOrderDetailActivity;
import com.garvivex.cos.me.activity.MeOrderListActivity;
import com.garvivex.cos.me.activity.NoticeManageActivity;
import com.garvivex.cos.me.activity.UploadPositionActivity;
import com.garvivex.cos.me.provider.CostSummaryProvider;
import com.garvivex.cos.me.provider.HistoryOrderProvider;
import com.garvivex.cos.me.provider.MeProvider;
import com.garvivex.cos.me.provider.TodayOrderProvider;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$me implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/me/accountSecurity", RouteMeta.build(RouteType.ACTIVITY, AccountSecurityActivity.class, "/me/accountsecurity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/branchInfo", RouteMeta.build(RouteType.ACTIVITY, BranchInfoActivity.class, "/me/branchinfo", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/dailyReport", RouteMeta.build(RouteType.ACTIVITY, DailyReportActivity.class, "/me/dailyreport", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/inviteNewUser", RouteMeta.build(RouteType.ACTIVITY, InviteNewUserActivity.class, "/me/invitenewuser", "me", null, -1, Integer.MIN_VALUE));
    // The parameter map is an anonymous HashMap subclass filled by an instance initializer, one
    // put per name. hasPhone and isSystemAccount share one type code and mobile uses another, so
    // three names carry two distinct codes.
    atlas.put("/me/loginDeviceList", RouteMeta.build(RouteType.ACTIVITY, LoginDeviceActivity.class, "/me/logindevicelist", "me", new HashMap<String, Integer>() {{put("hasPhone", 0); put("mobile", 8); put("isSystemAccount", 0); }}, -1, Integer.MIN_VALUE));
    // /me/main is a provider route, while /me/main/aboutus, /me/main/changepassword and
    // /me/main/feedback below are activities. Sharing a prefix does not link them, since each path
    // is its own independent key.
    atlas.put("/me/main", RouteMeta.build(RouteType.PROVIDER, MeProvider.class, "/me/main", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/main/aboutus", RouteMeta.build(RouteType.ACTIVITY, MeAboutUsActivity.class, "/me/main/aboutus", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/main/changepassword", RouteMeta.build(RouteType.ACTIVITY, ChangePasswordActivity.class, "/me/main/changepassword", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/main/feedback", RouteMeta.build(RouteType.ACTIVITY, MeFeedbackActivity.class, "/me/main/feedback", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/noticeManage", RouteMeta.build(RouteType.ACTIVITY, NoticeManageActivity.class, "/me/noticemanage", "me", null, -1, Integer.MIN_VALUE));
    // orderList declares one parameter, currentIndex, with code 3. That is the same code that
    // readStatus and index use in the message group.
    atlas.put("/me/orderList", RouteMeta.build(RouteType.ACTIVITY, MeOrderListActivity.class, "/me/orderlist", "me", new HashMap<String, Integer>() {{put("currentIndex", 3); }}, -1, Integer.MIN_VALUE));
    // costSummary here, and history and today below, are provider routes nested under
    // /me/orderList. They sit beside the orderList activity and its detail route as separate keys.
    atlas.put("/me/orderList/costSummary", RouteMeta.build(RouteType.PROVIDER, CostSummaryProvider.class, "/me/orderlist/costsummary", "me", null, -1, Integer.MIN_VALUE));
    // The detail route declares only orderId, with code 8, the same code that mobile uses above.
    atlas.put("/me/orderList/detail", RouteMeta.build(RouteType.ACTIVITY, MeOrderDetailActivity.class, "/me/orderlist/detail", "me", new HashMap<String, Integer>() {{put("orderId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/me/orderList/history", RouteMeta.build(RouteType.PROVIDER, HistoryOrderProvider.class, "/me/orderlist/history", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/orderList/today", RouteMeta.build(RouteType.PROVIDER, TodayOrderProvider.class, "/me/orderlist/today", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/uploadPosition", RouteMeta.build(RouteType.ACTIVITY, UploadPositionActivity.class, "/me/uploadposition", "me", null, -1, Integer.MIN_VALUE));
  }
}
