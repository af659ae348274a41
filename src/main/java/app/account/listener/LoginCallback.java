package app.account.listener;

import android.content.Intent;

import cn.com.selledex.lib_db.entity.User;
import cn.com.selledex.module_account.activity.LoginActivity;
import cn.com.selledex.zhanye.MainActivity;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import app.common.ApiConfig;
import retrofit2.Call;
import support.util.CommonUtils;

/** Saves the logged-in user and opens the main screen in a fresh task. */
public class LoginCallback extends ResultCallback<ApiResponse<User>> {
    public final LoginActivity activity;

    public LoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ApiResponse<User>> call, ApiResponse<User> response, String code) {
        if (ApiResponse.success(code)) {
            ApiConfig.saveUser(response.getResult(), true);
            activity.startActivity(new Intent(activity, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            activity.finish();
            return;
        }
        CommonUtils.showError(response);
    }
}
