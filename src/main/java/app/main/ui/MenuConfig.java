/*
 * Static menu definitions built once, when the class is first loaded. The static block fills
 * homeMenuGroups with six groups in display order and fills quickMenus with a flat list of
 * shortcuts. Each entry pairs a label, an icon name and a route path, sometimes with extra
 * parameters. Several items share one route and differ only by a parameter, so that parameter is
 * the only thing separating them.
 */
package app.main.ui;

import java.util.ArrayList;

import app.base.core.main.menu.MenuGroup;
import app.main.ui.menu.MenuItem;

public class MenuConfig {
    /**
     * These lists are mutable static state shared by every caller; adding or removing entries
     * changes the menus for all later readers.
     */
    public static ArrayList<MenuGroup> homeMenuGroups = new ArrayList<>();
    /**
     * This is an alias, not a copy: groups and homeMenuGroups point to the same list object, so a
     * change made through either name shows through both.
     */
    public static ArrayList<MenuGroup> groups = homeMenuGroups;
    /**
     * The shortcut items are separate MenuItem objects from the ones in homeMenuGroups, even where
     * label, icon and route match, so changing a parameter on one list does not change the other.
     */
    public static ArrayList<MenuItem> quickMenus = new ArrayList<>();

    static {
        MenuGroup menuGroup = new MenuGroup("快速展业");
        MenuItem item = new MenuItem("推广二维码", "icon_39", "/module_home/share_style");
        item.putParam("title", "推广二维码");
        // Here type is stored as the int 1, while the trade-record items store the string "2"; any
        // reader of this key must handle both value types.
        item.putParam("type", 1);
        menuGroup.items.add(item);
        menuGroup.items.add(new MenuItem("服务商管理", "icon_02", "/module_home/query_agent"));
        // This uses the same route as the item above; the flag "2" is the only difference between
        // the two entries.
        MenuItem agentRateItem = new MenuItem("服务商费率", "icon_02", "/module_home/query_agent");
        agentRateItem.putParam("flag", "2");
        menuGroup.items.add(agentRateItem);
        menuGroup.items.add(new MenuItem("补贴计算器", "icon_50", "/module_home/subsidy_calculator"));
        homeMenuGroups.add(menuGroup);

        MenuGroup terminalGroup0 = new MenuGroup("机具管理");
        terminalGroup0.items.add(new MenuItem("终端划拨", "icon_07", "/module_home/query_transfer_pos"));
        // This item and item2 and item3 below reuse the transfer route with the flags "2", "3" and
        // "4", while the plain transfer entry above carries no flag.
        MenuItem item1 = new MenuItem("终端撤回", "icon_08", "/module_home/query_transfer_pos");
        item1.putParam("flag", "2");
        terminalGroup0.items.add(item1);
        terminalGroup0.items.add(new MenuItem("终端查询", "icon_09", "/module_home/query_terminal"));
        terminalGroup0.items.add(new MenuItem("终端激活查询", "icon_10", "/module_home/query_actterminal"));
        terminalGroup0.items.add(new MenuItem("终端绑定", "icon_14", "/module_home/bind_terminal"));
        terminalGroup0.items.add(new MenuItem("终端费率切换", "icon_44", "/module_home/term_fee_change"));
        terminalGroup0.items.add(new MenuItem("流量费切换", "icon_45", "/module_home/set_communicate"));
        terminalGroup0.items.add(new MenuItem("终端政策切换", "icon_37", "/module_home/term_policy_switch"));
        terminalGroup0.items.add(new MenuItem("聚合码申请", "icon_46", "/module_home/agg_card_apply"));
        terminalGroup0.items.add(new MenuItem("聚合码查询", "icon_47", "/module_home/agg_card_query"));
        MenuItem item2 = new MenuItem("聚合码划拨", "icon_48", "/module_home/query_transfer_pos");
        item2.putParam("flag", "3");
        terminalGroup0.items.add(item2);
        MenuItem item3 = new MenuItem("聚合码撤回", "icon_49", "/module_home/query_transfer_pos");
        item3.putParam("flag", "4");
        terminalGroup0.items.add(item3);
        terminalGroup0.items.add(new MenuItem("终端冻结金额", "icon_11", "/module_home/set_snfreeze"));
        terminalGroup0.items.add(new MenuItem("秒到服务费", "icon_12", "/module_home/set_fast_charge"));
        terminalGroup0.items.add(new MenuItem("兑换记录", "icon_13", "/module_home/charge_record"));
        homeMenuGroups.add(terminalGroup0);

        MenuGroup merchantGroup0 = new MenuGroup("商户中心");
        merchantGroup0.items.add(new MenuItem("商户查询", "icon_34", "/module_home/query_merchant"));
        merchantGroup0.items.add(new MenuItem("商户认证", "icon_15", "/module_home/merchant_info_commit"));
        merchantGroup0.items.add(new MenuItem("小微商户", "icon_42", "/module_home/micro_merchant"));
        merchantGroup0.items.add(new MenuItem("微信认证", "icon_43", "/module_home/wechat_auth"));
        merchantGroup0.items.add(new MenuItem("磁条卡认证", "icon_22", "/module_home/query_card_auth_info"));
        homeMenuGroups.add(merchantGroup0);

        MenuGroup tradeGroup = new MenuGroup("交易管理");
        MenuItem item4 = new MenuItem("收款记录", "icon_35", "/module_home/query_trans");
        // Same route as the next trade-query item; only this type value, the string "2", separates
        // the two.
        item4.putParam("type", "2");
        tradeGroup.items.add(item4);
        tradeGroup.items.add(new MenuItem("交易查询", "icon_23", "/module_home/query_trans"));
        tradeGroup.items.add(new MenuItem("实时到账查询", "icon_36", "/module_home/repay_query"));
        homeMenuGroups.add(tradeGroup);

        MenuGroup profitGroup = new MenuGroup("分润管理");
        profitGroup.items.add(new MenuItem("分润明细", "icon_25", "/module_home/query_profit"));
        profitGroup.items.add(new MenuItem("分润汇总", "icon_26", "/module_home/query_profit_summary"));
        profitGroup.items.add(new MenuItem("奖励发放", "icon_27", "/module_home/reward_give"));
        homeMenuGroups.add(profitGroup);

        MenuGroup statisticsGroup = new MenuGroup("统计报表");
        statisticsGroup.items.add(new MenuItem("激活统计", "icon_28", "/module_home/term_active_statistics"));
        statisticsGroup.items.add(new MenuItem("库存统计", "icon_29", "/module_home/term_statistics"));
        homeMenuGroups.add(statisticsGroup);

        // 快捷菜单
        quickMenus.add(new MenuItem("磁条卡认证", "icon_22", "/module_home/query_card_auth_info"));
        // This is built again rather than shared with item4, so both lists hold equal but
        // independent entries whose parameters must be kept in step by hand.
        MenuItem item5 = new MenuItem("收款记录", "icon_35", "/module_home/query_trans");
        item5.putParam("type", "2");
        quickMenus.add(item5);
        quickMenus.add(new MenuItem("实时到账查询", "icon_36", "/module_home/repay_query"));
        quickMenus.add(new MenuItem("小微商户", "icon_42", "/module_home/micro_merchant"));
        quickMenus.add(new MenuItem("微信认证", "icon_43", "/module_home/wechat_auth"));
        quickMenus.add(new MenuItem("商户认证", "icon_15", "/module_home/merchant_info_commit"));
        // Mirrors the first home item, including its int-typed type parameter.
        MenuItem item6 = new MenuItem("推广二维码", "icon_39", "/module_home/share_style");
        item6.putParam("title", "推广二维码");
        item6.putParam("type", 1);
        quickMenus.add(item6);
    }
}
