/*
 * On result code "0000" it passes the returned user to VIPUserActivity.updateUser and saves it
 * through ApiConfig.saveUser with false as the second argument. Any other code is ignored without
 * a message.
 */
package app.mine.handler;

import cn.com.selledex.lib_db.entity.User;
import cn.com.selledex.module_mine.activity.VIPUserActivity;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import app.common.ApiConfig;
import retrofit2.Call;

public class VipUserCallback extends ResultCallback<ApiResponse<User>> {
    public final VIPUserActivity activity;

    public VipUserCallback(VIPUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Call<ApiResponse<User>> apiCall, ApiResponse<User> apiResponse, String resultCode) {
        if (resultCode.equals("0000")) {
            User data = apiResponse.getResult();
            activity.updateUser(data);
            ApiConfig.saveUser(data, false);
        }
    }
}
