/*
 * Dialog button listener that sends the Logout request through MineFragment and, once the response
 * arrives, calls ApiConfig.logout().
 */
package app.mine.callback;

import android.content.DialogInterface;
import android.text.TextUtils;

import app.mine.api.MineApi;

import app.common.ApiConfig;
import app.base.RequestHelper;
import app.common.net.ApiClient;
import app.base.callback.ResultCallback;
import app.core.request.RequestParams;
import app.base.response.ApiResponse;

import support.util.CommonUtils;

import retrofit2.Call;

public class LogoutClickListener implements DialogInterface.OnClickListener {

    public final MineFragment fragment;

    public LogoutClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        RequestParams params = RequestHelper.buildParams("Logout");
        Call<ApiResponse<Object>> job = ApiClient.create(MineApi.class).postLogout(params);
        fragment.sendRequest(job, new ResultCallback<ApiResponse<Object>>() {
            @Override
            public void onResult(Call<ApiResponse<Object>> call, ApiResponse<Object> response, String code) {
                // Only a code other than "0000" shows the server error, and that error does not
                // stop the logout step below.
                if (!TextUtils.equals(code, "0000")) {
                    CommonUtils.showError(response);
                }
                // Reached whatever the code, so a failed server-side logout still ends in
                // ApiConfig.logout().
                ApiConfig.logout();
            }
        });
    }
}
