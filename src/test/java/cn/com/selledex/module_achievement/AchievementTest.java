/*
 * Tests the achievement tab of MainActivity and the detail screens reached from it, against data
 * from the AccountTest server. Logged in, the tab loads a team summary and three line charts:
 * transactions, merchants and activations. Each chart has its own radio group to switch between
 * week and half year, and a switch reloads only that chart. Logged out, the tab shows placeholders
 * and sends every tap to the pre-login screen. Chart points are read back by reflection on
 * LineDataSet's entry list, and detail lists are flattened by rows() into one text line per row,
 * so assertions compare plain strings.
 */
package cn.com.selledex.module_achievement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.selledex.module_account.AccountTest;
import cn.com.selledex.module_account.activity.LoginBeforActivity;
import cn.com.selledex.module_achievement.activity.MtchCountActivity;
import cn.com.selledex.module_achievement.activity.PartnerCountActivity;
import cn.com.selledex.module_achievement.activity.ReachDetailActivity;
import cn.com.selledex.module_achievement.activity.TermActiveActivity;
import cn.com.selledex.module_achievement.activity.TransDetailActivity;
import cn.com.selledex.zhanye.MainActivity;
import cn.com.selledex.zhanye.R;

import app.achievement.ui.AchievementFragment;
import app.achievement.ui.AmountValueFormatter;
import app.ui.tabs.AchievementBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class AchievementTest extends AccountTest {

    /**
     * Set by openTab. Tests read started intents from its shadow, because the tab's clicks start
     * activities through MainActivity.
     */
    private MainActivity main;

    /**
     * The fragment is taken from page index 1 after checking the achievement tab, so each test
     * must call this before using main.
     */
    private AchievementFragment openTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.tabs.check(R.id.rb_achievement);
        return (AchievementFragment) main.pages[1];
    }

    /** The chart's points as "y" texts (the chart stand-in draws nothing and keeps them). */
    static List<String> points(LineChart chart) {
        List<String> points = new ArrayList<>();
        try {
            // The entry list is a private field read by reflection. If the field is missing or
            // cannot be read, the exception becomes an AssertionError, so the test fails with the
            // cause attached.
            Field entries = LineDataSet.class.getDeclaredField("mEntries");
            entries.setAccessible(true);
            // Only the first data set is read, and each entry becomes its y value as text, e.g.
            // 3300.0, so whole charts compare as one list string.
            for (Object entry : (List<?>) entries.get(chart.getLineData().getDataSetByIndex(0))) {
                points.add(String.valueOf(((Entry) entry).getY()));
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return points;
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    /**
     * The summary and the three charts fill in independently, so the test waits until all four
     * have arrived before reading any of them.
     */
    @Test
    public void loggedInTheTabShowsTheTeamFiguresAndTheWeekCharts() {
        loginAs("13871234567", "zy123456");
        AchievementBinding b = openTab().binding;
        waitFor(() -> !text(b.tvPartnerCount).isEmpty() && b.snActiveLineChart.getLineData() != null
                && b.transTotalLineChart.getLineData() != null && b.mchtTotalLineChart.getLineData() != null);
        assertEquals("3", text(b.tvPartnerCount));
        assertEquals("6", text(b.tvMchtCount));
        // Amounts show two decimals, e.g. 36980.00, while counts such as the partner count 3 show
        // as whole numbers.
        assertEquals("36980.00", text(b.tvTransAmt));
        assertEquals("20190.00", text(b.tvLastTransAmt));
        assertEquals("2", text(b.tvActiveCount));
        assertEquals("1", text(b.tvLastActiveCount));
        assertEquals("450.00", text(b.tvReachAmt));
        assertEquals("4", text(b.tvReachCount));
        // Each week chart has seven points. The transaction chart reads 3300, 1980, 0, 4600, 8600,
        // 15800 and 1500.
        assertEquals("[3300.0, 1980.0, 0.0, 4600.0, 8600.0, 15800.0, 1500.0]", points(b.transTotalLineChart).toString());
        assertEquals("[5.0, 5.0, 5.0, 5.0, 5.0, 5.0, 6.0]", points(b.mchtTotalLineChart).toString());
        assertEquals("[0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 1.0]", points(b.snActiveLineChart).toString());
    }

    /**
     * Half year sets transType to 1, and the transaction chart reloads with six monthly points.
     * The merchant chart keeps its seven week points, which shows that the other charts are not
     * reloaded.
     */
    @Test
    public void halfYearButtonReloadsOnlyItsChartByMonth() {
        loginAs("13871234567", "zy123456");
        AchievementFragment fragment = openTab();
        AchievementBinding b = fragment.binding;
        waitFor(() -> b.transTotalLineChart.getLineData() != null && b.snActiveLineChart.getLineData() != null);
        b.rgTransTotal.findViewById(R.id.rb_trans_total_half_year).performClick();
        assertEquals("1", fragment.transType);
        // A size of 6 signals that the reload has landed, since the week data had 7 points.
        waitFor(() -> points(b.transTotalLineChart).size() == 6);
        assertEquals("[10160.0, 5200.0, 4120.5, 3880.0, 20190.0, 36980.0]", points(b.transTotalLineChart).toString());
        b.rgSnActive.findViewById(R.id.rb_sn_active_half_year).performClick();
        waitFor(() -> points(b.snActiveLineChart).size() == 6);
        assertEquals("[1.0, 0.0, 0.0, 0.0, 1.0, 2.0]", points(b.snActiveLineChart).toString());
        assertEquals(7, points(b.mchtTotalLineChart).size());
        b.rgSnActive.findViewById(R.id.rb_sn_active_week).performClick();
        // Switching back to week sets snType to 0.
        assertEquals("0", fragment.snType);
    }

    /**
     * Logged out, every summary field shows ----.-- and no chart has data. A row tap and a period
     * switch both open the pre-login screen, although the switch still updates mchtType.
     */
    @Test
    public void loggedOutTheTabShowsPlaceholdersAndEveryTapAsksForALogin() {
        AchievementFragment fragment = openTab();
        AchievementBinding b = fragment.binding;
        for (TextView view : new TextView[] {b.tvPartnerCount, b.tvMchtCount, b.tvTransAmt, b.tvLastTransAmt,
                b.tvActiveCount, b.tvLastActiveCount, b.tvReachAmt, b.tvReachCount}) {
            assertEquals("----.--", text(view));
        }
        assertNull(b.transTotalLineChart.getLineData());
        b.llReachCount.performClick();
        assertEquals(LoginBeforActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        b.rgMchtTotal.findViewById(R.id.rb_mcht_total_half_year).performClick();
        assertEquals("1", fragment.mchtType);
        assertEquals(LoginBeforActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The always-false condition only lets time pass, giving any late request the chance to
        // land before the merchant chart is checked to still be empty.
        waitFor(() -> false, 300);
        assertNull(b.mchtTotalLineChart.getLineData());
    }

    @Test
    public void summaryRowsOpenTheirDetailScreens() {
        loginAs("13871234567", "zy123456");
        AchievementBinding b = openTab().binding;
        // Rows pair up on shared detail screens, in the same order as the screens array below.
        View[] rows = {b.llPartnerCount, b.llMtchCount, b.llTransAmt, b.llLastTransAmt, b.llActiveCount, b.llLastActiveCount, b.llReachAmt, b.llReachCount};
        Class<?>[] screens = {PartnerCountActivity.class, MtchCountActivity.class, TransDetailActivity.class, TransDetailActivity.class,
                TermActiveActivity.class, TermActiveActivity.class, ReachDetailActivity.class, ReachDetailActivity.class};
        for (int i = 0; i < rows.length; i++) {
            rows[i].performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // Only index 3, the last-period transaction row, passes type 2. Every other row starts
            // its screen with no type extra.
            assertEquals(i == 3 ? "2" : null, intent.getStringExtra("type"));
        }
    }

    /**
     * With the server stopped, at least three requests fail with toasts, and the latest begins
     * with 网络请求失败.
     */
    @Test
    public void aFailedChartRequestShowsItsMessageAndTheSummaryFailureOnlyLogs() {
        loginAs("13871234567", "zy123456");
        server.stop();
        AchievementBinding b = openTab().binding;
        waitFor(() -> ShadowToast.shownToastCount() >= 3);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("网络请求失败"));
        // The summary field stays empty, not the logged-out placeholder, so a failed request looks
        // different from being logged out.
        assertEquals("", text(b.tvPartnerCount));
        assertNull(b.transTotalLineChart.getLineData());
    }

    /**
     * A label uses the largest unit that fits: 150000000 is 1.5亿, 25000000 is 2.5千万, 3000000 is
     * 3百万 and 15800 is 1.58万. A value below one 万, such as 4120.5, keeps its digits with a
     * thousands separator.
     */
    @Test
    public void pointLabelsUseTheLargestChineseUnit() {
        // getPointLabel works on the formatter built with a null argument, so labels can be tested
        // without a chart.
        AmountValueFormatter formatter = new AmountValueFormatter(null);
        assertEquals("1.5亿", formatter.getPointLabel(new Entry(0, 150000000f)));
        assertEquals("2.5千万", formatter.getPointLabel(new Entry(0, 25000000f)));
        assertEquals("3百万", formatter.getPointLabel(new Entry(0, 3000000f)));
        assertEquals("1.58万", formatter.getPointLabel(new Entry(0, 15800f)));
        assertEquals("4,120.5", formatter.getPointLabel(new Entry(0, 4120.5f)));
    }

    /**
     * Builds and sets up a detail screen from the given intent. The tests pass null when the
     * screen needs no extras.
     */
    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Each row's TextView children are joined with single spaces, e.g. 刘洋 13607151234 4180.00 1.
     * Every child of a row must be a TextView, or the cast fails.
     */
    private static List<String> rows(ViewGroup list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            StringBuilder line = new StringBuilder();
            for (int j = 0; j < row.getChildCount(); j++) {
                line.append(j > 0 ? " " : "").append(((TextView) row.getChildAt(j)).getText());
            }
            rows.add(line.toString());
        }
        return rows;
    }

    /**
     * Clicking the header disables it while the re-sorted list loads and enables it again
     * afterwards, so waiting for isEnabled shows the reload is done. The first click sets sortType
     * 2 and puts 陈静 first. The next sets 1, puts 赵磊 first and shows the ascending icon.
     */
    @Test
    public void partnerListCyclesItsSortOnTheHeader() {
        loginAs("13871234567", "zy123456");
        PartnerCountActivity screen = start(PartnerCountActivity.class, null);
        ViewGroup list = screen.findViewById(R.id.rv_list);
        waitFor(() -> list.getChildCount() == 3);
        assertEquals("武汉展业一部（3人）", text(screen.binding.subtitleView));
        assertEquals("[刘洋 13607151234 4180.00 1, 陈静 15927364455 15800.00 0, 赵磊 18971230099 0.00 0]", rows(list).toString());
        screen.binding.titleView.performClick();
        assertFalse(screen.binding.titleView.isEnabled());
        assertEquals("2", screen.sortType);
        waitFor(() -> screen.binding.titleView.isEnabled());
        assertTrue(rows(list).get(0).startsWith("陈静"));
        screen.binding.titleView.performClick();
        waitFor(() -> screen.binding.titleView.isEnabled());
        assertEquals("1", screen.sortType);
        assertTrue(rows(list).get(0).startsWith("赵磊"));
        assertEquals(R.drawable.ic_partner_sort_asc, shadowOf(screen.binding.iconView.getDrawable()).getCreatedFromResId());
    }

    /**
     * The merchant screen's third option sets filterType 2 and the terminal screen's second option
     * sets 1. Each reloads its counts, so the test waits on a count that is known to change.
     */
    @Test
    public void merchantAndActivationCountsFollowThePeriodOption() {
        loginAs("13871234567", "zy123456");
        MtchCountActivity merchants = start(MtchCountActivity.class, null);
        waitFor(() -> !text(merchants.binding.totalView).isEmpty());
        assertEquals("6 1 0 1", text(merchants.binding.totalView) + " " + text(merchants.binding.countView) + " "
                + text(merchants.binding.zsView) + " " + text(merchants.binding.fzsView));
        merchants.binding.thirdOption.performClick();
        assertEquals("2", merchants.filterType);
        waitFor(() -> text(merchants.binding.countView).equals("6"));
        assertEquals("3", text(merchants.binding.zsView));

        TermActiveActivity terminals = start(TermActiveActivity.class, null);
        waitFor(() -> !text(terminals.binding.totalView).isEmpty());
        terminals.binding.secondOption.performClick();
        assertEquals("1", terminals.filterType);
        waitFor(() -> text(terminals.binding.countView).equals("2"));
        // The terminal total and both split counts stay 7, 1 and 1 across the switch, while the
        // period count becomes 2.
        assertEquals("7 1 1", text(terminals.binding.totalView) + " " + text(terminals.binding.zsView) + " " + text(terminals.binding.fzsView));
    }

    /**
     * Opened with type 2, the screen lists two terminals whose amounts sum to the total: 3350.00 +
     * 2240.00 = 5590.00.
     */
    @Test
    public void lastPeriodTransactionsByTerminalForTheUserOrTheTeam() {
        loginAs("13871234567", "zy123456");
        TransDetailActivity screen = start(TransDetailActivity.class, new Intent().putExtra("type", "2"));
        ViewGroup list = screen.binding.listView;
        waitFor(() -> list.getChildCount() > 0);
        assertEquals("5590.00", text(screen.binding.totalView));
        assertEquals("[武昌区鑫隆便利店 LKL2301000101 3350.00, 洪山区老刘热干面 LKL2301000102 2240.00]", rows(list).toString());
        screen.binding.secondRadio.performClick();
        assertEquals("1", screen.queryType);
        // While the other query loads, the first radio is disabled. It is enabled again once the
        // reply arrives, which is the signal the test waits on.
        assertFalse(screen.binding.firstRadio.isEnabled());
        waitFor(() -> screen.binding.firstRadio.isEnabled());
        assertEquals("14600.00", text(screen.binding.totalView));
        assertEquals(2, list.getChildCount());
    }

    /**
     * The screen opens with one terminal at 150.00 in the first pair of views and four at 450.00
     * in the second. The second radio sets queryType 0, and the list grows to all four terminals.
     */
    @Test
    public void reachedTerminalsOfThisMonthOrOfAllTime() {
        loginAs("13871234567", "zy123456");
        ReachDetailActivity screen = start(ReachDetailActivity.class, null);
        ViewGroup list = screen.findViewById(R.id.rv_list);
        waitFor(() -> list.getChildCount() > 0);
        assertEquals("1 150.00 4 450.00", text(screen.binding.firstView) + " " + text(screen.binding.secondView) + " "
                + text(screen.binding.thirdView) + " " + text(screen.binding.fourthView));
        assertEquals("[LKL2301000103 150.00]", rows(list).toString());
        screen.binding.secondRadio.performClick();
        assertEquals("0", screen.queryType);
        waitFor(() -> list.getChildCount() == 4);
    }
}
