/*
 * Handles the reply to the batch freeze request that FreezeSubmitClickListener sends. A code of
 * "0000" shows the server's message in a tip dialog, and any other code shows the error.
 */
package app.home.snfreeze;

import android.text.TextUtils;

import cn.com.selledex.module_home.terminalCommunication.SetSnFreezeActivity;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import retrofit2.Call;
import support.util.CommonUtils;

public class FreezeCallback extends ResultCallback<ApiResponse<Object>> {

    public final SetSnFreezeActivity activity;

    public FreezeCallback(SetSnFreezeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ApiResponse<Object>> call, ApiResponse<Object> response, String resCode) {
        // TextUtils.equals also handles a null code, which then counts as a failure.
        if (TextUtils.equals(resCode, "0000")) {
            activity.showTipDialog(response.getMessage().getMessage(), true);
        } else {
            CommonUtils.showError(response);
        }
    }
}
