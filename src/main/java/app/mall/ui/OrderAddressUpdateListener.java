/*
 * Runs when the address change dialog is confirmed on the order detail screen. It sends the order
 * number and the chosen address to the server. On success it reports this, hides the confirm
 * button and reloads the order, so OrderDetailsCallback redraws the screen with the new address.
 */
package app.mall.ui;

import android.content.DialogInterface;
import android.view.View;

import cn.com.selledex.module_mall.activity.OrderDetailsActivity;

import app.common.net.ApiClient;
import app.common.api.service.AccountService;
import app.mall.order.OrderApi;
import app.base.callback.ResultCallback;
import app.core.request.RequestParams;
import app.base.response.ApiResponse;
import support.util.CommonUtils;
import retrofit2.Call;

public class OrderAddressUpdateListener implements DialogInterface.OnClickListener {
    public final OrderDetailsActivity activity;

    public OrderAddressUpdateListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The action name and parameter keys form the request the server reads; selectedAddress
        // must already be set when the dialog is confirmed.
        RequestParams params = CommonUtils.buildParams(
                "UpdateOrderExpressAddress",
                "orderNo", activity.orderInfo.getOrderNo(),
                "receiverId", activity.selectedAddress.getId());

        // The last argument is the text shown by the loading indicator while the update is
        // pending.
        activity.requestWithLoadingNow(
                ApiClient.create(AccountService.class).request(params),
                new ResultCallback<ApiResponse<Object>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<Object>> call, ApiResponse<Object> response, String raw) {
                        if (ApiResponse.success(raw)) {
                            activity.showTipDialog("修改成功");
                            activity.binding.btnConfirmAddress.setVisibility(View.GONE);
                            // Reload the order so the new address is shown
                            activity.requestWithLoadingNow(OrderApi.queryOrderDetail(activity.orderInfo.getOrderNo()),
                                    new OrderDetailsCallback(activity));
                        } else {
                            // On failure the screen keeps the old address and the confirm button
                            // keeps its current visibility.
                            CommonUtils.showError(response);
                        }
                    }
                },
                "正在提交");
    }
}
