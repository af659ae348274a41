/*
 * Reports the result of a terminal policy switch request. On a success code it shows the server's
 * message in a tip dialog, and otherwise it passes the response to the shared error display.
 */
package app.home.terminal.listener;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;

import cn.com.selledex.module_home.terminal.TermPolicySwitchActivity;

import retrofit2.Call;
import support.util.CommonUtils;

public class TermPolicySwitchCallback extends ResultCallback<ApiResponse<Object>> {

    public final TermPolicySwitchActivity activity;

    public TermPolicySwitchCallback(TermPolicySwitchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Call<ApiResponse<Object>> call, ApiResponse<Object> response, String result) {
        if (ApiResponse.success(result)) {
            activity.showTipDialog(response.getMessage().getMessage(), true);
        } else {
            CommonUtils.showError(response);
        }
    }

}
