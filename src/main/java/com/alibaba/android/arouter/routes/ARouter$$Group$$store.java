/*
 * Registers three provider routes of group "store", at main, deal and receive, each pointing at a
 * provider class with no parameter map. None of the paths has capitals, so each key matches its
 * stored path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garvivex.cos.store.provider.StoreDealOrderProvider;
import com.garvivex.cos.store.provider.StoreProvider;
import com.garvivex.cos.store.provider.StoreReceiveOrderProvider;

import java.util.Map;

public class ARouter$$Group$$store implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // These keys mirror /order/main, /order/main/deal and /order/main/receive but do not collide
    // with them, because the first segment differs and the group argument here is "store".
    atlas.put("/store/main", RouteMeta.build(RouteType.PROVIDER, StoreProvider.class, "/store/main", "store", null, -1, Integer.MIN_VALUE));
    atlas.put("/store/main/deal", RouteMeta.build(RouteType.PROVIDER, StoreDealOrderProvider.class, "/store/main/deal", "store", null, -1, Integer.MIN_VALUE));
    atlas.put("/store/main/receive", RouteMeta.build(RouteType.PROVIDER, StoreReceiveOrderProvider.class, "/store/main/receive", "store", null, -1, Integer.MIN_VALUE));
  }
}
