package app.home.terminal.listener;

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
    public void onResult(Call<ApiResponse<Object>> call, ApiResponse<Object> result, String response) {
        // Success is decided from the raw response string, not from the parsed result.
        if (ApiResponse.success(response)) {
            activity.showTipDialog(result.getMessage().getMessage(), true);
            // -1 is Activity.RESULT_OK and tells the caller the switch succeeded. It is set only
            // on success.
            activity.setResult(-1);
        } else {
            CommonUtils.showError(result);
        }
    }

}
