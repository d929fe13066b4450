/*
 * Registers six routes of group "order": providers at main, deal and receive, and three
 * activities. The detail and submit activities both declare an orderDetail parameter with code 10,
 * and carTypeView declares phone with code 8. The provider entries pass no parameter map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garvivex.cos.order.activity.CarTypeViewActivity;
import com.garvivex.cos.order.activity.OrderDetailActivity;
import com.garvivex.cos.order.activity.OrderSubmitActivity;
import com.garvivex.cos.order.provider.DealOrderProvider;
import com.garvivex.cos.order.provider.OrderProvider;
import com.garvivex.cos.order.provider.ReceiveOrderProvider;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$order implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/order/main", RouteMeta.build(RouteType.PROVIDER, OrderProvider.class, "/order/main", "order", null, -1, Integer.MIN_VALUE));
    // The key "/order/main/carTypeView" is stored with path "/order/main/cartypeview". It is the
    // only key in this group whose stored path differs in case.
    atlas.put("/order/main/carTypeView", RouteMeta.build(RouteType.ACTIVITY, CarTypeViewActivity.class, "/order/main/cartypeview", "order", new HashMap<String, Integer>() {{put("phone", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/order/main/deal", RouteMeta.build(RouteType.PROVIDER, DealOrderProvider.class, "/order/main/deal", "order", null, -1, Integer.MIN_VALUE));
    // Detail and submit declare the same name and code. Code 10 appears nowhere else among these
    // groups.
    atlas.put("/order/main/detail", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/order/main/detail", "order", new HashMap<String, Integer>() {{put("orderDetail", 10); }}, -1, Integer.MIN_VALUE));
    // Like deal above, this provider route has a path shape that the store group repeats under its
    // own first segment.
    atlas.put("/order/main/receive", RouteMeta.build(RouteType.PROVIDER, ReceiveOrderProvider.class, "/order/main/receive", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/main/submit", RouteMeta.build(RouteType.ACTIVITY, OrderSubmitActivity.class, "/order/main/submit", "order", new HashMap<String, Integer>() {{put("orderDetail", 10); }}, -1, Integer.MIN_VALUE));
  }
}
