/*
 * Drives the account screens under Robolectric against the server inherited from AccountTest. The
 * pre-login screen hands off to login. Login checks its fields, shows errors as toasts, saves
 * ApiConfig.currentUser and opens MainActivity as a fresh task. An account without a promotion
 * code first goes through NeedExtendedCodeActivity, and login completes only after that screen
 * returns. Each test builds its activities with setup(), types into bound views and clicks, then
 * reads the started intents from the shadow in the order the clicks produced them. Server replies
 * arrive asynchronously, so the tests wait on a condition instead of asserting right after a
 * click.
 */
package cn.com.selledex.module_account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import cn.com.selledex.module_account.activity.FindPwdActivity;
import cn.com.selledex.module_account.activity.LoginActivity;
import cn.com.selledex.module_account.activity.LoginBeforActivity;
import cn.com.selledex.module_account.activity.NeedExtendedCodeActivity;
import cn.com.selledex.module_account.activity.RegisterActivity;
import cn.com.selledex.module_web.WebActivity;
import cn.com.selledex.zhanye.MainActivity;

import app.common.ApiConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

public class LoginTest extends AccountTest {

    /**
     * One wrong password and then the right one on the same LoginActivity instance, so the screen
     * must stay open after the failure for the retry to work.
     */
    @Test
    public void loginBeforeLeadsToLoginWhichSavesTheUserAndOpensMain() {
        LoginBeforActivity before = Robolectric.buildActivity(LoginBeforActivity.class).setup().get();
        // Only the started intent is checked here, so LoginActivity is built on its own on the
        // next lines instead of being reached through this click.
        before.binding.titleView.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(before).getNextStartedActivity().getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login.binding.nameField, "13871234567");
        type(login.binding.passwordInput, "wrong123");
        // A wrong password is answered by an error toast and must leave the screen open for
        // another try.
        assertEquals("账号或密码错误", toastAfterClick(login.binding.actionView));
        assertFalse(login.isFinishing());

        type(login.binding.passwordInput, "zy123456");
        login.binding.actionView.performClick();
        // The login reply comes back asynchronously, so the test waits until the activity finishes
        // before reading the saved user.
        waitFor(login::isFinishing);
        assertEquals("张伟", ApiConfig.currentUser.getRealName());
        Intent main = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The flags are compared exactly, so MainActivity must be started as a new task that
        // clears the back stack, with no way back to login.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
    }

    @Test
    public void loginBeforeOpensRegister() {
        LoginBeforActivity before = Robolectric.buildActivity(LoginBeforActivity.class).setup().get();
        before.registerView.performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(before).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * This account has no promotion code on the server, so login must not save the user yet. It
     * starts the code screen for a result instead and finishes only after that screen returns.
     */
    @Test
    public void accountWithoutPromotionCodeEntersOneThenGoesToMain() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login.binding.nameField, "18602805566");
        type(login.binding.passwordInput, "wang8899");
        login.binding.actionView.performClick();
        // peek leaves the queued intent in place, so the get call on the next line can still take
        // it together with its request code.
        waitFor(() -> shadowOf(login).peekNextStartedActivityForResult() != null);
        IntentForResult codeScreen = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(NeedExtendedCodeActivity.class.getName(), codeScreen.intent.getComponent().getClassName());
        // currentUser is still null while the code is pending, which shows the user is saved only
        // after the code step.
        assertNull(ApiConfig.currentUser);

        // The code screen is built from the exact intent login started, so it receives whatever
        // extras login put in it.
        NeedExtendedCodeActivity code = Robolectric.buildActivity(NeedExtendedCodeActivity.class, codeScreen.intent).setup().get();
        type(code.binding.recCodeInput, "ZY6K8Q");
        code.binding.actionView.performClick();
        waitFor(code::isFinishing);
        // The code is checked on the server's stored user record, not only on the screen.
        assertEquals("ZY6K8Q", server.user("18602805566").get("recCode").getAsString());
        // Separately built activities do not pass results to each other, so the code screen's
        // result code is handed back to login here. Login then finishes, saves the user and opens
        // MainActivity.
        shadowOf(login).receiveResult(codeScreen.intent, shadowOf(code).getResultCode(), null);
        assertTrue(login.isFinishing());
        assertEquals("18602805566", ApiConfig.currentUser.getAccountNo());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The account is checked before the password: an empty form gives the account prompt, and the
     * password prompt appears only once an account is typed.
     */
    @Test
    public void loginChecksAccountThenPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("请输入账号", toastAfterClick(login.binding.actionView));
        type(login.binding.nameField, "13871234567");
        assertEquals("请输入密码", toastAfterClick(login.binding.actionView));
    }

    @Test
    public void passwordEyeShowsAndHidesThePasswordAndForgetLinkOpensFindPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login.binding.passwordInput, "zy123456");
        login.binding.passwordToggle.performClick();
        assertTrue(login.binding.passwordToggle.isSelected());
        assertTrue(login.binding.passwordInput.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        // After the toggle the cursor is moved back to the end of the text: "zy123456" has 8
        // characters, hence a selection end of 8.
        assertEquals(8, login.binding.passwordInput.getSelectionEnd());
        login.binding.passwordToggle.performClick();
        assertTrue(login.binding.passwordInput.getTransformationMethod() instanceof PasswordTransformationMethod);

        // statusView is the link that opens the find-password screen.
        login.binding.statusView.performClick();
        assertEquals(FindPwdActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The login and register screens each have two agreement links: the first opens type 01 and
     * the second opens type 02.
     */
    @Test
    public void agreementLinksOpenTheAgreementPages() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.titleView.performClick();
        assertAgreement(shadowOf(login).getNextStartedActivity(), "01");
        login.binding.subtitleView.performClick();
        assertAgreement(shadowOf(login).getNextStartedActivity(), "02");

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.binding.titleView.performClick();
        assertAgreement(shadowOf(register).getNextStartedActivity(), "01");
        register.binding.valueView.performClick();
        assertAgreement(shadowOf(register).getNextStartedActivity(), "02");
    }

    /**
     * The URL must be built from the test server's base URL, e.g. baseUrl +
     * "agreement.html?type=01", passed in the "url" extra to WebActivity.
     */
    private void assertAgreement(Intent intent, String type) {
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(server.baseUrl() + "agreement.html?type=" + type, intent.getStringExtra("url"));
    }
}
