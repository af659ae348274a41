/*
 * Handles the password-reset reply on FindPwdActivity. Success shows a toast asking the user to
 * log in with the new password and closes the screen. Any other code shows the server's error and
 * leaves the form open for another try.
 */
package app.account.listener;

import cn.com.selledex.module_account.activity.FindPwdActivity;

import com.blankj.utilcode.util.ToastUtils;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import retrofit2.Call;
import support.util.CommonUtils;

public class FindPwdCallback extends ResultCallback<ApiResponse<Object>> {
    public final FindPwdActivity activity;

    public FindPwdCallback(FindPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ApiResponse<Object>> call, ApiResponse<Object> response, String code) {
        if (ApiResponse.success(code)) {
            ToastUtils.showShort("密码重置成功，请使用新密码登录");
            activity.finish();
            return;
        }
        CommonUtils.showError(response);
    }
}
