package app.home.terminal.listener;

import android.app.Activity;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;

import cn.com.selledex.module_home.terminal.TerminalPolicySwitchConfirmActivity;

import retrofit2.Call;
import support.util.CommonUtils;

public class TerminalPolicySwitchCallback extends ResultCallback<ApiResponse<Object>> {

    public final TerminalPolicySwitchConfirmActivity activity;

    public TerminalPolicySwitchCallback(TerminalPolicySwitchConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Call<ApiResponse<Object>> call, ApiResponse<Object> body, String code) {
        // Success is decided from the code, not from the parsed body.
        if (ApiResponse.success(code)) {
            activity.showTipDialog(body.getMessage().getMessage(), true);
            // RESULT_OK tells the caller the switch succeeded. It is set only
            // on success.
            activity.setResult(Activity.RESULT_OK);
        } else {
            CommonUtils.showError(body);
        }
    }

}
