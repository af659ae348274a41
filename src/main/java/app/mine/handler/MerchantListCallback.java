/*
 * Handles the merchant list response by replacing the activity's merchant list and refreshing the
 * adapter, or shows the error.
 */
package app.mine.handler;

import cn.com.selledex.module_mine.activity.MyMerchantInfoActivity;
import cn.com.selledex.module_mine.http.response.MyMerchantResponse;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import retrofit2.Call;
import support.util.CommonUtils;

public class MerchantListCallback extends ResultCallback<ApiResponse<MyMerchantResponse>> {
    public final MyMerchantInfoActivity activity;

    public MerchantListCallback(MyMerchantInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Call<ApiResponse<MyMerchantResponse>> call, ApiResponse<MyMerchantResponse> response, String code) {
        if (ApiResponse.success(code)) {
            // The list is changed in place rather than replaced, and notifyDataSetChanged then
            // redraws every row.
            activity.merchants.clear();
            activity.merchants.addAll(response.getResult().getDataList());
            activity.adapter.notifyDataSetChanged();
        } else {
            CommonUtils.showError(response);
        }
    }
}
