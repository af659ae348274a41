/*
 * Drives the mine tab of the main screen under Robolectric against the shared fake backend in
 * server. It checks what the tab shows for logged-out, verified, card-pending and unverified
 * accounts, and which screen each tap starts. Each test opens the tab with openMine, which keeps
 * the activity in main so that started(main) can read the intents it queued. started consumes each
 * intent it reads, so consecutive calls walk the queue in order. Tests that change a user edit the
 * server's records first, then log in, then open the tab, so the first render already reflects the
 * change.
 */
package cn.com.selledex.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.com.selledex.module_account.activity.AdvanceCertActivity;
import cn.com.selledex.module_account.activity.LoginBeforActivity;
import cn.com.selledex.module_account.activity.ModifyPasswordActivity;
import cn.com.selledex.module_account.activity.RealNameAutoActivity;
import cn.com.selledex.module_mine.activity.AboutActivity;
import cn.com.selledex.module_mine.activity.FenRunDetailActivity;
import cn.com.selledex.module_mine.activity.MineInfoActivity;
import cn.com.selledex.module_mine.activity.MyAuthorizationActivity;
import cn.com.selledex.module_mine.activity.MyBankCardActivity;
import cn.com.selledex.module_mine.activity.MyMerchantInfoActivity;
import cn.com.selledex.module_mine.activity.MyPolicyListActivity;
import cn.com.selledex.module_mine.activity.MyPromotionUsersActivity;
import cn.com.selledex.module_mine.activity.MyTaskActivity;
import cn.com.selledex.module_mine.activity.ProfitSummaryActivity;
import cn.com.selledex.module_mine.activity.VIPUserActivity;
import cn.com.selledex.module_mine.activity.WithdrawalActivity;
import cn.com.selledex.module_web.WebActivity;
import cn.com.selledex.zhanye.MainActivity;
import cn.com.selledex.zhanye.R;
import cn.com.selledex.zhanye.SplashActivity;

import app.common.ApiConfig;
import app.common.LocationInfo;
import app.mine.callback.MineFragment;
import app.mine.databinding.FragmentMineBinding;
import shared.config.AppConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Locale;

public class MineFragmentTest extends MineTest {

    /**
     * Reassigned on every openMine call and read by started(main), so intents are always read from
     * the activity the current test built.
     */
    private MainActivity main;

    /** Opens the main screen on its fifth tab. */
    private FragmentMineBinding openMine() {
        // setup() takes the activity through create, start and resume, so it is live before the
        // tab is switched.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioGroup) main.findViewById(R.id.rg_tabs)).check(R.id.rb_mine);
        // Checking rb_mine is what shows the fragment; its binding is then read straight from the
        // fifth entry of pages, so callers must go through this method before touching the
        // binding.
        return ((MineFragment) main.pages[4]).binding;
    }

    /**
     * Converts the CharSequence to a String so assertEquals compares contents rather than text
     * objects.
     */
    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void loggedOutShowsPlaceholdersAndSendsEveryTapButAboutToLogin() {
        FragmentMineBinding mine = openMine();
        // Logged out, the account row shows the login prompt and the balance and status fall back
        // to placeholders.
        assertEquals("登录/注册", text(mine.tvAccountNo));
        assertEquals("--", text(mine.tvBalance));
        assertEquals("未实名", text(mine.tvRealNameStatus));
        assertEquals(View.INVISIBLE, mine.llUserInfo.getVisibility());
        assertEquals(View.GONE, mine.llLogout.getVisibility());
        // Showing the tab logged out both toasts a please-log-in message and starts the login
        // screen, before any tap.
        assertEquals("您当前未登录，请先登录！", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginBeforActivity.class.getName(), started(main));
        // A row that needs a user sends the tap to login as well, while About opens for anyone.
        mine.llMyTask.performClick();
        assertEquals(LoginBeforActivity.class.getName(), started(main));
        mine.llAbout.performClick();
        assertEquals(AboutActivity.class.getName(), started(main));
    }

