/*
 * Registers a single activity route, /manual/main/manualAdd, in group "manual". It points at
 * ManualAddActivity, which comes from the store package.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garvivex.cos.store.activity.ManualAddActivity;

import java.util.Map;

public class ARouter$$Group$$manual implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps its camel case, while the stored path is lowered to
    // "/manual/main/manualadd".
    atlas.put("/manual/main/manualAdd", RouteMeta.build(RouteType.ACTIVITY, ManualAddActivity.class, "/manual/main/manualadd", "manual", null, -1, Integer.MIN_VALUE));
  }
}
