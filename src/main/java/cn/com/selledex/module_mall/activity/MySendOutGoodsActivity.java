/*
 * Fills in the parts that OrderListHost asks for. initView sets the title, turns on load more and
 * attaches the row listeners. getItemLayoutId and bindItem decide how each order row looks.
 * createRequest builds the QueryAgentOrderList call for the host's current page and page size.
 * Both listeners receive this activity.
 */
package cn.com.selledex.module_mall.activity;

import cn.com.selledex.module_mall.http.response.OrderInfo;
import cn.com.selledex.module_mall.http.response.OrderListResponse;
import cn.com.selledex.zhanye.R;

import com.chad.library.adapter.base.BaseViewHolder;

import app.base.RequestHelper;
import app.base.response.ApiResponse;
import app.common.net.ApiClient;
import app.core.lib.base.OrderListHost;
import app.core.request.RequestParams;
import app.mall.api.MallApi;
import app.mall.ui.SendOutGoodsChildClickListener;
import app.mall.ui.SendOutGoodsItemClickListener;

import retrofit2.Call;

/**
 * The orders the user sends out, newest first; a row opens its details.
 */
public class MySendOutGoodsActivity extends OrderListHost<OrderListResponse, OrderInfo> {

    @Override
    public void initView() {
        setTitle("我的发货", 0, "", "", "");
        setLoadMoreEnabled(true);
        // Taps on the action text go to the child listener; taps elsewhere on a row go to the item
        // listener.
        adapter.setOnItemChildClickListener(new SendOutGoodsChildClickListener(this));
        adapter.setOnItemClickListener(new SendOutGoodsItemClickListener(this));
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_order_list;
    }

    @Override
    public void bindItem(BaseViewHolder helper, OrderInfo item) {
        // The status text indexes OrderListActivity.STATES by isState, so isState must lie from 0
        // to 5. Contact and goods name are joined with one space. Undelivered orders show "去发货"
        // and all others "查看详情".
        helper.setText(R.id.tv_order_no, item.getOrderNo())
                .setText(R.id.tv_status, OrderListActivity.STATES[item.getIsState()])
                .setText(R.id.tv_goods_name, item.getContact() + " " + item.getGoodsName())
                .setText(R.id.tv_create_time, item.getDtCreate())
                .setText(R.id.tv_action, item.getIsState() == OrderInfo.STATUS_UN_DELIVER ? "去发货" : "查看详情")
                .addOnClickListener(R.id.tv_action);
    }

    @Override
    public Call<ApiResponse<OrderListResponse>> createRequest() {
        RequestParams params = RequestHelper.create("QueryAgentOrderList");
        // Page and limit come from the host's fields, so each load-more call asks for whatever
        // page the host has reached.
        params.addParam("page", currentPage);
        params.addParam("limit", pageSize);
        return ApiClient.create(MallApi.class).queryOrders(params);
    }
}
