/*
 * Fills the router's shared path table with the module_home group: each put maps a path string to
 * a RouteMeta that carries the same path, the group name, the target class and an optional table
 * of argument types. Every target is an Activity except /module_home/home, which resolves to a
 * Fragment. Where a screen takes arguments, the map pairs each argument name with an ARouter
 * TypeKind ordinal; screens without arguments pass null. Every entry uses priority -1 and extras
 * Integer.MIN_VALUE, so routes here differ only in path, target and argument map.
 */
package com.alibaba.android.arouter.routes;

import cn.com.selledex.module_home.aggregateCode.AggCardApplyActivity;
import cn.com.selledex.module_home.aggregateCode.AggCardQueryActivity;
import cn.com.selledex.module_home.aggregateCode.AggCardQueryResultActivity;
import cn.com.selledex.module_home.aggregateCode.AggCardTransferActivity;
import cn.com.selledex.module_home.allpro.AllProActivity;
import cn.com.selledex.module_home.allpro.ConfigActivity;
import cn.com.selledex.module_home.business.AgentListActivity;
import cn.com.selledex.module_home.business.AgentRateModifyActivity;
import cn.com.selledex.module_home.business.PolicyModifyActivity;
import cn.com.selledex.module_home.business.QueryAgentActivity;
import cn.com.selledex.module_home.business.QueryPolicyByAgentActivity;
import cn.com.selledex.module_home.business.QueryPolicyByCompanyActivity;
import cn.com.selledex.module_home.business.ShowAgentRateActivity;
import cn.com.selledex.module_home.business.SubsidyCalculatorActivity;
import cn.com.selledex.module_home.merchant.CardAuthActivity;
import cn.com.selledex.module_home.merchant.CardAuthQueryActivity;
import cn.com.selledex.module_home.merchant.MerchantCommitActivity;
import cn.com.selledex.module_home.merchant.MerchantDetailsActivity;
import cn.com.selledex.module_home.merchant.MerchantListActivity;
import cn.com.selledex.module_home.merchant.MicroMerchantActivity;
import cn.com.selledex.module_home.merchant.QueryMerchantActivity;
import cn.com.selledex.module_home.merchant.WechatAuthActivity;
import cn.com.selledex.module_home.profit.RewardGiveActivity;
import cn.com.selledex.module_home.profit.ShareProfitDetailsActivity;
import cn.com.selledex.module_home.profit.ShareProfitQueryActivity;
import cn.com.selledex.module_home.profit.ShareProfitQueryListActivity;
import cn.com.selledex.module_home.profit.ShareProfitSummaryActivity;
import cn.com.selledex.module_home.profit.ShareProfitSummaryListActivity;
import cn.com.selledex.module_home.queryTransaction.QueryTransActivity;
import cn.com.selledex.module_home.queryTransaction.RepayDetailsActivity;
import cn.com.selledex.module_home.queryTransaction.RepayQueryActivity;
import cn.com.selledex.module_home.queryTransaction.RepayQueryListActivity;
import cn.com.selledex.module_home.queryTransaction.SalesSlipActivity;
import cn.com.selledex.module_home.queryTransaction.SettlementQueryActivity;
import cn.com.selledex.module_home.queryTransaction.SettlementQueryListActivity;
import cn.com.selledex.module_home.queryTransaction.TransAllListActivity;
import cn.com.selledex.module_home.queryTransaction.TransDetailActivity;
import cn.com.selledex.module_home.queryTransaction.TransUserListActivity;
import cn.com.selledex.module_home.share.ShareActivity;
import cn.com.selledex.module_home.share.ShareStyleActivity;
import cn.com.selledex.module_home.share.ShareTGMActivity;
import cn.com.selledex.module_home.statistics.AgentDataDetailsActivity;
import cn.com.selledex.module_home.statistics.AgentDataSummaryActivity;
import cn.com.selledex.module_home.statistics.TermActiveStatisticsActivity;
import cn.com.selledex.module_home.statistics.TermActiveStatisticsListActivity;
import cn.com.selledex.module_home.statistics.TermStatisticsActivity;
import cn.com.selledex.module_home.statistics.TermStatisticsListActivity;
import cn.com.selledex.module_home.terminal.ActivateListActivity;
import cn.com.selledex.module_home.terminal.BindTerminalActivity;
import cn.com.selledex.module_home.terminal.ChargTerminalActivity;
import cn.com.selledex.module_home.terminal.FastChargeSettingActivity;
import cn.com.selledex.module_home.terminal.QueryActivateListActivity;
import cn.com.selledex.module_home.terminal.TermChargeDetailsActivity;
import cn.com.selledex.module_home.terminal.TermChargeRecordActivity;
import cn.com.selledex.module_home.terminal.TermListByPolicySwitchActivity;
import cn.com.selledex.module_home.terminal.TermPolicySwitchActivity;
import cn.com.selledex.module_home.terminal.TerminalPolicySwitchConfirmActivity;
import cn.com.selledex.module_home.terminal.TerminalQueryActivity;
import cn.com.selledex.module_home.terminal.TerminalQueryListActivity;
import cn.com.selledex.module_home.terminal.TransFerPosConfirmActivity;
import cn.com.selledex.module_home.terminal.TransferPosActivity;
import cn.com.selledex.module_home.terminal.TransferPosNextActivity;
import cn.com.selledex.module_home.terminal.TransferPosSelectListActivity;
import cn.com.selledex.module_home.terminalCommunication.SetCommunicationActivity;
import cn.com.selledex.module_home.terminalCommunication.SetCommunicationConfirmActivity;
import cn.com.selledex.module_home.terminalCommunication.SetSnFreezeActivity;
import cn.com.selledex.module_home.terminalFee.TerminalFeeChangeActivity;
import cn.com.selledex.module_home.terminalFee.TerminalFeeChangeConfirmActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import app.home.ui2.HomeFragment;

