/*
 * Handles the result of submitting an order from the place-order screen. On success, an order that
 * needs payment goes on to a pay request. An order that needs none shows a toast, opens the order
 * list route and finishes the activity. On failure the error is shown.
 */
package app.mall.ui;

import cn.com.selledex.module_mall.activity.PlaceOrderActivity;
import cn.com.selledex.module_mall.http.response.PlaceOrderResponse;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import support.util.CommonUtils;
import app.mall.order.OrderApi;

public class PlaceOrderSubmitCallback extends ResultCallback<ApiResponse<PlaceOrderResponse>> {
    public final PlaceOrderActivity activity;

    public PlaceOrderSubmitCallback(PlaceOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(retrofit2.Call<ApiResponse<PlaceOrderResponse>> call, ApiResponse<PlaceOrderResponse> response,
                         String rawJson) {
        if (ApiResponse.success(rawJson)) {
            if (response.getResult().needPay()) {
                // Pays the order from changeOrderInfo with the current payType. PlaceOrderPayCallback
                // handles the outcome.
                activity.requestWithLoadingNow(OrderApi.payOrder(activity.changeOrderInfo.getId(), "",
                        activity.changeOrderInfo.getOrderNo(), activity.payType), new PlaceOrderPayCallback(activity));
            } else {
                ToastUtils.showShort("申领成功");
                ARouter.getInstance().build("/module_mall/order_list").navigation();
                // Finishing after navigating removes this screen from the back stack, so going
                // back from the order list does not return here.
                activity.finish();
            }
        } else {
            CommonUtils.showError(response);
        }
    }
}
