/*
 * Checks that the account and password fields are filled, showing a toast and stopping at the
 * first empty one. It then sends a Login request with accountNo and password under a "logging in"
 * dialog, and LoginCallback handles the reply.
 */
package app.account.listener;

import android.text.TextUtils;
import android.view.View;

import cn.com.selledex.module_account.activity.LoginActivity;

import com.blankj.utilcode.util.ToastUtils;

import app.common.api.service.AccountService;
import app.common.net.ApiClient;
import support.util.CommonUtils;

public final class LoginSubmitListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginSubmitListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String account = activity.binding.nameField.getText().toString();
        String password = activity.binding.passwordInput.getText().toString();
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showShort("请输入账号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        // Only emptiness is checked here; both values are sent exactly as typed, without trimming.
        activity.requestWithLoadingNow(ApiClient.create(AccountService.class).login(CommonUtils.buildParams("Login", "accountNo", account, "password", password)),
                new LoginCallback(activity), "正在登录...");
    }
}
