/*
 * Handles the reply to the change request sent from the confirm screen. On a success code it shows
 * the server's message in a tip dialog and sets RESULT_OK for the screen that opened it with
 * request code 1. Any other code shows the error instead.
 */
package app.home.snfreeze;

import android.app.Activity;

import cn.com.selledex.module_home.terminalCommunication.SetCommunicationConfirmActivity;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import retrofit2.Call;
import support.util.CommonUtils;

public class ConfirmSubmitCallback extends ResultCallback<ApiResponse<Object>> {

    public final SetCommunicationConfirmActivity activity;

    public ConfirmSubmitCallback(SetCommunicationConfirmActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ApiResponse<Object>> call, ApiResponse<Object> response, String resCode) {
        if (ApiResponse.success(resCode)) {
            activity.showTipDialog(response.getMessage().getMessage(), true);
            // The result is set only on success, so the opening screen can tell a completed change
            // from a cancelled one.
            activity.setResult(Activity.RESULT_OK);
        } else {
            CommonUtils.showError(response);
        }
    }
}
