/*
 * Records on the withdrawal activity's selected card whether it still needs signing. A successful
 * sign-status reply clears the flag, and any other result code sets it. selectedCard must already
 * be set when the reply arrives.
 */
package app.mine.handler;

import cn.com.selledex.module_mine.activity.WithdrawalActivity;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import retrofit2.Call;

public class SignStatusCallback extends ResultCallback<ApiResponse<Object>> {
    public final WithdrawalActivity activity;

    public SignStatusCallback(WithdrawalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Call<ApiResponse<Object>> apiCall, ApiResponse<Object> response, String resultCode) {
        if (ApiResponse.success(resultCode)) {
            activity.selectedCard.setNeedSign(false);
        } else {
            activity.selectedCard.setNeedSign(true);
        }
    }
}
