/*
 * Fills in the parts that OrderListHost asks for, adding a tab bar of order states above the list.
 * Each tab carries its state as a tag, and OrderStateTabListener, given this activity, reacts to
 * tab changes. createRequest builds QueryOrderList for the host's current page and adds an isState
 * filter only when orderState is not STATUS_ALL. bindItem labels each row from STATES.
 */
package cn.com.selledex.module_mall.activity;

import android.view.ViewGroup;

import cn.com.selledex.module_mall.http.response.OrderInfo;
import cn.com.selledex.module_mall.http.response.OrderListResponse;
import cn.com.selledex.zhanye.R;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;

import app.base.RequestHelper;
import app.base.response.ApiResponse;
import app.common.net.ApiClient;
import app.core.lib.base.OrderListHost;
import app.core.request.RequestParams;
import app.mall.api.MallApi;
import app.mall.bindings.OrderTopBinding;
import app.mall.ui.OrderListActionClickListener;
import app.mall.ui.OrderListItemOpenListener;
import app.mall.ui.OrderStateTabListener;

import retrofit2.Call;

/**
 * The user's orders, newest first, of the state the top tab names; a row opens its details.
 */
public class OrderListActivity extends OrderListHost<OrderListResponse, OrderInfo> {

    /** The order states 1 to 5 by name. */
    public static final String[] STATES = {"", "待申领", "待发货", "已发货", "已关闭", "已退款"};

    public OrderTopBinding topBinding;
    /**
     * This starts at STATUS_ALL, so the first load sends no state filter.
     */
    public int orderState = OrderInfo.STATUS_ALL;

    @Override
    public void initView() {
        setTitle("我的订单", 0, "", "", "");
        setLoadMoreEnabled(true);
        adapter.setOnItemChildClickListener(new OrderListActionClickListener(this));
        adapter.setOnItemClickListener(new OrderListItemOpenListener(this));
        topBinding = OrderTopBinding.inflate(getLayoutInflater());
        // One tab is added per state from STATUS_ALL to STATUS_REFUND. The all tab is titled "全部"
        // and every other state must be a valid index into STATES. After the loop, the tab bar is
        // inserted as the first child of the refresh layout's parent, at full width above the
        // list.
        for (int state = OrderInfo.STATUS_ALL; state <= OrderInfo.STATUS_REFUND; state++) {
            TabLayout.Tab tab = topBinding.tabLayout.newTab().setText(state == OrderInfo.STATUS_ALL ? "全部" : STATES[state]);
            topBinding.tabLayout.addTab(tab.setTag(state));
        }
        topBinding.tabLayout.addOnTabSelectedListener(new OrderStateTabListener(this));
        ((ViewGroup) refreshLayout.getParent()).addView(topBinding.rootView, 0,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_order_list;
    }

    @Override
    public void bindItem(BaseViewHolder helper, OrderInfo item) {
        // isState must index STATES. Unpaid orders show "去申领" on the action and all others "查看详情";
        // the action is a child click target.
        helper.setText(R.id.tv_order_no, item.getOrderNo())
                .setText(R.id.tv_status, STATES[item.getIsState()])
                .setText(R.id.tv_goods_name, item.getGoodsName())
                .setText(R.id.tv_create_time, item.getDtCreate())
                .setText(R.id.tv_action, item.getIsState() == OrderInfo.STATUS_UN_PAY ? "去申领" : "查看详情")
                .addOnClickListener(R.id.tv_action);
    }

    @Override
    public Call<ApiResponse<OrderListResponse>> createRequest() {
        RequestParams params = RequestHelper.create("QueryOrderList");
        params.addParam("page", currentPage);
        params.addParam("limit", pageSize);
        // The filter is left out for STATUS_ALL, so the server returns orders of every state.
        if (orderState != OrderInfo.STATUS_ALL) {
            params.addParam("isState", orderState);
        }
        return ApiClient.create(MallApi.class).queryOrders(params);
    }
}
