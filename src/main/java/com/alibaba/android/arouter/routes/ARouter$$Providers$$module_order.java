/*
 * Registers the order module's three providers with ARouter, each keyed by the fully qualified
 * name of the interface it serves and carrying its path and the group "order". The interface in
 * the common package maps to OrderProvider, while two order-local interfaces map to the deal and
 * receive providers.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.garvivex.cos.order.provider.DealOrderProvider;
import com.garvivex.cos.order.provider.OrderProvider;
import com.garvivex.cos.order.provider.ReceiveOrderProvider;

import java.util.Map;

public class ARouter$$Providers$$module_order implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.garvivex.cos.common.provider.IOrderProvider", RouteMeta.build(RouteType.PROVIDER, OrderProvider.class, "/order/main", "order", null, -1, Integer.MIN_VALUE));
    providers.put("com.garvivex.cos.order.iprovider.IOrderDealProvider", RouteMeta.build(RouteType.PROVIDER, DealOrderProvider.class, "/order/main/deal", "order", null, -1, Integer.MIN_VALUE));
    providers.put("com.garvivex.cos.order.iprovider.IOrderReceiveProvider", RouteMeta.build(RouteType.PROVIDER, ReceiveOrderProvider.class, "/order/main/receive", "order", null, -1, Integer.MIN_VALUE));
  }
}
