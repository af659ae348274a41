/*
 * After an order action returns, reports the response and reloads the order detail so the send-out
 * screen redraws from fresh data.
 */
package app.mall.ui;

import cn.com.selledex.module_mall.activity.MySendOutGoodsDetailsActivity;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import app.mall.order.OrderApi;
import support.util.CommonUtils;

public class RefreshOrderDetailCallback extends ResultCallback<ApiResponse<Object>> {

    public final MySendOutGoodsDetailsActivity activity;

    public RefreshOrderDetailCallback(MySendOutGoodsDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(retrofit2.Call<ApiResponse<Object>> apiCall, ApiResponse<Object> response, String returnCode) {
        // showError is called whatever the return code, and the detail reload follows regardless,
        // keyed by the orderNo of the order currently shown.
        CommonUtils.showError(response);
        activity.requestWithLoadingNow(OrderApi.queryOrderDetail(activity.orderInfo.getOrderNo()), new SendOutGoodsDetailCallback(activity));
    }
}
