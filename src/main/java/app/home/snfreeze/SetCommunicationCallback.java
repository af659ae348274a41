/*
 * Handles the reply to the all-unbound change sent from NotBindQueryCallback's confirmation
 * dialog. A success code shows the server's message in a tip dialog, and any other code shows the
 * error.
 */
package app.home.snfreeze;

import cn.com.selledex.module_home.terminalCommunication.SetCommunicationActivity;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import retrofit2.Call;
import support.util.CommonUtils;

public class SetCommunicationCallback extends ResultCallback<ApiResponse<Object>> {

    public final SetCommunicationActivity activity;

    public SetCommunicationCallback(SetCommunicationActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ApiResponse<Object>> call, ApiResponse<Object> response, String resCode) {
        // Unlike ConfirmSubmitCallback, no activity result is set here.
        if (ApiResponse.success(resCode)) {
            activity.showTipDialog(response.getMessage().getMessage(), true);
        } else {
            CommonUtils.showError(response);
        }
    }
}