    @Test
    public void loggedInShowsTheProfileTeamCargoWarningAndCoupons() {
        loginAs("13871234567", "zy123456");
        FragmentMineBinding mine = openMine();
        // The phone number is masked to its first three and last four digits, with four asterisks
        // between.
        assertEquals("138****4567", text(mine.tvAccountNo));
        assertEquals("1286.50", text(mine.tvBalance));
        assertEquals("已实名", text(mine.tvRealNameStatus));
        assertEquals(View.GONE, mine.tvAdvanceCert.getVisibility());
        assertEquals("ZY6K8Q", text(mine.tvRecommendCode));
        assertEquals("3", text(mine.tvLevel));
        assertEquals(View.VISIBLE, mine.tvSign.getVisibility());
        assertEquals(View.VISIBLE, mine.llVip.getVisibility());
        // The expiry warning, coupon count and team arrive in later replies, so the wait covers
        // all three before the exact texts are asserted; waiting on only one could let the other
        // asserts run too early.
        waitFor(() -> mine.llWarn.getVisibility() == View.VISIBLE && text(mine.tvMealNum).startsWith("赠机券剩余") && text(mine.tvSubTeam).length() > 0);
        assertEquals("2027-01-15到期", text(mine.tvWarn));
        assertEquals("赠机券剩余可使用4张", text(mine.tvMealNum));
        assertEquals("所属团队：武汉展业一部", text(mine.tvTeam));
        assertEquals("直属伙伴：2人", text(mine.tvSubTeam));
        // This user has an address on file, so the add-address tip stays hidden.
        assertEquals(View.GONE, mine.tvAddAddressTip.getVisibility());

        // Copying the invite code puts it in the first item of the primary clip and confirms with
        // a toast.
        mine.ivCopy.performClick();
        assertEquals("邀请码复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        assertEquals("ZY6K8Q", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void advancedCertificationBadgeOpensTheCertificationWhileNotDone() {
        // The flags go on the server's user record before loginAs, so the profile fetched at login
        // carries them.
        server.user("13871234567").addProperty("canDoAdvanceCert", true);
        server.user("13871234567").addProperty("doneAdvanceCert", false);
        loginAs("13871234567", "zy123456");
        FragmentMineBinding mine = openMine();
        assertEquals("您还未进行高级认证", text(mine.tvAdvanceCert));
        // While the certification is not done, the badge is tappable and opens the
        // advanced-certification screen.
        mine.tvAdvanceCert.performClick();
        assertEquals(AdvanceCertActivity.class.getName(), started(main));
    }

    @Test
    public void waitingForACardShowsTheAddressTipAndMayCashOut() {
        // Removing this user's address record is what makes the address tip appear; the filter
        // compares acctNo as a string.
        server.records("addresses").removeIf(address -> "10000002".equals(address.get("acctNo").getAsString()));
        loginAs("13929876543", "lina2023");
        FragmentMineBinding mine = openMine();
        // A card-pending user may still cash out, unlike an unverified one.
        assertEquals("待绑卡", text(mine.tvRealNameStatus));
        // The tip depends on an address lookup that answers later, hence the wait.
        waitFor(() -> mine.tvAddAddressTip.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, mine.llWarn.getVisibility());
        mine.tvCashOut.performClick();
        assertEquals(WithdrawalActivity.class.getName(), started(main));
    }

    @Test
    public void unverifiedUserIsAskedToVerifyBeforeCashOutAndOtherRows() {
        loginAs("18602805566", "wang8899");
        FragmentMineBinding mine = openMine();
        mine.tvCashOut.performClick();
        // confirm waits for the prompt and presses its positive button, which starts the
        // verification screen.
        confirm("请完成实名认证");
        assertEquals(RealNameAutoActivity.class.getName(), started(main));
        mine.llMyMerchant.performClick();
        confirm("请完成实名认证");
        assertEquals(RealNameAutoActivity.class.getName(), started(main));
        // Each tap started exactly one screen, so the queue is now empty.
        assertNull(started(main));
    }

    @Test
    public void rowsOpenTheirScreensAndUnknownRoutesOpenNothing() {
        loginAs("13871234567", "zy123456");
        FragmentMineBinding mine = openMine();
        // rows and screens are parallel arrays: a tap on rows[i] must start screens[i]. Both the
        // user-info row and the document row lead to MineInfoActivity. A new row needs its screen
        // at the same index.
        View[] rows = {mine.llSetPwd, mine.llUserInfo, mine.llMyDocument, mine.llAuth, mine.llBindCard, mine.llProfitDetails,
                mine.llProfitSummary, mine.llMyPolicy, mine.llMyMerchant, mine.llMyPromotionInfo, mine.llVip, mine.llMyTask};
        Class<?>[] screens = {ModifyPasswordActivity.class, MineInfoActivity.class, MineInfoActivity.class, MyAuthorizationActivity.class,
                MyBankCardActivity.class, FenRunDetailActivity.class, ProfitSummaryActivity.class, MyPolicyListActivity.class,
                MyMerchantInfoActivity.class, MyPromotionUsersActivity.class, VIPUserActivity.class, MyTaskActivity.class};
        for (int i = 0; i < rows.length; i++) {
            rows[i].performClick();
            assertEquals(screens[i].getName(), started(main));
        }
        mine.llUserManual.performClick();
        // The manual's intent is read directly because its url extra is checked too, not only its
        // class.
        Intent manual = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), manual.getComponent().getClassName());
        // endsWith keeps the check independent of the base address in front of the agreement page.
        assertTrue(manual.getStringExtra("url").endsWith("agreement.html?type=05"));
        mine.llCustomerService.performClick();
        // Neither row starts anything; the null below holds only because the manual's intent was
        // already taken off the queue.
        mine.llGasCard.performClick();
        assertNull(started(main));
    }

    @Test
    public void voiceRowShowsOnceLoggedInAndItsToggleFlips() {
        FragmentMineBinding mine = openMine();
        assertEquals(View.GONE, mine.llVoiceSwitch.getVisibility());
        // Logging in while the tab is already shown makes the row appear without reopening the
        // tab.
        loginAs("13871234567", "zy123456");
        assertEquals(View.VISIBLE, mine.llVoiceSwitch.getVisibility());
        // Each tap flips the selected state, so two taps bring it back to unselected.
        mine.ivVoiceFlag.performClick();
        assertTrue(mine.ivVoiceFlag.isSelected());
        mine.ivVoiceFlag.performClick();
        assertFalse(mine.ivVoiceFlag.isSelected());
    }

    @Test
    public void logoutAndLoginChangeWhatTheTabShows() {
        loginAs("13871234567", "zy123456");
        FragmentMineBinding mine = openMine();
        // Logout asks for confirmation first, and the current user is cleared asynchronously,
        // hence the wait.
        mine.llLogout.performClick();
        confirm("是否退出登录");
        waitFor(() -> ApiConfig.currentUser == null);
        // The backend's session is cleared too, not only the local user.
        assertNull(server.state.loggedIn);
        assertEquals("登录/注册", text(mine.tvAccountNo));
        assertEquals(LoginBeforActivity.class.getName(), started(main));
        mine.llMyTask.performClick();
        assertEquals(LoginBeforActivity.class.getName(), started(main));

        // Logging back in updates the same binding, and rows that were blocked now open their
        // screens.
        loginAs("13871234567", "zy123456");
        assertEquals("138****4567", text(mine.tvAccountNo));
        mine.llMyTask.performClick();
        assertEquals(MyTaskActivity.class.getName(), started(main));
    }

    @Test
    public void reShowingTheTabLoggedOutOpensTheLoginOnce() {
        openMine();
        main.tabs.check(R.id.rb_home);
        // Drains every intent queued so far, including the login screen started on the first show,
        // so the asserts below see only what the second show starts.
        while (started(main) != null) {
        }
        // Counting toasts rather than reading the latest one proves that exactly one new toast
        // appears.
        int toasts = ShadowToast.shownToastCount();
        main.tabs.check(R.id.rb_mine);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(LoginBeforActivity.class.getName(), started(main));
        assertNull(started(main));
    }

    @Test
    public void signInSendsTheCityRoundedToItsCityOncePerDay() {
        loginAs("13871234567", "zy123456");
        FragmentMineBinding mine = openMine();
        // With no location at all, sign-in is refused with a toast.
        AppConfig.location = null;
        assertEquals("未获取到定位信息", toastAfterClick(mine.tvSign));

        // A location without a city name gives a different toast, and the button stays enabled so
        // the user can retry.
        AppConfig.location = new LocationInfo();
        assertEquals("未获取到定位城市", toastAfterClick(mine.tvSign));
        assertTrue(mine.tvSign.isEnabled());
        AppConfig.location.cityName = "武汉市";
        // Pairs of the code in the location and the code expected in the sign record. The first
        // has its last two digits zeroed, the second is kept as it is, and the third has its last
        // four digits zeroed.
        String[][] codes = {{"420106", "420100"}, {"429006", "429006"}, {"110105", "110000"}};
        for (String[] code : codes) {
            // Clearing the records makes get(0) the record written by this click.
            server.records("merchantSigns").clear();
            AppConfig.location.cityCode = code[0];
            mine.tvSign.performClick();
            // The button is disabled while the request is in flight and enabled again when the
            // reply arrives, which is the signal the wait uses.
            assertFalse(mine.tvSign.isEnabled());
            waitFor(mine.tvSign::isEnabled);
            assertEquals(code[1], server.records("merchantSigns").get(0).get("locationCityCd").getAsString());
        }
        // The success dialog names the city from the location, so the last loop pass succeeded.
        assertEquals("恭喜您，今日打卡成功！\n当前位置：武汉市", dialogMessage());
        // Another tap the same day, with the last record still on the server, is refused with the
        // already-signed toast.
        assertEquals("今日已打卡", toastAfterClick(mine.tvSign));
    }

    @Test
    public void signInAfterAColdStartSendsTheCityOfThePosition() {
        // Fine location is granted up front so the splash screen can ask for a fix without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Address address = new Address(Locale.CHINA);
        address.setLocality("武汉市");
        // The shadow geocoder returns one address with only its locality set; a GPS fix is then
        // simulated so the splash screen resolves it.
        shadowOf(splash.geocoder).setFromLocation(List.of(address));
        shadowOf(splash.getSystemService(LocationManager.class)).simulateLocation(new Location(LocationManager.GPS_PROVIDER));
        // The splash screen finishes and fills the city code, which sign-in reads later.
        waitFor(() -> splash.isFinishing() && AppConfig.location.cityCode != null);

        loginAs("13871234567", "zy123456");
        openMine().tvSign.performClick();
        waitFor(() -> "恭喜您，今日打卡成功！\n当前位置：武汉市".equals(dialogMessage()));
        // The code derived from the locality is sent rounded, the same value as the first case of
        // the previous test.
        assertEquals("420100", server.records("merchantSigns").get(0).get("locationCityCd").getAsString());
    }
}
