/*
 * Handles the login reply on LoginActivity. On success the returned user is stored in
 * activity.loginUser before either path is taken. A user whose recCode is empty or missing is sent
 * to the promotion-code screen with the account number, and any other user enters the main screen
 * at once.
 */
package app.account.listener;

import android.text.TextUtils;

import cn.com.selledex.lib_db.entity.User;
import cn.com.selledex.module_account.activity.LoginActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import retrofit2.Call;
import support.util.CommonUtils;

/**
 * Logs the user in; an account without a promotion code first gets the code screen, and the login
 * goes on once it returns RESULT_OK.
 */
public class LoginCallback extends ResultCallback<ApiResponse<User>> {
    public final LoginActivity activity;

    public LoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ApiResponse<User>> call, ApiResponse<User> response, String code) {
        if (ApiResponse.success(code)) {
            activity.loginUser = response.getResult();
            if (TextUtils.isEmpty(activity.loginUser.getRecCode())) {
                // The screen is started for a result under REQUEST_EXTENDED_CODE, so LoginActivity
                // receives its outcome in its activity-result handling.
                ARouter.getInstance().build("/module_account/input_extended_code").withString("accountNo", activity.loginUser.getAccountNo())
                        .navigation(activity, LoginActivity.REQUEST_EXTENDED_CODE);
                return;
            }
            activity.enterMain();
            return;
        }
        CommonUtils.showError(response);
    }
}
