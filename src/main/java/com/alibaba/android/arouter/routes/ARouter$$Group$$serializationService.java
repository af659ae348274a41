/*
 * Registers JsonSerializationService as a PROVIDER route, so the router resolves this path to a
 * service instance rather than to a screen.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import app.internal.modules.base.service.JsonSerializationService;

import java.util.Map;

public class ARouter$$Group$$serializationService implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps the capital S, while the path and group stored in the RouteMeta are lower
    // case; a lookup in atlas matches only the exact key string.
    atlas.put("/serializationService/json", RouteMeta.build(RouteType.PROVIDER, JsonSerializationService.class, "/serializationservice/json", "serializationservice", null, -1, Integer.MIN_VALUE));
  }
}