import java.util.Map;

/**
 * Implements IRouteGroup so ARouter can ask for this group's routes when a module_home path is
 * needed; the class has no fields, and each call writes the same set of entries into whatever map
 * it is given.
 */
public class ARouter$$Group$$module_home implements IRouteGroup {
  /**
   * loadInto writes into the caller's map and returns nothing. Because Map.put replaces an
   * existing value, calling it twice just overwrites each key with an equal entry, and any entry
   * already stored under one of these paths is replaced. The order of the puts does not matter,
   * since lookups go by path key.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The argument map lets the router type query values when navigating by URI. The codes are
    // TypeKind ordinals: 0 BOOLEAN, 3 INT, 8 STRING, 9 SERIALIZABLE, 11 OBJECT. For example,
    // "/module_home/agent_data_details?queryDate=x&flag=1" should give both values as String
    // extras, because both are coded 8. Each double-brace HashMap is an anonymous subclass, and a
    // fresh map is built on every loadInto call.
    atlas.put("/module_home/agent_data_details", RouteMeta.build(RouteType.ACTIVITY, AgentDataDetailsActivity.class, "/module_home/agent_data_details", "module_home", new java.util.HashMap<String, Integer>(){{put("queryDate", 8); put("flag", 8); }}, -1, java.lang.Integer.MIN_VALUE));
    // A null argument map gives the router no type information for this path, so no query values
    // get typed conversion when it is opened by URI.
    atlas.put("/module_home/agent_data_summary", RouteMeta.build(RouteType.ACTIVITY, AgentDataSummaryActivity.class, "/module_home/agent_data_summary", "module_home", null, -1, java.lang.Integer.MIN_VALUE));
    atlas.put("/module_home/agg_card_apply", RouteMeta.build(RouteType.ACTIVITY, AggCardApplyActivity.class, "/module_home/agg_card_apply", "module_home", null, -1, java.lang.Integer.MIN_VALUE));
    atlas.put("/module_home/agg_card_query", RouteMeta.build(RouteType.ACTIVITY, AggCardQueryActivity.class, "/module_home/agg_card_query", "module_home", null, -1, java.lang.Integer.MIN_VALUE));
    // All five arguments are coded 8, so flags such as isBind and isUsed arrive as text, for
    // example "1", not as booleans or ints. The receiving screen must read them as strings.
    atlas.put("/module_home/agg_card_query_result", RouteMeta.build(RouteType.ACTIVITY, AggCardQueryResultActivity.class, "/module_home/agg_card_query_result", "module_home", new java.util.HashMap<String, Integer>(){{put("serialNumBegin", 8); put("isBind", 8); put("serialNumEnd", 8); put("type", 8); put("isUsed", 8); }}, -1, java.lang.Integer.MIN_VALUE));
    // This route mixes types: flag is 3 (INT) and isDirect is 0 (BOOLEAN). For
    // "?flag=2&isDirect=true" the router should put an int 2 and a boolean true. A value such as
    // "abc" for flag cannot be read as an int.
    atlas.put("/module_home/agg_card_transfer", RouteMeta.build(RouteType.ACTIVITY, AggCardTransferActivity.class, "/module_home/agg_card_transfer", "module_home", new java.util.HashMap<String, Integer>(){{put("agentUserId", 8); put("flag", 3); put("agentAccountNo", 8); put("agentName", 8); put("isDirect", 0); }}, -1, java.lang.Integer.MIN_VALUE));
    atlas.put("/module_home/ales_slip", RouteMeta.build(RouteType.ACTIVITY, SalesSlipActivity.class, "/module_home/ales_slip", "module_home", new java.util.HashMap<String, Integer>(){{put("transDetails", 9); }}, -1, java.lang.Integer.MIN_VALUE));
    atlas.put("/module_home/all_pro", RouteMeta.build(RouteType.ACTIVITY, AllProActivity.class, "/module_home/all_pro", "module_home", null, -1, java.lang.Integer.MIN_VALUE));
    // showTitle is typed BOOLEAN (0) and action STRING (8). A query value of "true" for showTitle
    // becomes a boolean extra, not the text "true".
    atlas.put("/module_home/bind_terminal", RouteMeta.build(RouteType.ACTIVITY, BindTerminalActivity.class, "/module_home/bind_terminal", "module_home", new java.util.HashMap<String, Integer>(){{put("showTitle", 0); put("action", 8); }}, -1, java.lang.Integer.MIN_VALUE));
    atlas.put("/module_home/card_auth", RouteMeta.build(RouteType.ACTIVITY, CardAuthActivity.class, "/module_home/card_auth", "module_home", null, -1, java.lang.Integer.MIN_VALUE));
    atlas.put("/module_home/charge_details", RouteMeta.build(RouteType.ACTIVITY, TermChargeDetailsActivity.class, "/module_home/charge_details", "module_home", new java.util.HashMap<String, Integer>(){{put("convertFlag", 8); put("id", 8); }}, -1, java.lang.Integer.MIN_VALUE));
    atlas.put("/module_home/charge_record", RouteMeta.build(RouteType.ACTIVITY, TermChargeRecordActivity.class, "/module_home/charge_record", "module_home", null, -1, java.lang.Integer.MIN_VALUE));
    atlas.put("/module_home/charge_terminal", RouteMeta.build(RouteType.ACTIVITY, ChargTerminalActivity.class, "/module_home/charge_terminal", "module_home", null, -1, java.lang.Integer.MIN_VALUE));
    atlas.put("/module_home/config", RouteMeta.build(RouteType.ACTIVITY, ConfigActivity.class, "/module_home/config", "module_home", null, -1, java.lang.Integer.MIN_VALUE));
    // A FRAGMENT route: the router should hand back a HomeFragment instance instead of starting an
    // Activity, so callers must use the returned object themselves. It declares no arguments.
    atlas.put("/module_home/home", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/module_home/home", "module_home", null, -1, java.lang.Integer.MIN_VALUE));
    atlas.put("/module_home/merchant_info_commit", RouteMeta.build(RouteType.ACTIVITY, MerchantCommitActivity.class, "/module_home/merchant_info_commit", "module_home", null, -1, java.lang.Integer.MIN_VALUE));
    atlas.put("/module_home/micro_merchant", RouteMeta.build(RouteType.ACTIVITY, MicroMerchantActivity.class, "/module_home/micro_merchant", "module_home", null, -1, java.lang.Integer.MIN_VALUE));
    // Both arguments are OBJECT (11). Such values travel as strings and are turned back into
    // objects by the router's serialization service, so the receiving fields need a type that
    // service can rebuild.
    atlas.put("/module_home/modify_agent_rate", RouteMeta.build(RouteType.ACTIVITY, AgentRateModifyActivity.class, "/module_home/modify_agent_rate", "module_home", new java.util.HashMap<String, Integer>(){{put("agentInfo", 11); put("rateInfo", 11); }}, -1, java.lang.Integer.MIN_VALUE));
    atlas.put("/module_home/policy_details", RouteMeta.build(RouteType.ACTIVITY, PolicyModifyActivity.class, "/module_home/policy_details", "module_home", new java.util.HashMap<String, Integer>(){{put("agentInfo", 11); put("policyInfo", 11); }}, -1, java.lang.Integer.MIN_VALUE));
    // Serial numbers and policy are coded 8 even though they may look numeric, so they stay
    // strings. "?serialNumBegin=000123" keeps its leading zeros as "000123" rather than becoming
    // the int 123.
    atlas.put("/module_home/policy_switch_term_list", RouteMeta.build(RouteType.ACTIVITY, TermListByPolicySwitchActivity.class, "/module_home/policy_switch_term_list", "module_home", new java.util.HashMap<String, Integer>(){{put("zsFlag", 8); put("serialNumBegin", 8); put("serialNumEnd", 8); put("choose", 8); put("isActive", 8); put("policy", 8); }}, -1, java.lang.Integer.MIN_VALUE));
    atlas.put("/module_home/query_actterminal", RouteMeta.build(RouteType.ACTIVITY, QueryActivateListActivity.class, "/module_home/query_actterminal", "module_home", null, -1, java.lang.Integer.MIN_VALUE));
    // Dates and psam bounds are plain strings (8); the router does not parse or check them as
    // dates, so their format is agreed only between caller and screen.
    atlas.put("/module_home/query_actterminal_list", RouteMeta.build(RouteType.ACTIVITY, ActivateListActivity.class, "/module_home/query_actterminal_list", "module_home", new java.util.HashMap<String, Integer>(){{put("beginDate", 8); put("endDate", 8); put("psamEnd", 8); put("psamStart", 8); }}, -1, java.lang.Integer.MIN_VALUE));
    // Here flag is STRING (8), while the transfer routes type flag as INT (3). Each path has its
    // own table, so callers must match the target's type for a name, not a project-wide one.
    atlas.put("/module_home/query_agent", RouteMeta.build(RouteType.ACTIVITY, QueryAgentActivity.class, "/module_home/query_agent", "module_home", new java.util.HashMap<String, Integer>(){{put("flag", 8); }}, -1, java.lang.Integer.MIN_VALUE));
    // The largest query screen: ten arguments, all strings except needResult, which is BOOLEAN
    // (0). The date bounds (startDay, endDay, searchAgentMinDate, searchAgentMaxDate) pass as
    // text, like the other list screens.
    atlas.put("/module_home/query_agent_list", RouteMeta.build(RouteType.ACTIVITY, AgentListActivity.class, "/module_home/query_agent_list", "module_home", new java.util.HashMap<String, Integer>(){{put("agentDirect", 8); put("realName", 8); put("flag", 8); put("agentNo", 8); put("realNameFlag", 8); put("searchAgentMaxDate", 8); put("needResult", 0); put("startDay", 8); put("endDay", 8); put("searchAgentMinDate", 8); }}, -1, java.lang.Integer.MIN_VALUE));
    atlas.put("/module_home/query_agent_rate", RouteMeta.build(RouteType.ACTIVITY, ShowAgentRateActivity.class, "/module_home/query_agent_rate", "module_home", new java.util.HashMap<String, Integer>(){{put("agentInfo", 11); }}, -1, java.lang.Integer.MIN_VALUE));
    atlas.put("/module_home/query_card_auth_info", RouteMeta.build(RouteType.ACTIVITY, CardAuthQueryActivity.class, "/module_home/query_card_auth_info", "module_home", null, -1, java.lang.Integer.MIN_VALUE));
    atlas.put("/module_home/query_merchant", RouteMeta.build(RouteType.ACTIVITY, QueryMerchantActivity.class, "/module_home/query_merchant", "module_home", null, -1, java.lang.Integer.MIN_VALUE));
    // merchInfo is OBJECT (11), so the merchant record passes as a serialized string and not as a
    // Parcelable or Serializable extra.
    atlas.put("/module_home/query_merchant_details", RouteMeta.build(RouteType.ACTIVITY, MerchantDetailsActivity.class, "/module_home/query_merchant_details", "module_home", new java.util.HashMap<String, Integer>(){{put("merchInfo", 11); }}, -1, java.lang.Integer.MIN_VALUE));
    // Eight string arguments; phoneNo and posType stay text, so any number-like value keeps its
    // exact characters.
    atlas.put("/module_home/query_merchant_list", RouteMeta.build(RouteType.ACTIVITY, MerchantListActivity.class, "/module_home/query_merchant_list", "module_home", new java.util.HashMap<String, Integer>(){{put("zsFlag", 8); put("searchMchtCd", 8); put("searchMinDate", 8); put("searchSn", 8); put("searchMerName", 8); put("searchMaxDate", 8); put("phoneNo", 8); put("posType", 8); }}, -1, java.lang.Integer.MIN_VALUE));
    atlas.put("/module_home/query_policy_by_agent", RouteMeta.build(RouteType.ACTIVITY, QueryPolicyByAgentActivity.class, "/module_home/query_policy_by_agent", "module_home", new java.util.HashMap<String, Integer>(){{put("agentNo", 8); put("agentName", 8); }}, -1, java.lang.Integer.MIN_VALUE));
    atlas.put("/module_home/query_policy_by_company", RouteMeta.build(RouteType.ACTIVITY, QueryPolicyByCompanyActivity.class, "/module_home/query_policy_by_company", "module_home", new java.util.HashMap<String, Integer>(){{put("agentInfo", 11); }}, -1, java.lang.Integer.MIN_VALUE));
    atlas.put("/module_home/query_profit", RouteMeta.build(RouteType.ACTIVITY, ShareProfitQueryActivity.class, "/module_home/query_profit", "module_home", null, -1, java.lang.Integer.MIN_VALUE));
    // profitEntity, the only argument, is OBJECT (11) and goes through the serialization service.
    atlas.put("/module_home/query_profit_detail", RouteMeta.build(RouteType.ACTIVITY, ShareProfitDetailsActivity.class, "/module_home/query_profit_detail", "module_home", new java.util.HashMap<String, Integer>(){{put("profitEntity", 11); }}, -1, java.lang.Integer.MIN_VALUE));
    atlas.put("/module_home/query_profit_list", RouteMeta.build(RouteType.ACTIVITY, ShareProfitQueryListActivity.class, "/module_home/query_profit_list", "module_home", new java.util.HashMap<String, Integer>(){{put("beginDate", 8); put("transType", 8); put("agentNo", 8); put("endDate", 8); put("policyNo", 8); }}, -1, java.lang.Integer.MIN_VALUE));
    atlas.put("/module_home/query_profit_summary", RouteMeta.build(RouteType.ACTIVITY, ShareProfitSummaryActivity.class, "/module_home/query_profit_summary", "module_home", null, -1, java.lang.Integer.MIN_VALUE));
    // summaryType and flag are strings here; the screen must parse them if it needs numbers.
    atlas.put("/module_home/query_profit_summary_list", RouteMeta.build(RouteType.ACTIVITY, ShareProfitSummaryListActivity.class, "/module_home/query_profit_summary_list", "module_home", new java.util.HashMap<String, Integer>(){{put("beginDate", 8); put("flag", 8); put("agentNo", 8); put("endDate", 8); put("summaryType", 8); }}, -1, java.lang.Integer.MIN_VALUE));
    atlas.put("/module_home/query_terminal", RouteMeta.build(RouteType.ACTIVITY, TerminalQueryActivity.class, "/module_home/query_terminal", "module_home", null, -1, java.lang.Integer.MIN_VALUE));
    // All seven filters are strings (8), including isBind and isUsed, which the aggregate-card
    // result screen also takes as strings.
    atlas.put("/module_home/query_terminal_list", RouteMeta.build(RouteType.ACTIVITY, TerminalQueryListActivity.class, "/module_home/query_terminal_list", "module_home", new java.util.HashMap<String, Integer>(){{put("serialNumBegin", 8); put("posName", 8); put("isBind", 8); put("serialNumEnd", 8); put("posBrand", 8); put("source", 8); put("isUsed", 8); }}, -1, java.lang.Integer.MIN_VALUE));
    // type is STRING (8) here, whereas share_style types type as INT (3); the same name can carry
    // a different type on each path.
    atlas.put("/module_home/query_trans", RouteMeta.build(RouteType.ACTIVITY, QueryTransActivity.class, "/module_home/query_trans", "module_home", new java.util.HashMap<String, Integer>(){{put("type", 8); }}, -1, java.lang.Integer.MIN_VALUE));
    // transDetails is coded 9 (SERIALIZABLE), the same as on the sales slip route. It is the only
    // Serializable-typed argument in this group, so the object handed over must implement
    // Serializable.
    atlas.put("/module_home/query_trans_detail", RouteMeta.build(RouteType.ACTIVITY, TransDetailActivity.class, "/module_home/query_trans_detail", "module_home", new java.util.HashMap<String, Integer>(){{put("transDetails", 9); }}, -1, java.lang.Integer.MIN_VALUE));
    atlas.put("/module_home/query_trans_list_all", RouteMeta.build(RouteType.ACTIVITY, TransAllListActivity.class, "/module_home/query_trans_list_all", "module_home", new java.util.HashMap<String, Integer>(){{put("beginDate", 8); put("endDate", 8); put("mchtName", 8); put("mchtCd", 8); put("termNo", 8); put("isDirect", 8); put("phoneNo", 8); put("posType", 8); }}, -1, java.lang.Integer.MIN_VALUE));
    atlas.put("/module_home/query_trans_list_user", RouteMeta.build(RouteType.ACTIVITY, TransUserListActivity.class, "/module_home/query_trans_list_user", "module_home", new java.util.HashMap<String, Integer>(){{put("beginDate", 8); put("endDate", 8); put("mchtName", 8); put("mchtCd", 8); put("snNo", 8); put("type", 8); }}, -1, java.lang.Integer.MIN_VALUE));
    // needResult is BOOLEAN (0) and flag STRING (8), the same pairing as query_agent_list.
    atlas.put("/module_home/query_transfer_pos", RouteMeta.build(RouteType.ACTIVITY, TransferPosActivity.class, "/module_home/query_transfer_pos", "module_home", new java.util.HashMap<String, Integer>(){{put("flag", 8); put("needResult", 0); }}, -1, java.lang.Integer.MIN_VALUE));
    // This argument map has the same five names and types as agg_card_transfer. The two are
    // separate maps, so changing one screen's fields means updating its own entry only.
    atlas.put("/module_home/query_transfer_pos_next", RouteMeta.build(RouteType.ACTIVITY, TransferPosNextActivity.class, "/module_home/query_transfer_pos_next", "module_home", new java.util.HashMap<String, Integer>(){{put("agentUserId", 8); put("flag", 3); put("agentAccountNo", 8); put("agentName", 8); put("isDirect", 0); }}, -1, java.lang.Integer.MIN_VALUE));
    // selectPosMeal is OBJECT (11) and flag INT (3); the rest are strings. A caller passing flag
    // as text through a Postcard, rather than as an int, gives the screen a mismatched extra type.
    atlas.put("/module_home/query_transfer_pos_select_list", RouteMeta.build(RouteType.ACTIVITY, TransferPosSelectListActivity.class, "/module_home/query_transfer_pos_select_list", "module_home", new java.util.HashMap<String, Integer>(){{put("selectPosMeal", 11); put("agentUserId", 8); put("flag", 3); put("policyId", 8); put("depositType", 8); }}, -1, java.lang.Integer.MIN_VALUE));
    // repayInfo is OBJECT (11) while status stays a string (8), so status codes keep their exact
    // text.
    atlas.put("/module_home/repay_details", RouteMeta.build(RouteType.ACTIVITY, RepayDetailsActivity.class, "/module_home/repay_details", "module_home", new java.util.HashMap<String, Integer>(){{put("repayInfo", 11); put("status", 8); }}, -1, java.lang.Integer.MIN_VALUE));
    atlas.put("/module_home/repay_query", RouteMeta.build(RouteType.ACTIVITY, RepayQueryActivity.class, "/module_home/repay_query", "module_home", null, -1, java.lang.Integer.MIN_VALUE));
    atlas.put("/module_home/repay_query_list", RouteMeta.build(RouteType.ACTIVITY, RepayQueryListActivity.class, "/module_home/repay_query_list", "module_home", new java.util.HashMap<String, Integer>(){{put("beginDate", 8); put("endDate", 8); }}, -1, java.lang.Integer.MIN_VALUE));
    atlas.put("/module_home/reward_give", RouteMeta.build(RouteType.ACTIVITY, RewardGiveActivity.class, "/module_home/reward_give", "module_home", null, -1, java.lang.Integer.MIN_VALUE));
    atlas.put("/module_home/set_communicate", RouteMeta.build(RouteType.ACTIVITY, SetCommunicationActivity.class, "/module_home/set_communicate", "module_home", null, -1, java.lang.Integer.MIN_VALUE));
    // posNum is a string (8) even though it counts terminals; countData and currentPolicy are
    // OBJECT (11) and rely on the serialization service.
    atlas.put("/module_home/set_communicate_confirm", RouteMeta.build(RouteType.ACTIVITY, SetCommunicationConfirmActivity.class, "/module_home/set_communicate_confirm", "module_home", new java.util.HashMap<String, Integer>(){{put("serialNumBegin", 8); put("posNum", 8); put("countData", 11); put("currentPolicy", 11); put("serialNumEnd", 8); }}, -1, java.lang.Integer.MIN_VALUE));
    atlas.put("/module_home/set_fast_charge", RouteMeta.build(RouteType.ACTIVITY, FastChargeSettingActivity.class, "/module_home/set_fast_charge", "module_home", null, -1, java.lang.Integer.MIN_VALUE));
    atlas.put("/module_home/set_snfreeze", RouteMeta.build(RouteType.ACTIVITY, SetSnFreezeActivity.class, "/module_home/set_snfreeze", "module_home", null, -1, java.lang.Integer.MIN_VALUE));
    atlas.put("/module_home/settlement_query", RouteMeta.build(RouteType.ACTIVITY, SettlementQueryActivity.class, "/module_home/settlement_query", "module_home", null, -1, java.lang.Integer.MIN_VALUE));
    // Card and merchant filters are all strings; cardNo stays text, so long digit runs are never
    // read as numbers that could overflow.
    atlas.put("/module_home/settlement_query_list", RouteMeta.build(RouteType.ACTIVITY, SettlementQueryListActivity.class, "/module_home/settlement_query_list", "module_home", new java.util.HashMap<String, Integer>(){{put("beginDate", 8); put("cardName", 8); put("endDate", 8); put("mchtName", 8); put("mchtCd", 8); put("cardNo", 8); }}, -1, java.lang.Integer.MIN_VALUE));
    // sharePicInfo (OBJECT) and title (STRING) are the same pair share_tgm declares, so both share
    // screens can take the same arguments.
    atlas.put("/module_home/share", RouteMeta.build(RouteType.ACTIVITY, ShareActivity.class, "/module_home/share", "module_home", new java.util.HashMap<String, Integer>(){{put("sharePicInfo", 11); put("title", 8); }}, -1, java.lang.Integer.MIN_VALUE));
    // type is INT (3) here; "?type=2" should give an int extra 2 rather than the text "2".
    atlas.put("/module_home/share_style", RouteMeta.build(RouteType.ACTIVITY, ShareStyleActivity.class, "/module_home/share_style", "module_home", new java.util.HashMap<String, Integer>(){{put("title", 8); put("type", 3); }}, -1, java.lang.Integer.MIN_VALUE));
    atlas.put("/module_home/share_tgm", RouteMeta.build(RouteType.ACTIVITY, ShareTGMActivity.class, "/module_home/share_tgm", "module_home", new java.util.HashMap<String, Integer>(){{put("sharePicInfo", 11); put("title", 8); }}, -1, java.lang.Integer.MIN_VALUE));
    atlas.put("/module_home/subsidy_calculator", RouteMeta.build(RouteType.ACTIVITY, SubsidyCalculatorActivity.class, "/module_home/subsidy_calculator", "module_home", null, -1, java.lang.Integer.MIN_VALUE));
    atlas.put("/module_home/term_active_statistics", RouteMeta.build(RouteType.ACTIVITY, TermActiveStatisticsActivity.class, "/module_home/term_active_statistics", "module_home", null, -1, java.lang.Integer.MIN_VALUE));
    atlas.put("/module_home/term_active_statistics_list", RouteMeta.build(RouteType.ACTIVITY, TermActiveStatisticsListActivity.class, "/module_home/term_active_statistics_list", "module_home", new java.util.HashMap<String, Integer>(){{put("beginDate", 8); put("endDate", 8); }}, -1, java.lang.Integer.MIN_VALUE));
    atlas.put("/module_home/term_fee_change", RouteMeta.build(RouteType.ACTIVITY, TerminalFeeChangeActivity.class, "/module_home/term_fee_change", "module_home", null, -1, java.lang.Integer.MIN_VALUE));
    // totalNum, bindNum and notBindNum are strings, so the screen sees the counts as text;
    // currentPolicy and changeFee are OBJECT (11).
    atlas.put("/module_home/term_fee_change_confirm", RouteMeta.build(RouteType.ACTIVITY, TerminalFeeChangeConfirmActivity.class, "/module_home/term_fee_change_confirm", "module_home", new java.util.HashMap<String, Integer>(){{put("notBindNum", 8); put("serialNumBegin", 8); put("totalNum", 8); put("bindNum", 8); put("currentPolicy", 11); put("serialNumEnd", 8); put("changeFee", 11); }}, -1, java.lang.Integer.MIN_VALUE));
    atlas.put("/module_home/term_policy_switch", RouteMeta.build(RouteType.ACTIVITY, TermPolicySwitchActivity.class, "/module_home/term_policy_switch", "module_home", null, -1, java.lang.Integer.MIN_VALUE));
    // Declares the same string counts and currentPolicy object as the fee-change confirm route,
    // minus totalNum and changeFee and with posNum added.
    atlas.put("/module_home/term_policy_switch_confirm", RouteMeta.build(RouteType.ACTIVITY, TerminalPolicySwitchConfirmActivity.class, "/module_home/term_policy_switch_confirm", "module_home", new java.util.HashMap<String, Integer>(){{put("notBindNum", 8); put("serialNumBegin", 8); put("posNum", 8); put("bindNum", 8); put("currentPolicy", 11); put("serialNumEnd", 8); }}, -1, java.lang.Integer.MIN_VALUE));
    atlas.put("/module_home/term_statistics", RouteMeta.build(RouteType.ACTIVITY, TermStatisticsActivity.class, "/module_home/term_statistics", "module_home", null, -1, java.lang.Integer.MIN_VALUE));
    // isDirectly is a string (8), unlike isDirect, which other routes type as BOOLEAN (0); the two
    // names are separate keys with different types.
    atlas.put("/module_home/term_statistics_list", RouteMeta.build(RouteType.ACTIVITY, TermStatisticsListActivity.class, "/module_home/term_statistics_list", "module_home", new java.util.HashMap<String, Integer>(){{put("isDirectly", 8); put("accountName", 8); put("accountNo", 8); }}, -1, java.lang.Integer.MIN_VALUE));
    // The widest map, with eleven arguments: four OBJECT values (selectPosMeal, serialNum,
    // posMeals, posList), flag INT, isDirect BOOLEAN and the rest strings. HashMap iteration order
    // is not the order the keys are written in, so nothing may depend on it.
    atlas.put("/module_home/transfer_pos_confirm", RouteMeta.build(RouteType.ACTIVITY, TransFerPosConfirmActivity.class, "/module_home/transfer_pos_confirm", "module_home", new java.util.HashMap<String, Integer>(){{put("selectPosMeal", 11); put("agentId", 8); put("serialNum", 11); put("flag", 3); put("agentAccountNo", 8); put("startNum", 8); put("agentName", 8); put("endNum", 8); put("posMeals", 11); put("isDirect", 0); put("posList", 11); }}, -1, java.lang.Integer.MIN_VALUE));
    // Last entry; wechat_auth takes no arguments, like the other null-map routes.
    atlas.put("/module_home/wechat_auth", RouteMeta.build(RouteType.ACTIVITY, WechatAuthActivity.class, "/module_home/wechat_auth", "module_home", null, -1, java.lang.Integer.MIN_VALUE));
  }
}
