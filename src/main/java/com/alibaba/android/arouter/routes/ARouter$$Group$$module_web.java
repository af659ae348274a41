/*
 * Registers one Activity route, "/module_web/web", whose meta lists two extras: showTitle with
 * code 0 and url with code 8.
 */
package com.alibaba.android.arouter.routes;

import cn.com.selledex.module_web.WebActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$module_web implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group name module_web matches the first segment of the path and the map key.
    atlas.put("/module_web/web", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/module_web/web", "module_web", new HashMap<String, Integer>() {{put("showTitle", 0); put("url", 8); }}, -1, Integer.MIN_VALUE));
  }
}
