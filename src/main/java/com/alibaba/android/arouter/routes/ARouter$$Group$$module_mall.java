/*
 * Registers the mall module's thirteen routes, one Fragment and twelve Activities in group
 * "module_mall", into the map the ARouter library resolves paths from. Most entries here declare
 * extras. Their maps pair each extra name with an integer code from the library, which the router
 * reads when it handles incoming values for the target. loadInto is the only method and keeps no
 * state between calls.
 */
package com.alibaba.android.arouter.routes;

import cn.com.selledex.module_mall.activity.AddressEditActivity;
import cn.com.selledex.module_mall.activity.AddressManagerActivity;
import cn.com.selledex.module_mall.activity.GoodsByMealActivity;
import cn.com.selledex.module_mall.activity.GoodsDetailsActivity;
import cn.com.selledex.module_mall.activity.MyCouponsActivity;
import cn.com.selledex.module_mall.activity.MyPointActivity;
import cn.com.selledex.module_mall.activity.MySendOutGoodsActivity;
import cn.com.selledex.module_mall.activity.MySendOutGoodsDetailsActivity;
import cn.com.selledex.module_mall.activity.OrderDetailsActivity;
import cn.com.selledex.module_mall.activity.OrderListActivity;
import cn.com.selledex.module_mall.activity.PayActivity;
import cn.com.selledex.module_mall.activity.PlaceOrderActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import app.mall.home.MallFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$module_mall implements IRouteGroup {
  /**
   * Each call builds new parameter maps, so routes share no map object even where two of them
   * declare the same extra name.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // address is the only extra with code 9 in this group. Its map is a fresh anonymous HashMap
    // subclass tied to this group instance.
    atlas.put("/module_mall/address_edit", RouteMeta.build(RouteType.ACTIVITY, AddressEditActivity.class, "/module_mall/address_edit", "module_mall", new HashMap<String, Integer>() {{put("address", 9); }}, -1, Integer.MIN_VALUE));
    // Codes are set per extra, so one route can mix them: chooseAddress carries 0 while
    // currentAddress carries 9.
    atlas.put("/module_mall/address_manager", RouteMeta.build(RouteType.ACTIVITY, AddressManagerActivity.class, "/module_mall/address_manager", "module_mall", new HashMap<String, Integer>() {{put("chooseAddress", 0); put("currentAddress", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/module_mall/goods_by_meal", RouteMeta.build(RouteType.ACTIVITY, GoodsByMealActivity.class, "/module_mall/goods_by_meal", "module_mall", new HashMap<String, Integer>() {{put("mealsList", 11); }}, -1, Integer.MIN_VALUE));
    atlas.put("/module_mall/goods_details", RouteMeta.build(RouteType.ACTIVITY, GoodsDetailsActivity.class, "/module_mall/goods_details", "module_mall", new HashMap<String, Integer>() {{put("goods", 11); }}, -1, Integer.MIN_VALUE));
    // This is the only FRAGMENT route in the mall group; its parameter map is null, as on every
    // route that declares no extras.
    atlas.put("/module_mall/mall", RouteMeta.build(RouteType.FRAGMENT, MallFragment.class, "/module_mall/mall", "module_mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_mall/my_coupons", RouteMeta.build(RouteType.ACTIVITY, MyCouponsActivity.class, "/module_mall/my_coupons", "module_mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_mall/my_point", RouteMeta.build(RouteType.ACTIVITY, MyPointActivity.class, "/module_mall/my_point", "module_mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_mall/my_send_out_goods", RouteMeta.build(RouteType.ACTIVITY, MySendOutGoodsActivity.class, "/module_mall/my_send_out_goods", "module_mall", null, -1, Integer.MIN_VALUE));
    // my_send_out_goods_details and order_details declare the same single extra, orderInfo with
    // code 11, but map to different Activity classes under separate keys.
    atlas.put("/module_mall/my_send_out_goods_details", RouteMeta.build(RouteType.ACTIVITY, MySendOutGoodsDetailsActivity.class, "/module_mall/my_send_out_goods_details", "module_mall", new HashMap<String, Integer>() {{put("orderInfo", 11); }}, -1, Integer.MIN_VALUE));
    atlas.put("/module_mall/order_details", RouteMeta.build(RouteType.ACTIVITY, OrderDetailsActivity.class, "/module_mall/order_details", "module_mall", new HashMap<String, Integer>() {{put("orderInfo", 11); }}, -1, Integer.MIN_VALUE));
    atlas.put("/module_mall/order_list", RouteMeta.build(RouteType.ACTIVITY, OrderListActivity.class, "/module_mall/order_list", "module_mall", null, -1, Integer.MIN_VALUE));
    // pay lists orderNo and url, both with code 8. The map only names the extras and their codes.
    atlas.put("/module_mall/pay", RouteMeta.build(RouteType.ACTIVITY, PayActivity.class, "/module_mall/pay", "module_mall", new HashMap<String, Integer>() {{put("orderNo", 8); put("url", 8); }}, -1, Integer.MIN_VALUE));
    // place_order declares seven extras, the most in this file. num and goodsNum share code 3, and
    // the other five share code 11.
    atlas.put("/module_mall/place_order", RouteMeta.build(RouteType.ACTIVITY, PlaceOrderActivity.class, "/module_mall/place_order", "module_mall", new HashMap<String, Integer>() {{put("mealInfo", 11); put("num", 3); put("policyType", 11); put("goodsNum", 3); put("order", 11); put("policy", 11); put("cameraInfo", 11); }}, -1, Integer.MIN_VALUE));
  }
}
