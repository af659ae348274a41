/*
 * Registers the account module's twelve Activity routes in the path-keyed table the ARouter
 * library uses to resolve navigation requests. The single loadInto method writes one RouteMeta per
 * path into the map it is given. Each RouteMeta records the target Activity class, the same path
 * string, the group "module_account" and an optional map of expected extras. The last two
 * arguments, priority and extra, are -1 and Integer.MIN_VALUE on every entry.
 */
package com.alibaba.android.arouter.routes;

import cn.com.selledex.module_account.activity.AdvanceCertActivity;
import cn.com.selledex.module_account.activity.BindCardActivity;
import cn.com.selledex.module_account.activity.FaceAuthActivity;
import cn.com.selledex.module_account.activity.FindPwdActivity;
import cn.com.selledex.module_account.activity.LoginActivity;
import cn.com.selledex.module_account.activity.LoginBeforActivity;
import cn.com.selledex.module_account.activity.ModifyPasswordActivity;
import cn.com.selledex.module_account.activity.NeedExtendedCodeActivity;
import cn.com.selledex.module_account.activity.RealNameAutoActivity;
import cn.com.selledex.module_account.activity.RealNameHumanActivity;
import cn.com.selledex.module_account.activity.RegisterActivity;
import cn.com.selledex.module_account.activity.SelectBankBranchActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$module_account implements IRouteGroup {
  /**
   * Changes the caller's map and returns nothing. Because put replaces an existing value, loading
   * this group a second time overwrites these twelve keys with fresh RouteMeta objects instead of
   * adding duplicates.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Routes that declare no extras pass null for the parameter map, not an empty map.
    atlas.put("/module_account/advance_cert", RouteMeta.build(RouteType.ACTIVITY, AdvanceCertActivity.class, "/module_account/advance_cert", "module_account", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_account/bindcard", RouteMeta.build(RouteType.ACTIVITY, BindCardActivity.class, "/module_account/bindcard", "module_account", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_account/face_auth", RouteMeta.build(RouteType.ACTIVITY, FaceAuthActivity.class, "/module_account/face_auth", "module_account", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_account/findpwd", RouteMeta.build(RouteType.ACTIVITY, FindPwdActivity.class, "/module_account/findpwd", "module_account", null, -1, Integer.MIN_VALUE));
    // The double-brace HashMap is an anonymous subclass whose instance initializer adds accountNo.
    // Being created inside an instance method, it also holds a reference to this group object. The
    // value 8 is the library's type code for that extra, not a default value.
    atlas.put("/module_account/input_extended_code", RouteMeta.build(RouteType.ACTIVITY, NeedExtendedCodeActivity.class, "/module_account/input_extended_code", "module_account", new HashMap<String, Integer>() {{put("accountNo", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/module_account/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/module_account/login", "module_account", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_account/login_before", RouteMeta.build(RouteType.ACTIVITY, LoginBeforActivity.class, "/module_account/login_before", "module_account", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_account/realname_auto", RouteMeta.build(RouteType.ACTIVITY, RealNameAutoActivity.class, "/module_account/realname_auto", "module_account", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_account/realname_human", RouteMeta.build(RouteType.ACTIVITY, RealNameHumanActivity.class, "/module_account/realname_human", "module_account", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_account/register", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/module_account/register", "module_account", null, -1, Integer.MIN_VALUE));
    // The three extras bankId, cityId and provinceId all carry code 8. As a HashMap, the parameter
    // map keeps no insertion order among them.
    atlas.put("/module_account/select_bank", RouteMeta.build(RouteType.ACTIVITY, SelectBankBranchActivity.class, "/module_account/select_bank", "module_account", new HashMap<String, Integer>() {{put("bankId", 8); put("cityId", 8); put("provinceId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/module_account/update_pwd", RouteMeta.build(RouteType.ACTIVITY, ModifyPasswordActivity.class, "/module_account/update_pwd", "module_account", null, -1, Integer.MIN_VALUE));
  }
}
