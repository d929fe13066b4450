/*
 * Adds seven activity routes to the route map passed to loadInto, so that each path under /cos
 * resolves to one of the activity classes imported above. Every entry is filed under the group
 * name "cos".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garvivex.cos.main.ConfirmActivity;
import com.garvivex.cos.main.LoginActivity1;
import com.garvivex.cos.main.LoginActivity2;
import com.garvivex.cos.main.MainActivity;
import com.garvivex.cos.main.RepairGuideChatAIActivity;
import com.garvivex.cos.main.ServiceRepairActivity;
import com.garvivex.cos.main.videocall.VideoCallActivity;

import java.util.Map;

/**
 * Registers the seven activity routes of the cos group into the shared route table passed in by the
 * caller.
 */
public class ARouter$$Group$$cos implements IRouteGroup {
  /**
   * Each put stores a RouteMeta under its path key. A key that is already in the map is
   * overwritten, so when two groups share a path, whichever loadInto runs last wins.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // In each entry the stored path is the key in lower case, so "/cos/loginWelcome" below keeps
    // path "/cos/loginwelcome". The parameter map is null, and the last two build arguments are
    // the same in all seven entries.
    atlas.put("/cos/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity2.class, "/cos/login", "cos", null, -1, Integer.MIN_VALUE));
    atlas.put("/cos/loginWelcome", RouteMeta.build(RouteType.ACTIVITY, LoginActivity1.class, "/cos/loginwelcome", "cos", null, -1, Integer.MIN_VALUE));
    atlas.put("/cos/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/cos/main", "cos", null, -1, Integer.MIN_VALUE));
    atlas.put("/cos/noticeConfirm", RouteMeta.build(RouteType.ACTIVITY, ConfirmActivity.class, "/cos/noticeconfirm", "cos", null, -1, Integer.MIN_VALUE));
    atlas.put("/cos/repairGuideChatAI", RouteMeta.build(RouteType.ACTIVITY, RepairGuideChatAIActivity.class, "/cos/repairguidechatai", "cos", null, -1, Integer.MIN_VALUE));
    atlas.put("/cos/serviceRepair", RouteMeta.build(RouteType.ACTIVITY, ServiceRepairActivity.class, "/cos/servicerepair", "cos", null, -1, Integer.MIN_VALUE));
    // This key has three segments while the others have two. Only the group argument, given here
    // as "cos", sets which group the route is filed under.
    atlas.put("/cos/video/call", RouteMeta.build(RouteType.ACTIVITY, VideoCallActivity.class, "/cos/video/call", "cos", null, -1, Integer.MIN_VALUE));
  }
}
