/*
 * Registers the me module's four providers with ARouter by interface name. Each key is the fully
 * qualified name of a provider interface, and each value records the implementing class, its route
 * path and the group "me". A service requested by its interface type is then found without the
 * caller naming the implementation class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.garvivex.cos.me.provider.CostSummaryProvider;
import com.garvivex.cos.me.provider.HistoryOrderProvider;
import com.garvivex.cos.me.provider.MeProvider;
import com.garvivex.cos.me.provider.TodayOrderProvider;

import java.util.Map;

public class ARouter$$Providers$$module_me implements IProviderGroup {
  /**
   * Keys are plain strings, so the interfaces are not imported; each key must equal the
   * interface's fully qualified name exactly or the provider cannot be found by type.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.garvivex.cos.common.provider.IMeProvider", RouteMeta.build(RouteType.PROVIDER, MeProvider.class, "/me/main", "me", null, -1, Integer.MIN_VALUE));
    providers.put("com.garvivex.cos.me.iprovider.IOrderCostSummaryProvider", RouteMeta.build(RouteType.PROVIDER, CostSummaryProvider.class, "/me/orderList/costSummary", "me", null, -1, Integer.MIN_VALUE));
    providers.put("com.garvivex.cos.me.iprovider.IOrderHistoryProvider", RouteMeta.build(RouteType.PROVIDER, HistoryOrderProvider.class, "/me/orderList/history", "me", null, -1, Integer.MIN_VALUE));
    providers.put("com.garvivex.cos.me.iprovider.IOrderTodayProvider", RouteMeta.build(RouteType.PROVIDER, TodayOrderProvider.class, "/me/orderList/today", "me", null, -1, Integer.MIN_VALUE));
  }
}
