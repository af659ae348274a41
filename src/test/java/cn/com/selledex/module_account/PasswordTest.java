/*
 * Exercises the password screens: resetting a forgotten password with an SMS code, changing it
 * while logged in, and entering a promotion code for an account. Each validation test fills one
 * more field before each click and reads the toast. The order of the toasts is therefore the order
 * in which the screen checks its fields. Results are confirmed on the server's stored data: user
 * passwords, the recCode and the recorded SMS codes. The send-code countdown is driven by
 * advancing the main looper's clock rather than by waiting in real time.
 */
package cn.com.selledex.module_account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.method.HideReturnsTransformationMethod;

import cn.com.selledex.module_account.activity.FindPwdActivity;
import cn.com.selledex.module_account.activity.LoginActivity;
import cn.com.selledex.module_account.activity.ModifyPasswordActivity;
import cn.com.selledex.module_account.activity.NeedExtendedCodeActivity;

import app.common.ApiConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class PasswordTest extends AccountTest {

    /**
     * Sending a code starts a countdown that disables the button and shows the remaining seconds
     * in its label. At the end the button gets back its idle label and is enabled again.
     */
    @Test
    public void findPasswordSendsACodeCountsDownAndResetsWithIt() {
        FindPwdActivity find = Robolectric.buildActivity(FindPwdActivity.class).setup().get();
        find.binding.passwordToggle.performClick();
        assertTrue(find.binding.passwordInput.getTransformationMethod() instanceof HideReturnsTransformationMethod);

        type(find.binding.phoneField, "13871234567");
        assertEquals("发送成功", toastAfterClick(find.binding.sendCodeButton));
        // \d+ accepts any remaining count, so the assertion does not depend on how many seconds
        // have passed since the click.
        assertTrue(find.binding.sendCodeButton.getText().toString().matches("获取验证码（\\d+）"));
        assertFalse(find.binding.sendCodeButton.isEnabled());
        // Idling the main looper for 61 seconds runs every pending countdown tick. After that the
        // button must show its idle label and be enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("发送验证码", find.binding.sendCodeButton.getText().toString());
        assertTrue(find.binding.sendCodeButton.isEnabled());

        // nameField holds the SMS code on this screen. The code is taken from the first SMS code
        // the server recorded, so the reset uses the code the send step actually produced.
        type(find.binding.nameField, server.records("smsCodes").get(0).get("code").getAsString());
        type(find.binding.passwordInput, "new12345");
        // titleView acts as the reset button. A successful reset finishes the screen and changes
        // the stored password.
        assertEquals("密码重置成功，请使用新密码登录", toastAfterClick(find.binding.titleView));
        assertTrue(find.isFinishing());
        assertEquals("new12345", server.user("13871234567").get("password").getAsString());
    }

    /**
     * The phone is checked in order: empty, then format (the 7-digit "1387123" fails), then
     * whether the server knows the number. After a refusal the button stays enabled, because no
     * countdown was started.
     */
    @Test
    public void sendCodeChecksThePhone() {
        FindPwdActivity find = Robolectric.buildActivity(FindPwdActivity.class).setup().get();
        assertEquals("请输入手机号", toastAfterClick(find.binding.sendCodeButton));
        type(find.binding.phoneField, "1387123");
        assertEquals("手机号码格式不正确", toastAfterClick(find.binding.sendCodeButton));
        type(find.binding.phoneField, "13900000000");
        assertEquals("该手机号未注册", toastAfterClick(find.binding.sendCodeButton));
        assertTrue(find.binding.sendCodeButton.isEnabled());
    }

    /**
     * Each toast names the first field still wrong. "12345678" has digits only and fails the
     * letter-and-digit rule. "new12345" passes, and only then does the server reject the code
     * 000000.
     */
    @Test
    public void resetChecksPhoneCodeAndPassword() {
        FindPwdActivity find = Robolectric.buildActivity(FindPwdActivity.class).setup().get();
        assertEquals("请输入手机号", toastAfterClick(find.binding.titleView));
        type(find.binding.phoneField, "13871234567");
        assertEquals("请输入验证码", toastAfterClick(find.binding.titleView));
        type(find.binding.nameField, "000000");
        assertEquals("请输入新密码", toastAfterClick(find.binding.titleView));
        type(find.binding.passwordInput, "12345678");
        assertEquals("密码为8-16位字母数字组合", toastAfterClick(find.binding.titleView));
        type(find.binding.passwordInput, "new12345");
        assertEquals("验证码错误", toastAfterClick(find.binding.titleView));
    }

    /**
     * A successful change logs the user out: currentUser is cleared and the server stores the new
     * password.
     */
    @Test
    public void modifyPasswordLogsOutAndOpensLogin() {
        loginAs("13871234567", "zy123456");
        ModifyPasswordActivity modify = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        type(modify.binding.oldPasswordInput, "zy123456");
        type(modify.binding.newPasswordInput, "abc12345");
        type(modify.binding.confirmPasswordInput, "abc12345");
        assertEquals("修改密码成功，请使用新密码重新登录", toastAfterClick(modify.binding.titleView));
        assertTrue(modify.isFinishing());
        assertNull(ApiConfig.currentUser);
        assertEquals("abc12345", server.user("13871234567").get("password").getAsString());
        // The login screen is started through the application, so the intent is read from the
        // application's shadow, not from the activity's.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Masking the flags with the same number and comparing requires every one of those bits to
        // be set, while still allowing other flags on the intent.
        assertEquals(268468224, login.getFlags() & 268468224);
    }

    /**
     * All local checks come before the server check. The wrong old password is typed first but
     * reported last, once name, rule and confirmation pass. The screen stays open afterwards.
     */
    @Test
    public void modifyPasswordChecksEachFieldThenTheOldPassword() {
        loginAs("13871234567", "zy123456");
        ModifyPasswordActivity modify = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        assertEquals("请输入旧密码", toastAfterClick(modify.binding.titleView));
        type(modify.binding.oldPasswordInput, "wrong123");
        assertEquals("请输入新密码", toastAfterClick(modify.binding.titleView));
        // "abcdefgh" has letters only, so it fails the same letter-and-digit rule that digits-only
        // passwords fail.
        type(modify.binding.newPasswordInput, "abcdefgh");
        assertEquals("密码为8-16位字母数字组合", toastAfterClick(modify.binding.titleView));
        type(modify.binding.newPasswordInput, "abc12345");
        assertEquals("请再次输入新密码", toastAfterClick(modify.binding.titleView));
        type(modify.binding.confirmPasswordInput, "abc12346");
        assertEquals("两次输入密码不一致", toastAfterClick(modify.binding.titleView));
        type(modify.binding.confirmPasswordInput, "abc12345");
        assertEquals("原密码错误", toastAfterClick(modify.binding.titleView));
        assertFalse(modify.isFinishing());
    }

    /**
     * The screen takes the account from the "accountNo" extra. An unknown code is refused by the
     * server with a toast, and an accepted one finishes the screen with RESULT_OK and stores the
     * code on that user.
     */
    @Test
    public void extendedCodeChecksTheCodeAndReturnsOkOnceAccepted() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), NeedExtendedCodeActivity.class).putExtra("accountNo", "18602805566");
        NeedExtendedCodeActivity code = Robolectric.buildActivity(NeedExtendedCodeActivity.class, start).setup().get();
        assertEquals("请输入推广码", toastAfterClick(code.binding.actionView));
        type(code.binding.recCodeInput, "ZZ0000");
        assertEquals("推广码不存在", toastAfterClick(code.binding.actionView));

        type(code.binding.recCodeInput, "ZY6K8Q");
        code.binding.actionView.performClick();
        waitFor(code::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(code).getResultCode());
        assertEquals("ZY6K8Q", server.user("18602805566").get("recCode").getAsString());
    }
}
