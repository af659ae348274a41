/*
 * Checks the add-bank-card form on the activity and, when every required field passes, submits it
 * through RequestHelper.addBankCard with a loading message, handing the reply to
 * AddBankCardCallback. Each failed check shows one short toast and returns, so only the first
 * problem is reported. Which phone number is sent, and whether a name, an ID number and a login
 * SMS code are required, depends on the activity's accountType and needLoginPhone fields, which
 * must be set before the click.
 */
package app.mine.handler;

import android.text.TextUtils;
import android.view.View;

import cn.com.selledex.module_mine.activity.AddBankCardActivity;

import com.blankj.utilcode.util.ToastUtils;

import app.common.ApiConfig;
import app.base.RequestHelper;
import com.devkit.core.util.IdCardValidator;

public final class AddBankSubmitClickListener implements View.OnClickListener {
    public final AddBankCardActivity activity;

    public AddBankSubmitClickListener(AddBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AddBankCardActivity target = this.activity;
        String cardNo = target.views.cardNoInput.getText().toString();
        if (TextUtils.isEmpty(cardNo)) {
            ToastUtils.showShort("请输入银行卡号");
            return;
        }
        if (TextUtils.isEmpty(target.bankCode)) {
            ToastUtils.showShort("请选择开户行");
            return;
        }
        String bindPhone;
        // The phone source matches SendCodeClickListener. Account type "00" reads the
        // reserved-phone field. Otherwise the stored account number is used, unless needLoginPhone
        // calls for the login-phone field.
        if (TextUtils.equals(target.accountType, "00")) {
            bindPhone = target.views.reservedPhoneInput.getText().toString();
        } else if (!target.needLoginPhone) {
            bindPhone = ApiConfig.currentUser.getAccountNo();
        } else {
            bindPhone = target.views.loginPhoneInput.getText().toString();
        }
        if (TextUtils.isEmpty(bindPhone)) {
            ToastUtils.showShort("请输入银行卡预留手机号");
            return;
        }
        // These stay empty strings, not null, when accountType is not "01", and they are still
        // sent in the request.
        String realName = "";
        String identifyNo = "";
        String loginSmsCode = "";
        if (TextUtils.equals(target.accountType, "01")) {
            realName = target.views.nameInput.getText().toString();
            identifyNo = target.views.idCardInput.getText().toString();
            if (TextUtils.isEmpty(realName)) {
                ToastUtils.showShort("请填写真实姓名");
                return;
            }
            // The number is accepted when it passes either the 18-digit or the 15-digit ID check.
            // Because && binds tighter than ||, an empty value is rejected before either check
            // runs.
            if (TextUtils.isEmpty(identifyNo) || !IdCardValidator.isIdCard18(identifyNo) && !IdCardValidator.isIdCard15(identifyNo)) {
                ToastUtils.showShort("请正确填写身份证号");
                return;
            }
            if (target.needLoginPhone) {
                loginSmsCode = target.views.loginCodeInput.getText().toString();
                if (TextUtils.isEmpty(loginSmsCode) || loginSmsCode.length() < 6) {
                    ToastUtils.showShort("请输入登录手机号验证码");
                    return;
                }
            }
        }
        String smsCode = target.views.smsCodeInput.getText().toString();
        if (TextUtils.isEmpty(smsCode)) {
            ToastUtils.showShort("请输入预留手机号验证码");
            return;
        }
        String accountType = target.accountType;
        String bank = target.bankCode;
        target.requestWithLoadingNow(RequestHelper.addBankCard(cardNo, bindPhone,
                bank, accountType, realName, identifyNo, loginSmsCode, smsCode),
                new AddBankCardCallback(target),
                "正在提交...");
    }
}
