/*
 * Handles the bank lookup on the default card screen by writing the returned bankName into the
 * bank name view, or shows the error.
 */
package app.mine.handler;

import cn.com.selledex.module_mine.activity.EditDefaultCardActivity;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import retrofit2.Call;
import support.util.CommonUtils;

import java.util.Map;

/** Shows the bank of the card number typed. */
public class BankCardQueryCallback extends ResultCallback<ApiResponse<Map<String, String>>> {
    public final EditDefaultCardActivity activity;

    public BankCardQueryCallback(EditDefaultCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Call<ApiResponse<Map<String, String>>> call, ApiResponse<Map<String, String>> response, String code) {
        if (ApiResponse.success(code)) {
            // getResult must be non-null on success. A missing bankName key yields null, which
            // setText shows as empty text.
            activity.views.bankNameText.setText(response.getResult().get("bankName"));
        } else {
            CommonUtils.showError(response);
        }
    }
}
