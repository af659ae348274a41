/*
 * Handles the fee-change submit reply on the confirm screen. On success it shows the server's
 * message in a tip dialog and sets the activity result to RESULT_OK, so the screen that opened it
 * for a result can see that the change went through. Failures are passed to
 * CommonUtils.showFailure.
 */
package app.home.feechange;

import android.app.Activity;

import cn.com.selledex.module_home.terminalFee.TerminalFeeChangeConfirmActivity;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;

import support.util.CommonUtils;

import retrofit2.Call;

public class ChangeSubmitCallback extends ResultCallback<ApiResponse<Object>> {
    public final TerminalFeeChangeConfirmActivity activity;

    public ChangeSubmitCallback(TerminalFeeChangeConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ApiResponse<Object>> call, ApiResponse<Object> response, String code) {
        if (ApiResponse.success(code)) {
            activity.showTipDialog(response.getMessage().getMessage(), true);
            activity.setResult(Activity.RESULT_OK);
        } else {
            CommonUtils.showFailure(response);
        }
    }
}
