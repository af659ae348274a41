/*
 * Handles the reply to the apply request on the order detail screen. A successful reply with at
 * least one entry opens the pay screen through ARouter; every other case shows a toast instead.
 */
package app.mall.ui;

import cn.com.selledex.module_mall.activity.OrderDetailsActivity;
import cn.com.selledex.module_mall.http.response.OrderPayResponse;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import retrofit2.Call;

import java.util.List;

public class OrderPayCallback extends ResultCallback<ApiResponse<List<OrderPayResponse>>> {
    public final OrderDetailsActivity activity;

    public OrderPayCallback(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ApiResponse<List<OrderPayResponse>>> call, ApiResponse<List<OrderPayResponse>> response, String raw) {
        String msg;
        if (ApiResponse.success(raw)) {
            if (response.getResult() != null && response.getResult().size() > 0) {
                // The first entry's getPrepayDate value becomes the pay page url, passed along
                // with the order number; request code 1 lets the activity receive the pay screen's
                // result.
                ARouter.getInstance().build("/module_mall/pay").withString("url", response.getResult().get(0).getPrepayDate())
                        .withString("orderNo", activity.orderInfo.getOrderNo())
                        .navigation(activity, 1);
                // Returning here skips the toast below.
                return;
            } else {
                msg = "申领失败";
            }
        } else {
            // On failure the toast shows the message text the server sent.
            msg = response.getMessage().getMessage();
        }

        ToastUtils.showShort(msg);
    }
}
