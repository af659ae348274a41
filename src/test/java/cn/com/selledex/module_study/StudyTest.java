/*
 * Tests the study tab and the course screens: the recommended list and its paging, and the kind
 * tabs that open CourseActivity with a type extra. It also covers the storage permission check
 * before a course opens, the video player, the picture course and the recently watched list.
 * Course screens are built from the intent a list row started, so what a row puts in its course
 * extra is what the screen shows. Watch reports are checked through watched on the server's
 * watchHistory records.
 */
package cn.com.selledex.module_study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.selledex.module_account.AccountTest;
import cn.com.selledex.module_account.activity.LoginBeforActivity;
import cn.com.selledex.module_study.activity.CourseActivity;
import cn.com.selledex.module_study.activity.MultiPicActivity;
import cn.com.selledex.module_study.activity.PlayerActivity;
import cn.com.selledex.module_study.activity.RecentLearnActivity;
import cn.com.selledex.module_web.WebActivity;
import cn.com.selledex.zhanye.MainActivity;
import cn.com.selledex.zhanye.R;

import app.common.ApiConfig;
import app.study.ui.StudyFragment;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class StudyTest extends AccountTest {

    /**
     * Kept so that started intents can be read from the activity that queued them.
     */
    private MainActivity main;

    private StudyFragment openTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.tabs.check(R.id.rb_study);
        // The study page is the third entry of pages and is shown by checking rb_study.
        return (StudyFragment) main.pages[2];
    }

    private StudyFragment openTabLoggedIn() {
        loginAs("13871234567", "zy123456");
        StudyFragment fragment = openTab();
        // The six recommended courses come from a reply, so callers get the fragment only once all
        // six rows are shown.
        waitFor(() -> fragment.binding.courseList.getChildCount() == 6);
        return fragment;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Asserts the started class and returns the course extra, a JSON string the caller searches.
     */
    private String startedCourse(String type) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type, intent.getComponent().getClassName());
        return intent.getStringExtra("course");
    }

    /** The courses the user watched (newest first) as the backend keeps them. */
    private String watched() {
        // Joins course ids with single spaces in stored order and trims the trailing space, so a
        // test can match a prefix such as two ids with one space between them.
        StringBuilder ids = new StringBuilder();
        for (JsonObject watch : server.records("watchHistory")) {
            ids.append(watch.get("courseId").getAsString()).append(' ');
        }
        return ids.toString().trim();
    }

    @Test
    public void loggedInTheTabListsTheRecommendedCoursesAndLoadsTheNextPage() {
        StudyFragment fragment = openTabLoggedIn();
        ViewGroup list = fragment.binding.courseList;
        // With courses present, the empty layout stays hidden.
        assertEquals(View.GONE, fragment.binding.emptyLayout.rootView.getVisibility());
        assertEquals(3, ((ViewGroup) fragment.binding.banner.getChildAt(0)).getChildCount());
        View video = list.getChildAt(0);
        assertEquals("POS机开机与签到", text(video, R.id.tv_course_name));
        assertEquals("手把手教你完成开机、签到和首笔交易", text(video, R.id.tv_course_desc));
        assertEquals("2026-12-01 更新", text(video, R.id.tv_update_time));
        // The third row is a picture course, showing its picture count and its third thumbnail.
        View pictures = list.getChildAt(2);
        assertEquals("5张图", text(pictures, R.id.tv_pic_num));
        assertEquals(View.VISIBLE, pictures.findViewById(R.id.iv_3).getVisibility());
        // The sixth row's type is not supported, so it is rendered as a single TextView with a
        // notice instead of a course row.
        assertEquals("暂不支持该课程，请下载最新客户端观看", ((TextView) list.getChildAt(5)).getText().toString());

        // autoLoadMore returns true when it starts a load; page 2 then comes back while the list
        // still holds six courses.
        assertTrue(fragment.binding.subRefreshLayout.autoLoadMore());
        waitFor(() -> fragment.lastResponse.getPage() == 2);
        assertEquals(6, fragment.courseList.size());
        assertEquals(6, list.getChildCount());
    }

    @Test
    public void loggedOutTheTabIsEmptyAndItsTabsAskForALogin() {
        StudyFragment fragment = openTab();
        assertEquals(0, fragment.courseList.size());
        // Logged out, no courses load and load-more does not start.
        assertFalse(fragment.binding.subRefreshLayout.autoLoadMore());
        // The recently watched entry asks for a login first.
        fragment.binding.recentLayout.performClick();
        assertEquals(LoginBeforActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void kindTabsOpenTheCoursesOfTheirKindWithItsSubCategoryTabs() {
        StudyFragment fragment = openTabLoggedIn();
        View[] tabs = {fragment.binding.forumTab, fragment.binding.mustTab, fragment.binding.shareTab, fragment.binding.tradeTab};
        // Parallel to tabs: each kind tab starts its screen with this type extra.
        String[] types = {"4", "1", "3", "2"};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].performClick();
            assertEquals(types[i], shadowOf(main).getNextStartedActivity().getStringExtra("type"));
        }
        fragment.binding.recentLayout.performClick();
        assertEquals(RecentLearnActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // CourseActivity reads type from its intent; type 1 loads two sub-categories, the first of
        // them selected.
        CourseActivity courses = Robolectric.buildActivity(CourseActivity.class, new Intent().putExtra("type", "1")).setup().get();
        ViewGroup strip = (ViewGroup) courses.binding.tabLayout.getChildAt(0);
        waitFor(() -> strip.getChildCount() == 2);
        assertEquals("产品入门", ((TextView) strip.getChildAt(0)).getText().toString());
        assertTrue(strip.getChildAt(0).isSelected());
        assertEquals("C102", courses.categoryList.get(1).getId());
    }

    @Test
    public void courseScreenListsTheCoursesOfTheChosenSubCategory() {
        CourseActivity courses = Robolectric.buildActivity(CourseActivity.class, new Intent().putExtra("type", "1")).setup().get();
        assertEquals("新手必看", courses.binding.titleView.getText().toString());
        ViewGroup list = courses.courseView;
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("如何为商户办理入网", text(list.getChildAt(1), R.id.tv_course_name));

        ((ViewGroup) courses.binding.tabLayout.getChildAt(0)).getChildAt(1).performClick();
        // The second sub-category holds one course, whose row opens with that course as the extra.
        waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        assertTrue(shadowOf(courses).getNextStartedActivity().getStringExtra("course").contains("展业App使用指南"));
    }

    @Test
    public void courseRowsOpenTheirScreenOnlyWithStoragePermission() {
        StudyFragment fragment = openTabLoggedIn();
        ViewGroup list = fragment.binding.courseList;
        // The manifest asks for storage up to SDK 32 and 28: here (35) Android gives none and a row opens without it.
        list.getChildAt(0).performClick();
        // The first row is a video course and opens the player with its id in the course extra.
        assertTrue(startedCourse(PlayerActivity.class.getName()).contains("\"id\":\"K1001\""));
        // On SDK 28 the manifest requests both, and a row asks for them.
        shadowOf(main.getPackageManager()).getInternalMutablePackageInfo(main.getPackageName()).requestedPermissions = ApiConfig.PERMISSION_VIDEO;
        list.getChildAt(0).performClick();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).getNextStartedActivity().getAction());

        // Once the permissions are granted, rows open directly again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ApiConfig.PERMISSION_VIDEO);
        list.getChildAt(1).performClick();
        assertTrue(startedCourse(PlayerActivity.class.getName()).contains("\"id\":\"K1002\""));
        list.getChildAt(2).performClick();
        assertTrue(startedCourse(MultiPicActivity.class.getName()).contains("展业App使用指南"));
        // Tapping the unsupported row only toasts and starts nothing.
        list.getChildAt(5).performClick();
        assertEquals("不支持的类型，请下载最新客户端观看", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        // A link course opens the web screen with its url and no title bar, and still counts as
        // watched.
        list.getChildAt(3).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://news.example.com/pay-2026.html", web.getStringExtra("url"));
        assertFalse(web.getBooleanExtra("showTitle", true));
        waitFor(() -> watched().startsWith("K2001"));
    }

    /**
     * Grants the permissions first so the tap starts the course screen instead of a permission
     * request, then returns that intent.
     */
    private Intent courseIntent(StudyFragment fragment, int position) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ApiConfig.PERMISSION_VIDEO);
        fragment.binding.courseList.getChildAt(position).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void playerShowsTheCoursePlaysItReportsTheWatchAndListsRelatedCourses() {
        StudyFragment fragment = openTabLoggedIn();
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, courseIntent(fragment, 0)).setup().get();
        assertEquals("POS机开机与签到", player.binding.titleView.getText().toString());
        assertEquals("时长：05:32", player.binding.timeView.getText().toString());
        // The player is created during setup.
        assertNotNull(player.player);
        ViewGroup related = player.binding.recyclerView;
        // Related courses and the watch report both arrive later, so the wait covers both.
        waitFor(() -> related.getChildCount() == 2 && watched().startsWith("K1001"));
        assertEquals(View.VISIBLE, player.binding.controlLayout.getVisibility());
        assertEquals("如何为商户办理入网", text(related.getChildAt(1), R.id.tv_course_desc));
        assertEquals("时长：12:08", text(related.getChildAt(1), R.id.tv_duration));
    }

    @Test
    public void relatedCourseSwitchesTheSingleTopPlayerInPlaceWithItsTexts() throws Exception {
        ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class, courseIntent(openTabLoggedIn(), 0)).setup();
        PlayerActivity player = controller.get();
        // The manifest declares the player single-top, so a related course reaches the running
        // instance through newIntent instead of a new screen.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, player.getPackageManager().getActivityInfo(player.getComponentName(), 0).launchMode);
        ViewGroup related = player.binding.recyclerView;
        waitFor(() -> related.getChildCount() == 2);
        related.getChildAt(1).performClick();
        Object first = player.player;
        // newIntent delivers the intent the tap queued; the player object is then replaced and the
        // texts show the new course.
        controller.newIntent(shadowOf(player).getNextStartedActivity());
        assertEquals("K1002", player.course.getId());
        assertTrue(first != player.player);
        assertEquals("如何为商户办理入网", player.binding.titleView.getText().toString());
        assertEquals("时长：12:08", player.binding.timeView.getText().toString());
        assertEquals("资料准备、拍照要求和审核时效一次讲清", player.binding.descView.getText().toString());
        // Newest first: the second course is listed ahead of the first.
        waitFor(() -> watched().startsWith("K1002 K1001"));
    }

    @Test
    public void fullScreenLocksTheBackKeyInLandscapeUntilLeft() {
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, courseIntent(openTabLoggedIn(), 0)).setup().get();
        // The full-screen button is found by its tag inside the player view.
        View fullScreen = player.binding.playerView.findViewWithTag("exo_fullscreen");
        fullScreen.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
        // In full screen the back key is held, so the screen does not finish.
        player.onBackPressed();
        assertFalse(player.isFinishing());

        // A second tap leaves full screen and unlocks the orientation; back then finishes the
        // screen.
        fullScreen.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, player.getRequestedOrientation());
        player.onBackPressed();
        assertTrue(player.isFinishing());
    }

    @Test
    public void pictureCourseShowsItsPicturesAndCountsAsWatched() {
        StudyFragment fragment = openTabLoggedIn();
        MultiPicActivity pictures = Robolectric.buildActivity(MultiPicActivity.class, courseIntent(fragment, 2)).setup().get();
        assertEquals("展业App使用指南", pictures.binding.titleView.getText().toString());
        assertEquals("5张图", pictures.binding.countView.getText().toString());
        // One child per picture, matching the count shown in the title area.
        assertEquals(5, pictures.binding.recyclerView.getChildCount());
        waitFor(() -> watched().startsWith("K1003"));
    }

    @Test
    public void recentlyWatchedListsTheCoursesByDayNewestFirst() {
        loginAs("13871234567", "zy123456");
        // Passes the server a SaveWatchCourseHis request for K3001 before the screen is built.
        server.answer(watch("K3001"));
        RecentLearnActivity recent = Robolectric.buildActivity(RecentLearnActivity.class).setup().get();
        ViewGroup days = recent.recyclerView;
        waitFor(() -> days.getChildCount() == 3);
        // Days come newest first, and each day row holds its own rv_course list of that day's
        // courses.
        assertEquals("2026-12-15", text(days.getChildAt(0), R.id.tv_date));
        ViewGroup dec12 = days.getChildAt(1).findViewById(R.id.rv_course);
        assertEquals(2, dec12.getChildCount());
        assertEquals("银行卡收单新规解读", text(dec12.getChildAt(1), R.id.tv_course_name));
    }

    private static JsonObject watch(String courseId) {
        JsonObject request = new JsonObject();
        request.addProperty("transCode", "SaveWatchCourseHis");
        request.addProperty("courseId", courseId);
        return request;
    }
}
