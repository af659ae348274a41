/*
 * Validates the reset form on FindPwdActivity and sends a ResetPwd request with the phone, SMS
 * code and new password; FindPwdCallback answers it. The checks run in order, and the first
 * failure shows one toast and stops.
 */
package app.account.listener;

import android.text.TextUtils;
import android.view.View;

import cn.com.selledex.module_account.activity.FindPwdActivity;

import com.blankj.utilcode.util.ToastUtils;

import app.common.api.service.AccountService;
import app.common.net.ApiClient;
import app.core.request.RequestParams;
import support.util.CommonUtils;

public final class FindPwdSubmitListener implements View.OnClickListener {
    public final FindPwdActivity activity;

    public FindPwdSubmitListener(FindPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String phone = activity.binding.phoneField.getText().toString();
        String code = activity.binding.nameField.getText().toString();
        String password = activity.binding.passwordInput.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
        } else if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
        } else if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort("请输入新密码");
        } else if (!password.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$")) {
            ToastUtils.showShort("密码为8-16位字母数字组合");
        } else {
            RequestParams params = CommonUtils.buildParams("ResetPwd", "phone", phone, "smsCode", code);
            // buildParams takes the operation name and the first two pairs, so the third pair is
            // added on its own.
            params.addParam("newPwd", password);
            activity.requestWithLoadingNow(ApiClient.create(AccountService.class).resetPwd(params), new FindPwdCallback(activity), "正在提交...");
        }
    }
}
