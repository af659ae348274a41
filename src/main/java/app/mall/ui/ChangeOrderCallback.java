/*
 * Receives the change-order details for the place-order screen. A success with a non-null result
 * stores them on the activity and rebuilds its view; a failure shows the error.
 */
package app.mall.ui;

import cn.com.selledex.module_mall.activity.PlaceOrderActivity;
import cn.com.selledex.module_mall.http.response.ChangeOrderInfo;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import support.util.CommonUtils;

public class ChangeOrderCallback extends ResultCallback<ApiResponse<ChangeOrderInfo>> {
    public final PlaceOrderActivity activity;

    public ChangeOrderCallback(PlaceOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(retrofit2.Call<ApiResponse<ChangeOrderInfo>> call, ApiResponse<ChangeOrderInfo> response,
                         String rawJson) {
        if (ApiResponse.success(rawJson)) {
            ChangeOrderInfo info = response.getResult();
            // A success with a null result leaves the current changeOrderInfo and the view as they
            // were and shows nothing.
            if (info != null) {
                // Set before initView so that the view is built from the new details.
                activity.changeOrderInfo = info;
                activity.initView();
            }
        } else {
            CommonUtils.showError(response);
        }
    }
}
