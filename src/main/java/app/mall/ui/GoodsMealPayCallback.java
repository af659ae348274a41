/*
 * Handles the order pay reply on GoodsByMealActivity, either opening the pay screen or showing a
 * toast.
 */
package app.mall.ui;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import cn.com.selledex.module_mall.activity.GoodsByMealActivity;
import cn.com.selledex.module_mall.http.response.OrderPayResponse;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;

import retrofit2.Call;

import java.util.List;

public class GoodsMealPayCallback extends ResultCallback<ApiResponse<List<OrderPayResponse>>> {
    public final GoodsByMealActivity activity;

    public GoodsMealPayCallback(GoodsByMealActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ApiResponse<List<OrderPayResponse>>> call, ApiResponse<List<OrderPayResponse>> response, String body) {
        String error;
        if (ApiResponse.success(body)) {
            List<OrderPayResponse> data = response.getResult();
            // A successful reply with a null or empty list still counts as failure and shows
            // "申领失败".
            if (data == null || data.size() <= 0) {
                error = "申领失败";
            } else {
                // Only the first entry is used; its getPrepayDate value is passed as "url", with
                // the order number taken from the activity's changeOrderInfo.
                OrderPayResponse payResponse = response.getResult().get(0);
                // Navigating with request code 2 starts the pay screen for a result, so
                // GoodsByMealActivity gets the outcome back under code 2.
                ARouter.getInstance().build("/module_mall/pay")
                        .withString("url", payResponse.getPrepayDate())
                        .withString("orderNo", activity.changeOrderInfo.getOrderNo())
                        .navigation(activity, 2);
                return;
            }
        } else {
            error = response.getMessage().getMessage();
        }
        ToastUtils.showShort(error);
    }
}
