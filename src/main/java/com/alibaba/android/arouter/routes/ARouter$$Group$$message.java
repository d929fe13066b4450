/*
 * Registers six routes of group "message": MessageProvider as a provider under /message/main, plus
 * five activities for message, notice and order-message screens. The notice detail, notice list
 * and order message detail routes declare parameter maps, and the other three pass null. The order
 * message detail route has the largest set, with seven named parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garvivex.cos.message.activity.MessageActivity;
import com.garvivex.cos.message.activity.NotiDetailActivity;
import com.garvivex.cos.message.activity.NotiListActivity;
import com.garvivex.cos.message.activity.OrderMessageDetailActivity;
import com.garvivex.cos.message.activity.OrderMessageListActivity;
import com.garvivex.cos.message.provider.MessageProvider;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$message implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This key has no capitals, so it matches its stored path exactly.
    atlas.put("/message/list", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/message/list", "message", null, -1, Integer.MIN_VALUE));
    atlas.put("/message/main", RouteMeta.build(RouteType.PROVIDER, MessageProvider.class, "/message/main", "message", null, -1, Integer.MIN_VALUE));
    // urlList uses code 8, which is also the code that title uses on the notice list route below.
    atlas.put("/message/noti/detail", RouteMeta.build(RouteType.ACTIVITY, NotiDetailActivity.class, "/message/noti/detail", "message", new HashMap<String, Integer>() {{put("urlList", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/message/noti/list", RouteMeta.build(RouteType.ACTIVITY, NotiListActivity.class, "/message/noti/list", "message", new HashMap<String, Integer>() {{put("title", 8); }}, -1, Integer.MIN_VALUE));
    // The seven parameters use two codes: readStatus and index take 3, and the other five take 8.
    // A HashMap keeps no insertion order, so the order of these puts has no effect on the result.
    atlas.put("/message/order/message/detail", RouteMeta.build(RouteType.ACTIVITY, OrderMessageDetailActivity.class, "/message/order/message/detail", "message", new HashMap<String, Integer>() {{put("readStatus", 3); put("address", 8); put("createTime", 8); put("index", 3); put("id", 8); put("customerName", 8); put("status", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/message/order/message/list", RouteMeta.build(RouteType.ACTIVITY, OrderMessageListActivity.class, "/message/order/message/list", "message", null, -1, Integer.MIN_VALUE));
  }
}
