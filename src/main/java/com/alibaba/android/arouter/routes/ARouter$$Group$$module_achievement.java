/*
 * Registers the achievement module's six routes with the ARouter route table: one Fragment and
 * five Activities, all in group "module_achievement". loadInto puts each RouteMeta into the given
 * map under the same path string it stores inside, so the lookup key and the meta's own path agree
 * for every entry here.
 */
package com.alibaba.android.arouter.routes;

import cn.com.selledex.module_achievement.activity.MtchCountActivity;
import cn.com.selledex.module_achievement.activity.PartnerCountActivity;
import cn.com.selledex.module_achievement.activity.ReachDetailActivity;
import cn.com.selledex.module_achievement.activity.TermActiveActivity;
import cn.com.selledex.module_achievement.activity.TransDetailActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import app.achievement.ui.AchievementFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$module_achievement implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteType.FRAGMENT marks this entry as a Fragment, so navigating to it yields an
    // AchievementFragment instance for the caller to place rather than starting a screen.
    atlas.put("/module_achievement/achievement", RouteMeta.build(RouteType.FRAGMENT, AchievementFragment.class, "/module_achievement/achievement", "module_achievement", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_achievement/mtch", RouteMeta.build(RouteType.ACTIVITY, MtchCountActivity.class, "/module_achievement/mtch", "module_achievement", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_achievement/partner", RouteMeta.build(RouteType.ACTIVITY, PartnerCountActivity.class, "/module_achievement/partner", "module_achievement", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_achievement/reach_detail", RouteMeta.build(RouteType.ACTIVITY, ReachDetailActivity.class, "/module_achievement/reach_detail", "module_achievement", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_achievement/term_active", RouteMeta.build(RouteType.ACTIVITY, TermActiveActivity.class, "/module_achievement/term_active", "module_achievement", null, -1, Integer.MIN_VALUE));
    // This is the only route in the group that declares an extra, the key "type" with code 8; the
    // other five pass null.
    atlas.put("/module_achievement/trans", RouteMeta.build(RouteType.ACTIVITY, TransDetailActivity.class, "/module_achievement/trans", "module_achievement", new HashMap<String, Integer>() {{put("type", 8); }}, -1, Integer.MIN_VALUE));
  }
}
