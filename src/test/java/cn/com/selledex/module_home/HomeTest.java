/*
 * Checks the home page of MainActivity for logged-out and logged-in users. It covers which entries
 * the grid shows, the totals and placeholders, the onboarding steps, and which screen each tap
 * starts. start saves the user through ApiConfig before building the activity, so the fragment
 * loads for that user. titles and started read the loaded menu and the next started intent. The
 * All screen test checks that adding or removing an entry there changes the same fragment's grid
 * at once.
 */
package cn.com.selledex.module_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.selledex.lib_db.entity.User;
import cn.com.selledex.zhanye.AppTest;
import cn.com.selledex.zhanye.MainActivity;
import cn.com.selledex.zhanye.R;
import cn.com.selledex.module_home.allpro.AllProActivity;

import app.common.ApiConfig;
import app.home.ui2.HomeFragment;
import app.main.ui.menu.MenuItem;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HomeTest extends AppTest {

    /**
     * Set by start. started reads the intents this activity launched.
     */
    private MainActivity main;

    /** The home page as the app shows it at start, for the user (null: logged out). */
    private HomeFragment start(String accountNo) {
        // Only a non-null account is saved here. A null start leaves no user stored by this
        // method, and the page loads as logged out.
        if (accountNo != null) {
            ApiConfig.saveUser(new Gson().fromJson(server.user(accountNo), User.class), true);
        }
        // setup runs the activity through resume, so the fragment is attached and pages[0] is the
        // home page.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return (HomeFragment) main.pages[0];
    }

    private static List<String> titles(HomeFragment home) {
        List<String> titles = new ArrayList<>();
        // menuItems is null until the menus load and is read as no titles. Size conditions can
        // then be polled without a null check.
        for (MenuItem item : home.menuItems == null ? new ArrayList<MenuItem>() : home.menuItems) {
            titles.add(item.title);
        }
        return titles;
    }

    private String started() {
        Intent next = shadowOf(main).getNextStartedActivity();
        // Each call consumes one started intent. null means the tap started nothing.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void loggedOutShowsTheDefaultMenusTheFirstStepAndPlaceholders() {
        HomeFragment home = start(null);
        assertEquals(List.of("磁条卡认证", "收款记录", "实时到账查询", "小微商户", "微信认证", "商户认证", "推广二维码", "全部"), titles(home));
        assertEquals(8, home.binding.gvHome.getChildCount());
        assertEquals(View.VISIBLE, home.binding.ivBreathStep1.getVisibility());
        assertTrue(home.binding.tvStep1.isEnabled());
        // Figures show placeholders while no user is logged in.
        assertEquals("----.--", home.binding.tvProfit.getText().toString());
        home.binding.llStep1.performClick();
        assertEquals("cn.com.selledex.module_account.activity.LoginBeforActivity", started());
        // While logged out, the profit total starts nothing.
        home.binding.llProfit.performClick();
        assertEquals(null, started());
    }

    @Test
    public void loggedInShowsTheUsersMenusTotalsAndCargoWarning() {
        HomeFragment home = start("13871234567");
        // Waits for the menus and for the top tip together, since the tip appears only after the
        // cargo warning reply.
        waitFor(() -> titles(home).size() == 8 && home.binding.llTopTip.getVisibility() == View.VISIBLE);
        // Not a V10 user: no subsidy calculator; an entry of no menu group is dropped too.
        assertEquals(List.of("终端划拨", "终端查询", "流量费切换", "推广二维码", "终端冻结金额", "秒到服务费", "兑换记录", "全部"), titles(home));
        assertEquals("326.80", home.binding.tvProfit.getText().toString());
        assertEquals("3", home.binding.tvPartnerTotal.getText().toString());
        assertEquals(View.GONE, home.binding.llMainGuide.getVisibility());
        assertTrue(home.binding.tvTopMessage.getText().toString().contains("2027-01-15"));
        assertTrue(home.cargoWarnRequested);

        // Closing the tip for good hides it and sends a request that the server records with
        // warnType 0.
        home.binding.tvTopCloseForever.performClick();
        assertEquals(View.GONE, home.binding.llTopTip.getVisibility());
        waitFor(() -> "0".equals(server.records("cargoWarns").get(0).get("warnType").getAsString()));
    }

    @Test
    public void menusTotalsAndStepsOpenTheirScreens() {
        HomeFragment home = start("13871234567");
        waitFor(() -> titles(home).size() == 8);
        // Entry 3 starts the share screen with its title and type 1 as extras.
        home.binding.gvHome.getChildAt(3).performClick();
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals("推广二维码", share.getStringExtra("title"));
        assertEquals(1, share.getIntExtra("type", 0));
        home.binding.llTrans.performClick();
        Intent trans = shadowOf(main).getNextStartedActivity();
        // The transaction total opens its list with today as beginDate, in the yyyy-MM-dd form of
        // the CHINA locale.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()), trans.getStringExtra("beginDate"));
        home.binding.llPartnerTotal.performClick();
        assertEquals("1", shadowOf(main).getNextStartedActivity().getStringExtra("agentDirect"));

        // Hiding a figure masks it and is kept for the next start.
        home.binding.ivProfitShowOrHide.performClick();
        // The mask is the fragment's own transformation instance, so assertSame holds. The choice
        // is kept as showProfit false in SP_SHOW_DATA.
        assertSame(home.maskTransformation, home.binding.tvProfit.getTransformationMethod());
        assertEquals(false, SPUtils.getInstance("SP_SHOW_DATA").getBoolean("showProfit", true));
    }

    @Test
    public void aUserWithoutACardIsAtStepTwoAndMustVerifyBeforeMenus() {
        // This user has no bank card, so step two is enabled and pulsing, and its tap opens card
        // binding.
        HomeFragment home = start("13929876543");
        assertTrue(home.binding.tvStep2.isEnabled());
        assertEquals(View.VISIBLE, home.binding.ivBreathStep2.getVisibility());
        home.binding.llStep2.performClick();
        assertEquals("cn.com.selledex.module_account.activity.BindCardActivity", started());
        // Status "05" is not verified: a menu entry asks for the real-name check first.
        waitFor(() -> home.binding.gvHome.getChildCount() > 0);
        home.binding.gvHome.getChildAt(0).performClick();
        assertEquals(null, started());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // "全部" needs no check.
        home.binding.gvHome.getChildAt(home.menuItems.size() - 1).performClick();
        assertEquals("cn.com.selledex.module_home.allpro.AllProActivity", started());
    }

    @Test
    public void aTapWhileTheMenusReloadOpensTheShownEntry() {
        HomeFragment home = start("13871234567");
        waitFor(() -> titles(home).size() == 8);
        // refreshHomeData starts a reload. A tap right after must still open the entry shown at
        // index 3, and the final wait lets the reload finish.
        home.refreshHomeData();
        home.binding.gvHome.getChildAt(3).performClick();
        assertEquals("推广二维码", shadowOf(main).getNextStartedActivity().getStringExtra("title"));
        waitFor(() -> titles(home).size() == 8);
    }

    @Test
    public void theFreezeFastChargeAndExchangeEntriesOpenTheirScreens() {
        HomeFragment home = start("13871234567");
        waitFor(() -> titles(home).size() == 8);
        // Entries 4 to 6 of this user's menu open the freeze, fast charge and exchange record
        // screens, in that order.
        home.binding.gvHome.getChildAt(4).performClick();
        assertEquals("cn.com.selledex.module_home.terminalCommunication.SetSnFreezeActivity", started());
        home.binding.gvHome.getChildAt(5).performClick();
        assertEquals("cn.com.selledex.module_home.terminal.FastChargeSettingActivity", started());
        home.binding.gvHome.getChildAt(6).performClick();
        assertEquals("cn.com.selledex.module_home.terminal.TermChargeRecordActivity", started());
    }

    @Test
    public void allAddsAndRemovesAHomeEntryAndOpensEntries() {
        HomeFragment home = start("13871234567");
        waitFor(() -> titles(home).size() == 8);
        home.binding.gvHome.getChildAt(7).performClick();
        // The All screen is built from the intent the home tap started, and its add and remove
        // actions change this same home fragment.
        AllProActivity all = Robolectric.buildActivity(AllProActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Groups: a title, then the entries. 终端撤回 shares 终端划拨's route but is not on the home grid.
        ViewGroup terminals = (ViewGroup) all.llGroups.getChildAt(3);
        assertEquals("移除", ((TextView) terminals.getChildAt(0).findViewById(R.id.tv_action)).getText().toString());
        assertEquals("添加", ((TextView) terminals.getChildAt(1).findViewById(R.id.tv_action)).getText().toString());

        // The first entry of group 5 is the merchant query, which the grid lacks. Adding it puts
        // it at index 7, before the last entry, and makes nine grid views.
        View merchants = ((ViewGroup) all.llGroups.getChildAt(5)).getChildAt(0);
        merchants.findViewById(R.id.tv_action).performClick();
        assertEquals("商户查询", titles(home).get(7));
        assertEquals(9, home.binding.gvHome.getChildCount());
        merchants = ((ViewGroup) all.llGroups.getChildAt(5)).getChildAt(0);
        assertEquals("移除", ((TextView) merchants.findViewById(R.id.tv_action)).getText().toString());
        merchants.findViewById(R.id.tv_action).performClick();
        assertFalse(titles(home).contains("商户查询"));
        assertEquals(8, home.binding.gvHome.getChildCount());

        // A tap on the row itself, rather than on its action view, starts the entry's screen.
        merchants.performClick();
        assertEquals("cn.com.selledex.module_home.merchant.QueryMerchantActivity", shadowOf(all).getNextStartedActivity().getComponent().getClassName());
    }
}
