/*
 * Checks the launch flow against the backend replacement provided by AppTest. Through coldStart,
 * the splash receives a position and then either opens the guide or, once the guide has been
 * tapped, MainActivity with its tabs. Other tests cover the splash giving up when no position
 * arrives in time or offering location settings when GPS is off. Further tests cover the update
 * dialog MainActivity shows from the served appVersions record, and pull-to-refresh opening the
 * login without a user or refetching a saved one.
 */
package cn.com.selledex.zhanye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.com.selledex.lib_db.entity.User;
import cn.com.selledex.module_account.activity.LoginActivity;

import app.common.ApiConfig;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class StartTest extends AppTest {

    @Before
    public void grantLocation() {
        // JUnit runs the superclass @Before first, so every test here starts with the backend up
        // and the permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Shared path through the splash: it builds the splash, delivers a position, runs what that
     * posts, and checks that the splash finished. It returns the intent the splash started, which
     * can be taken only once.
     */
    private Intent coldStart() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Location position = new Location(LocationManager.GPS_PROVIDER);
        // Only the latitude is set and the longitude stays 0, which is still enough for the splash
        // to move on, as the assertion below shows.
        position.setLatitude(30.59);
        shadowOf(splash.getSystemService(LocationManager.class)).simulateLocation(position);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstLaunchShowsTheGuideAndLaterLaunchesTheMainScreenWithFiveTabs() {
        Intent guide = coldStart();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        GuideActivity guideActivity = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
        // Tapping the guide must store the end of the first launch; the check below reads it with
        // a default of true, so false proves it was written.
        guideActivity.findViewById(R.id.iv_guide).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(guideActivity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(SPUtils.getInstance("", 0).getBoolean("isFirstLaunch", true));

        // The stored flag lives on within this test, so the second cold start skips the guide.
        Intent main = coldStart();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        RadioGroup tabs = mainActivity.findViewById(R.id.rg_tabs);
        assertEquals(5, tabs.getChildCount());
        assertEquals("我的", ((TextView) tabs.getChildAt(4)).getText().toString());
        tabs.check(R.id.rb_mine);
        // rb_mine is the fifth button, so selecting it gives page index 4 (0-based).
        assertEquals(4, mainActivity.currentPage);
    }

    @Test
    public void splashWithoutAPositionInTimeGivesUp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Moves Robolectric's clock forward by exactly the timeout, with no position ever
        // delivered, so the splash's time-out task fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.LOCATION_TIMEOUT));
        assertEquals("\u83b7\u53d6\u5b9a\u4f4d\u4fe1\u606f\u5931\u8d25", ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
        // Giving up finishes the splash without starting any other activity.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void splashWithLocationOffOffersTheSettingsOrLeaves() {
        // Disabled on the application's LocationManager before the splash exists, so the splash
        // finds GPS off when it is created.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请打开定位服务", shadowOf(dialog).getMessage().toString());
        // Positive button: opens the location settings and keeps the splash alive, presumably so
        // the user can return to it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(splash).getNextStartedActivity().getAction());
        assertFalse(splash.isFinishing());
        // Negative button: the splash finishes.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }

    private Dialog updateDialogFor(String minVersion) {
        // Edits the first appVersions record before MainActivity is built, since MainActivity
        // reads it while starting. In the test below, minVersion 1.0.0 gives a closable dialog for
        // 1.2.0 and 1.1.0 gives a forced one.
        server.records("appVersions").get(0).addProperty("minVersion", minVersion);
        // Remembered so the wait ends only when a newer dialog appears; without it, a second call
        // in the same test would return the first dialog at once.
        Dialog before = ShadowDialog.getLatestDialog();
        Robolectric.buildActivity(MainActivity.class).setup();
        // Throws AssertionError if no new dialog appears within 10 s of real time.
        waitFor(() -> ShadowDialog.getLatestDialog() != before);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void updateDialogShowsForANewerVersionAndHidesCloseWhenForced() {
        Dialog optional = updateDialogFor("1.0.0");
        assertEquals("1.2.0", ((TextView) optional.findViewById(R.id.tv_update_version)).getText().toString());
        assertEquals(View.VISIBLE, optional.findViewById(R.id.tv_update_close).getVisibility());
        assertTrue(shadowOf(optional).isCancelable());

        Dialog forced = updateDialogFor("1.1.0");
        assertEquals(View.GONE, forced.findViewById(R.id.tv_update_close).getVisibility());
        assertFalse(shadowOf(forced).isCancelable());
    }

    @Test
    public void noUpdateDialogForTheLatestVersion() {
        // latestVersion 1.0.0 leaves nothing newer to offer, so no dialog should appear.
        server.records("appVersions").get(0).addProperty("latestVersion", "1.0.0");
        Robolectric.buildActivity(MainActivity.class).setup();
        // An absent dialog cannot be waited for, so this is a fixed 300 ms pause with the looper
        // idled instead.
        waitFor(() -> false, 300);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void pullOpensTheLoginWithoutAUserAndOtherwiseFetchesTheUserAgain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no user saved, the login opens at once, with no request in between.
        main.refreshLayout.autoRefresh();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Only userId is set, so realName starts out null and the wait below ends when the
        // refetched user fills it in.
        ApiConfig.saveUser(new Gson().fromJson("{\"userId\":\"10000002\"}", User.class), true);
        main.refreshLayout.autoRefresh();
        waitFor(() -> ApiConfig.currentUser.getRealName() != null);
        assertEquals("李娜", ApiConfig.currentUser.getRealName());
    }
}
