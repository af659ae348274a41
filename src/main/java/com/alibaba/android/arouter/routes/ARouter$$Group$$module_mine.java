/*
 * Registers the mine module's twenty-six routes in the map ARouter uses to turn a path into a
 * destination: twenty-five Activities and the MineFragment, all in group "module_mine". loadInto
 * is the only method. It fills the given map entry by entry, repeating each key as the RouteMeta's
 * path. It passes a parameter map only for the eight routes that declare extras; the rest pass
 * null. Priority -1 and extra Integer.MIN_VALUE are the same on every entry.
 */
package com.alibaba.android.arouter.routes;

import cn.com.selledex.module_mine.activity.AboutActivity;
import cn.com.selledex.module_mine.activity.AddBankCardActivity;
import cn.com.selledex.module_mine.activity.AntiTelemarketingActivity;
import cn.com.selledex.module_mine.activity.CashBackTaskActivity;
import cn.com.selledex.module_mine.activity.EditDefaultCardActivity;
import cn.com.selledex.module_mine.activity.FenRunDetailActivity;
import cn.com.selledex.module_mine.activity.MineInfoActivity;
import cn.com.selledex.module_mine.activity.MyAuthorizationActivity;
import cn.com.selledex.module_mine.activity.MyBankCardActivity;
import cn.com.selledex.module_mine.activity.MyMerchantInfoActivity;
import cn.com.selledex.module_mine.activity.MyPolicyDetailsActivity;
import cn.com.selledex.module_mine.activity.MyPolicyListActivity;
import cn.com.selledex.module_mine.activity.MyPromotionCodeActivity;
import cn.com.selledex.module_mine.activity.MyPromotionUsersActivity;
import cn.com.selledex.module_mine.activity.MyTaskActivity;
import cn.com.selledex.module_mine.activity.ProfitDetailsActivity;
import cn.com.selledex.module_mine.activity.ProfitSummaryActivity;
import cn.com.selledex.module_mine.activity.ProfitSummaryDetailActivity;
import cn.com.selledex.module_mine.activity.ShowPolicyImgActivity;
import cn.com.selledex.module_mine.activity.UploadSignFileActivity;
import cn.com.selledex.module_mine.activity.VIPUserActivity;
import cn.com.selledex.module_mine.activity.VipRecordActivity;
import cn.com.selledex.module_mine.activity.WithdrawalActivity;
import cn.com.selledex.module_mine.activity.WithdrawalConfirmActivity;
import cn.com.selledex.module_mine.activity.WithdrawalProtocolActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import app.mine.callback.MineFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements IRouteGroup so the router can load this group's entries on demand; the class holds no
 * fields or state of its own.
 */
