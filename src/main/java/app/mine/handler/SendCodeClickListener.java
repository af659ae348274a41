/*
 * Requests an SMS verification code for adding a bank card. It picks the phone number using the
 * same accountType and needLoginPhone rules as AddBankSubmitClickListener, then checks that the
 * number is present and well formed. It disables the send button to block repeat taps and sends
 * the number with type "06" through RequestHelper.sendSmsCode; BankCardCodeCallback handles the
 * reply.
 */
package app.mine.handler;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.com.selledex.module_mine.activity.AddBankCardActivity;

import com.blankj.utilcode.util.ToastUtils;

import app.common.ApiConfig;
import app.base.RequestHelper;
import support.util.CommonUtils;
import com.devkit.core.util.IdCardValidator;

public final class SendCodeClickListener implements View.OnClickListener {
    public final AddBankCardActivity activity;

    public SendCodeClickListener(AddBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AddBankCardActivity target = this.activity;
        String phone;
        if (TextUtils.equals(target.accountType, "00")) {
            phone = target.views.reservedPhoneInput.getText().toString();
        } else if (!target.needLoginPhone) {
            phone = ApiConfig.currentUser.getAccountNo();
        } else {
            phone = target.views.loginPhoneInput.getText().toString();
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入预留手机号");
        } else if (!IdCardValidator.isPhone(phone)) {
            // An empty number gets the input prompt first. Only a non-empty number is
            // format-checked with IdCardValidator.isPhone, and a failure is reported through
            // CommonUtils.showToast.
            CommonUtils.showToast("手机号码格式不正确", Toast.LENGTH_SHORT);
        } else {
            target.views.sendCodeButton.setEnabled(false);
            target.requestWithLoading(RequestHelper.sendSmsCode(phone, "06"), new BankCardCodeCallback(target));
        }
    }
}
