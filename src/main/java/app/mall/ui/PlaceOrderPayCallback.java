/*
 * Handles the order pay response on the place order screen. When the raw response reports success
 * and holds at least one pay entry, it routes to the pay screen with that entry's value and the
 * order number from the activity's changeOrderInfo. Every other outcome ends in a short toast.
 */
package app.mall.ui;

import cn.com.selledex.module_mall.activity.PlaceOrderActivity;
import cn.com.selledex.module_mall.http.response.OrderPayResponse;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;

import java.util.List;

public class PlaceOrderPayCallback extends ResultCallback<ApiResponse<List<OrderPayResponse>>> {
    public final PlaceOrderActivity activity;

    public PlaceOrderPayCallback(PlaceOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(retrofit2.Call<ApiResponse<List<OrderPayResponse>>> call, ApiResponse<List<OrderPayResponse>> response,
                         String rawJson) {
        // Set on each failure path: a fixed text for an empty or null list, otherwise the server's
        // own message.
        String message;
        if (ApiResponse.success(rawJson)) {
            List<OrderPayResponse> payList = response.getResult();
            // Only the first entry's prepay value is passed on as the pay url. Request code 2
            // returns the pay screen's result here.
            if (payList != null && payList.size() > 0) {
                ARouter.getInstance()
                        .build("/module_mall/pay")
                        .withString("url", response.getResult().get(0).getPrepayDate())
                        .withString("orderNo", activity.changeOrderInfo.getOrderNo())
                        .navigation(activity, 2);
                // Returning skips the message below, which only shows on failure or on an empty
                // list.
                return;
            } else {
                message = "申领失败";
            }
        } else {
            // On failure the text comes from the message object nested in the response.
            message = response.getMessage().getMessage();
        }
        ToastUtils.showShort(message);
    }
}
