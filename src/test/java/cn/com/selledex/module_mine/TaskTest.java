/*
 * Checks the cash-back task. The task list opens it only for a user with a bound terminal. The
 * task screen marks which months reached the target, fails on a missed month and shows a
 * completion dialog after six reached months. Month amounts are set on the server's first cashback
 * task record before the screen is built.
 */
package cn.com.selledex.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.ImageView;

import cn.com.selledex.module_mine.activity.CashBackTaskActivity;
import cn.com.selledex.module_mine.activity.MyTaskActivity;
import cn.com.selledex.zhanye.R;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class TaskTest extends MineTest {

    /**
     * Replaces monthAmounts with the given strings in order; it must run before the screen loads.
     */
    private void setMonths(String... amounts) {
        JsonArray months = new JsonArray();
        for (String amount : amounts) {
            months.add(amount);
        }
        server.records("cashbackTasks").get(0).add("monthAmounts", months);
    }

    @Test
    public void cashBackTaskOpensOnlyWithABoundTerminal() {
        loginAs("13929876543", "lina2023");
        MyTaskActivity task = Robolectric.buildActivity(MyTaskActivity.class).setup().get();
        task.findViewById(R.id.ll_cash_back_task).performClick();
        // This account has no bound terminal, so a dialog explains why and nothing starts.
        assertEquals("您尚未绑定终端，无法进行任务", dialogMessage());
        assertNull(started(task));
        // Logging in as another account on the same screen is enough for the next tap to open the
        // task.
        loginAs("13871234567", "zy123456");
        task.findViewById(R.id.ll_cash_back_task).performClick();
        assertEquals(CashBackTaskActivity.class.getName(), started(task));
    }

    @Test
    public void cashBackTaskMarksReachedMonthsAndShowsTheCurrentOne() {
        loginAs("13871234567", "zy123456");
        CashBackTaskActivity task = Robolectric.buildActivity(CashBackTaskActivity.class).setup().get();
        // levels stays null until the reply arrives.
        waitFor(() -> task.levels != null);
        assertEquals("0.3/1万", task.views.progressText.getText().toString());
        // The first two months are marked reached and the third is not.
        assertTrue(task.levelViews.get(0).isSelected() && task.levelViews.get(1).isSelected());
        assertFalse(task.levelViews.get(2).isSelected());
        assertEquals(2, task.views.levelContainer.getChildCount());
        assertTrue(task.views.levelContainer.getChildAt(1) instanceof ImageView);
    }

    @Test
    public void aMissedMonthFailsTheTaskAndSixReachedMonthsCompleteIt() {
        loginAs("13871234567", "zy123456");
        // The second month, 8000.00, is the missed one; after the failure the level row holds a
        // single view.
        setMonths("12800.00", "8000.00", "12000.00");
        CashBackTaskActivity failed = Robolectric.buildActivity(CashBackTaskActivity.class).setup().get();
        waitFor(() -> failed.levels != null);
        assertEquals("1/1万", failed.views.progressText.getText().toString());
        assertEquals("很遗憾，有月份交易未达标，本次返现任务已失败", dialogMessage());
        assertEquals(1, failed.views.levelContainer.getChildCount());

        // All six months reach the target, one of them at exactly 10000.00. The completion dialog
        // closes through its view_complete view.
        setMonths("12800.00", "25600.00", "10000.00", "11000.00", "30000.00", "10500.00");
        CashBackTaskActivity completed = Robolectric.buildActivity(CashBackTaskActivity.class).setup().get();
        waitFor(() -> completed.levels != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.view_complete).performClick();
        assertFalse(dialog.isShowing());
    }
}
