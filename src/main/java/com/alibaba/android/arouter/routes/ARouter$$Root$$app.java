/*
 * Maps each route group, the first segment of a path such as module_home in /module_home/home, to
 * the class that loads that group's routes. The router loads a group's table only when a path in
 * that group is first used. A path whose group is missing here resolves to nothing, as the web
 * test's /module_none/page shows.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("module_account", ARouter$$Group$$module_account.class);
    routes.put("module_mine", ARouter$$Group$$module_mine.class);
    routes.put("module_home", ARouter$$Group$$module_home.class);
    routes.put("module_web", ARouter$$Group$$module_web.class);
    routes.put("module_achievement", ARouter$$Group$$module_achievement.class);
    routes.put("module_study", ARouter$$Group$$module_study.class);
    routes.put("module_mall", ARouter$$Group$$module_mall.class);
    routes.put("serializationService", ARouter$$Group$$serializationService.class);
  }
}
