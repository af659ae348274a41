/*
 * Handles the reply to an address change made on the address manager screen. On success it
 * requests the address list again and passes that reply to AddressListCallback; on failure it
 * shows the server error.
 */
package app.mall.ui;

import cn.com.selledex.module_mall.activity.AddressManagerActivity;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import app.mall.order.OrderApi;
import support.util.CommonUtils;

public class AddressManagerCallback extends ResultCallback<ApiResponse<Object>> {
    public final AddressManagerActivity activity;

    public AddressManagerCallback(AddressManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(retrofit2.Call<ApiResponse<Object>> call, ApiResponse<Object> response, String rawJson) {
        // Success is judged from the raw JSON text, not from the parsed response object.
        if (ApiResponse.success(rawJson)) {
            activity.requestWithLoadingNow(OrderApi.queryAddresses(), new AddressListCallback(activity));
        } else {
            CommonUtils.showError(response);
        }
    }
}
