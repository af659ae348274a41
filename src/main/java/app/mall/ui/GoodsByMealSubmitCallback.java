/*
 * Reply to submitting a coupon exchange. On success it either starts payment or, when none is
 * needed, shows a short toast, sets RESULT_OK and closes the screen. Payment uses the id and order
 * number from activity.changeOrderInfo and the chosen payType, and GoodsMealPayCallback takes its
 * reply. A failed reply only shows the error.
 */
package app.mall.ui;

import android.app.Activity;

import cn.com.selledex.module_mall.activity.GoodsByMealActivity;
import cn.com.selledex.module_mall.http.response.PlaceOrderResponse;

import com.blankj.utilcode.util.ToastUtils;
import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import support.util.CommonUtils;
import app.mall.order.OrderApi;

public class GoodsByMealSubmitCallback extends ResultCallback<ApiResponse<PlaceOrderResponse>> {
    public final GoodsByMealActivity activity;

    public GoodsByMealSubmitCallback(GoodsByMealActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(retrofit2.Call<ApiResponse<PlaceOrderResponse>> call, ApiResponse<PlaceOrderResponse> response,
                         String rawJson) {
        if (ApiResponse.success(rawJson)) {
            // Same flow as PlaceOrderSubmitCallback, but payment goes through
            // GoodsMealPayCallback.
            if (response.getResult().needPay()) {
                // The ids come from changeOrderInfo, not from the submit reply, which is read only
                // for needPay. changeOrderInfo must already describe this order when the reply
                // arrives.
                activity.requestWithLoadingNow(OrderApi.payOrder(activity.changeOrderInfo.getId(), "",
                        activity.changeOrderInfo.getOrderNo(), activity.payType), new GoodsMealPayCallback(activity));
            } else {
                ToastUtils.showShort("申领成功");
                // Without payment, RESULT_OK tells the screen that started this one that the order
                // went through.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        } else {
            CommonUtils.showError(response);
        }
    }
}