public class ARouter$$Group$$module_mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Entries are written in alphabetical path order. Since atlas is a Map, the order of the puts
    // has no effect on lookups.
    atlas.put("/module_mine/about", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/module_mine/about", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/add_card", RouteMeta.build(RouteType.ACTIVITY, AddBankCardActivity.class, "/module_mine/add_card", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/anti_telemarketing", RouteMeta.build(RouteType.ACTIVITY, AntiTelemarketingActivity.class, "/module_mine/anti_telemarketing", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/cash_back_task", RouteMeta.build(RouteType.ACTIVITY, CashBackTaskActivity.class, "/module_mine/cash_back_task", "module_mine", null, -1, Integer.MIN_VALUE));
    // bankCard with code 11 is also declared by upload_sign_file and withdrawal_protocol, so a
    // value passed under that one key fits all three screens.
    atlas.put("/module_mine/edit_default_card", RouteMeta.build(RouteType.ACTIVITY, EditDefaultCardActivity.class, "/module_mine/edit_default_card", "module_mine", new HashMap<String, Integer>() {{put("bankCard", 11); }}, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/fenrun_detail", RouteMeta.build(RouteType.ACTIVITY, FenRunDetailActivity.class, "/module_mine/fenrun_detail", "module_mine", null, -1, Integer.MIN_VALUE));
    // The FRAGMENT type makes navigation return a MineFragment instance for the caller to attach,
    // instead of launching a screen.
    atlas.put("/module_mine/mine", RouteMeta.build(RouteType.FRAGMENT, MineFragment.class, "/module_mine/mine", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/my_auth", RouteMeta.build(RouteType.ACTIVITY, MyAuthorizationActivity.class, "/module_mine/my_auth", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/my_card", RouteMeta.build(RouteType.ACTIVITY, MyBankCardActivity.class, "/module_mine/my_card", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/my_merchant", RouteMeta.build(RouteType.ACTIVITY, MyMerchantInfoActivity.class, "/module_mine/my_merchant", "module_mine", null, -1, Integer.MIN_VALUE));
    // my_policy_details and my_policy_img take the same policy extra with code 11 but open
    // different Activity classes.
    atlas.put("/module_mine/my_policy_details", RouteMeta.build(RouteType.ACTIVITY, MyPolicyDetailsActivity.class, "/module_mine/my_policy_details", "module_mine", new HashMap<String, Integer>() {{put("policy", 11); }}, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/my_policy_img", RouteMeta.build(RouteType.ACTIVITY, ShowPolicyImgActivity.class, "/module_mine/my_policy_img", "module_mine", new HashMap<String, Integer>() {{put("policy", 11); }}, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/my_policy_list", RouteMeta.build(RouteType.ACTIVITY, MyPolicyListActivity.class, "/module_mine/my_policy_list", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/my_promotion_code", RouteMeta.build(RouteType.ACTIVITY, MyPromotionCodeActivity.class, "/module_mine/my_promotion_code", "module_mine", null, -1, Integer.MIN_VALUE));
    // The path segment my_promotion_onfo is the lookup key as written. A Map lookup matches
    // strings exactly, so callers must use this spelling.
    atlas.put("/module_mine/my_promotion_onfo", RouteMeta.build(RouteType.ACTIVITY, MyPromotionUsersActivity.class, "/module_mine/my_promotion_onfo", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/my_task", RouteMeta.build(RouteType.ACTIVITY, MyTaskActivity.class, "/module_mine/my_task", "module_mine", null, -1, Integer.MIN_VALUE));
    // profit_detail mixes codes, transType with 8 and detail with 11, which shows the code is
    // chosen per extra and not per route.
    atlas.put("/module_mine/profit_detail", RouteMeta.build(RouteType.ACTIVITY, ProfitDetailsActivity.class, "/module_mine/profit_detail", "module_mine", new HashMap<String, Integer>() {{put("transType", 8); put("detail", 11); }}, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/profit_mine_info", RouteMeta.build(RouteType.ACTIVITY, MineInfoActivity.class, "/module_mine/profit_mine_info", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/profit_summary", RouteMeta.build(RouteType.ACTIVITY, ProfitSummaryActivity.class, "/module_mine/profit_summary", "module_mine", null, -1, Integer.MIN_VALUE));
    // profit_summary_detail shares the extra name transType and its code 8 with profit_detail, so
    // a value under that key can be passed to either screen unchanged.
    atlas.put("/module_mine/profit_summary_detail", RouteMeta.build(RouteType.ACTIVITY, ProfitSummaryDetailActivity.class, "/module_mine/profit_summary_detail", "module_mine", new HashMap<String, Integer>() {{put("transType", 8); put("transDate", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/upload_sign_file", RouteMeta.build(RouteType.ACTIVITY, UploadSignFileActivity.class, "/module_mine/upload_sign_file", "module_mine", new HashMap<String, Integer>() {{put("bankCard", 11); }}, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/vip", RouteMeta.build(RouteType.ACTIVITY, VIPUserActivity.class, "/module_mine/vip", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/vip_record", RouteMeta.build(RouteType.ACTIVITY, VipRecordActivity.class, "/module_mine/vip_record", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_mine/withdrawal", RouteMeta.build(RouteType.ACTIVITY, WithdrawalActivity.class, "/module_mine/withdrawal", "module_mine", null, -1, Integer.MIN_VALUE));
    // withdrawal_confirm declares five extras: withdrawalType and withdrawalCard with code 11, and
    // amount, realAmt and freeAmt with code 8. The HashMap does not keep the order in which they
    // are put.
    atlas.put("/module_mine/withdrawal_confirm", RouteMeta.build(RouteType.ACTIVITY, WithdrawalConfirmActivity.class, "/module_mine/withdrawal_confirm", "module_mine", new HashMap<String, Integer>() {{put("withdrawalType", 11); put("withdrawalCard", 11); put("amount", 8); put("realAmt", 8); put("freeAmt", 8); }}, -1, Integer.MIN_VALUE));
    // protocolUrl carries code 8 alongside bankCard with code 11. Like every double-brace map
    // here, this anonymous HashMap subclass captures the group instance as its enclosing object.
    atlas.put("/module_mine/withdrawal_protocol", RouteMeta.build(RouteType.ACTIVITY, WithdrawalProtocolActivity.class, "/module_mine/withdrawal_protocol", "module_mine", new HashMap<String, Integer>() {{put("bankCard", 11); put("protocolUrl", 8); }}, -1, Integer.MIN_VALUE));
  }
}
