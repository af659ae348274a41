/*
 * Handles the result of shipping an order: on success it shows a confirmation and reloads the
 * order detail, otherwise it shows the error and leaves the screen unchanged.
 */
package app.mall.ui;

import cn.com.selledex.module_mall.activity.MySendOutGoodsDetailsActivity;

import com.blankj.utilcode.util.ToastUtils;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import app.mall.order.OrderApi;
import support.util.CommonUtils;

public class ShipGoodsCallback extends ResultCallback<ApiResponse<Object>> {
    public final MySendOutGoodsDetailsActivity activity;

    public ShipGoodsCallback(MySendOutGoodsDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(retrofit2.Call<ApiResponse<Object>> apiCall, ApiResponse<Object> response, String returnCode) {
        if (ApiResponse.success(returnCode)) {
            ToastUtils.showShort("发货成功");
            // The reload goes through SendOutGoodsDetailCallback, which redraws the screen, so
            // once the order reads state 3 the send-out controls are hidden and its ranges become
            // read-only.
            activity.requestWithLoadingNow(OrderApi.queryOrderDetail(activity.orderInfo.getOrderNo()), new SendOutGoodsDetailCallback(activity));
        }else{
            CommonUtils.showError(response);
        }
    }
}
