/*
 * Shared reply handler for terminal change requests, used by the order confirm dialogs among
 * others.
 */
package app.home.terminal.listener;

import app.base.BaseActivity;
import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;

import retrofit2.Call;
import support.util.CommonUtils;

/**
 * The reply to a change of terminals (allocate, recall, freeze amount, service fee): on success
 * the server's message, and the screen closes with RESULT_OK.
 */
public class PosSetCallback extends ResultCallback<ApiResponse<Object>> {

    public final BaseActivity activity;

    public PosSetCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Call<ApiResponse<Object>> call, ApiResponse<Object> body, String code) {
        if (ApiResponse.success(code)) {
            // The result is set before the tip dialog, so it is already in place whenever the
            // screen finishes.
            activity.setResult(BaseActivity.RESULT_OK);
            activity.showTipDialog(body.getMessage().getMessage(), true);
        } else {
            // On failure no result is set and the screen stays open.
            CommonUtils.showError(body);
        }
    }
}
