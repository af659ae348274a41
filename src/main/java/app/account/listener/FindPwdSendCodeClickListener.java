/*
 * Checks the phone field and, when it is filled and passes IdCardValidator.isPhone, requests an
 * SMS code of type "02" for it; FindPwdSendCodeCallback handles the reply. An empty or malformed
 * number gets only a toast and sends no request.
 */
package app.account.listener;

import android.text.TextUtils;
import android.view.View;

import cn.com.selledex.module_account.activity.FindPwdActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.devkit.core.util.IdCardValidator;

import app.base.RequestHelper;

public final class FindPwdSendCodeClickListener implements View.OnClickListener {
    public final FindPwdActivity activity;

    public FindPwdSendCodeClickListener(FindPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String phone = activity.binding.phoneField.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
        } else if (!IdCardValidator.isPhone(phone)) {
            ToastUtils.showShort("手机号码格式不正确");
        } else {
            // disabled until the reply; FindPwdSendCodeCallback or the countdown enables it again
            activity.binding.sendCodeButton.setEnabled(false);
            // requestWithLoading behaves the same as requestWithLoadingNow with the default
            // loading text, so a dialog shows at once.
            activity.requestWithLoading(RequestHelper.sendSmsCode(phone, "02"), new FindPwdSendCodeCallback(activity));
        }
    }
}
