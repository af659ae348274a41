/*
 * Registers the study module's five routes, four Activities and the StudyFragment, all in group
 * "module_study". loadInto adds each to the caller's map under a key equal to its stored path.
 */
package com.alibaba.android.arouter.routes;

import cn.com.selledex.module_study.activity.CourseActivity;
import cn.com.selledex.module_study.activity.MultiPicActivity;
import cn.com.selledex.module_study.activity.PlayerActivity;
import cn.com.selledex.module_study.activity.RecentLearnActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import app.study.ui.StudyFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$module_study implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // course declares a single "type" extra with code 8, the same name and code that the
    // achievement group's trans route uses.
    atlas.put("/module_study/course", RouteMeta.build(RouteType.ACTIVITY, CourseActivity.class, "/module_study/course", "module_study", new HashMap<String, Integer>() {{put("type", 8); }}, -1, Integer.MIN_VALUE));
    // multi_pic and player take the same course extra with code 11, so one value under that key
    // can open either screen.
    atlas.put("/module_study/multi_pic", RouteMeta.build(RouteType.ACTIVITY, MultiPicActivity.class, "/module_study/multi_pic", "module_study", new HashMap<String, Integer>() {{put("course", 11); }}, -1, Integer.MIN_VALUE));
    atlas.put("/module_study/player", RouteMeta.build(RouteType.ACTIVITY, PlayerActivity.class, "/module_study/player", "module_study", new HashMap<String, Integer>() {{put("course", 11); }}, -1, Integer.MIN_VALUE));
    atlas.put("/module_study/recently", RouteMeta.build(RouteType.ACTIVITY, RecentLearnActivity.class, "/module_study/recently", "module_study", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_study/study", RouteMeta.build(RouteType.FRAGMENT, StudyFragment.class, "/module_study/study", "module_study", null, -1, Integer.MIN_VALUE));
  }
}
