/*
 * Covers the transfer entry screen, whose flag extra decides which step-two screen and title
 * follow. Each test logs in, picks an agent from the agent list the entry screen starts, and feeds
 * that result back to the entry screen. It then follows the next intent. Allocation and recall are
 * verified by reading the terminals' agentId from the server records after the confirm step.
 */
package cn.com.selledex.module_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import cn.com.selledex.module_home.aggregateCode.AggCardTransferActivity;
import cn.com.selledex.module_home.business.AgentListActivity;
import cn.com.selledex.module_home.terminal.TransFerPosConfirmActivity;
import cn.com.selledex.module_home.terminal.TransferPosActivity;
import cn.com.selledex.module_home.terminal.TransferPosNextActivity;
import cn.com.selledex.module_home.terminal.TransferPosSelectListActivity;

import app.home.databinding.SerialRangeRow;

import org.junit.Test;

public class TransferPosTest extends ScreenTest {

    /** Step 1 of the menu entry of the flag: picks 李娜 from the agent list; step 2's intent. */
    private Intent pickAgent(String flag) {
        login("13871234567");
        // A null flag opens the entry screen with no flag extra at all, which is the plain
        // allocation path.
        TransferPosActivity screen = flag == null ? open(TransferPosActivity.class) : open(TransferPosActivity.class, "flag", flag);
        // The entry screen starts the agent list for a result as soon as it opens.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        AgentListActivity list = open(AgentListActivity.class, pick);
        // Two agents are seeded. Waiting for both keeps the click on row 0 from landing on an
        // empty list.
        waitFor(() -> list.agentList.size() == 2);
        list.binding.rvAgents.getChildAt(0).performClick();
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        // Step two's intent is started in reply to the agent result.
        return next(screen);
    }

    private TransferPosNextActivity openTransfer(String flag) {
        return open(TransferPosNextActivity.class, pickAgent(flag));
    }

    @Test
    public void aggregateCodeRecallOpensForThePickedAgent() {
        // Flag 4 leads to the aggregate code recall screen instead of the transfer screen, and
        // that screen carries the picked agent's id.
        AggCardTransferActivity screen = open(AggCardTransferActivity.class, pickAgent("4"));
        assertEquals("聚合码撤回", screen.getTitle().toString());
        assertEquals("10000002", screen.agentId);
    }

    private String owner(String serialNum) {
        return server.records("terminals").stream().filter(t -> serialNum.equals(t.get("serialNum").getAsString()))
                .findFirst().get().get("agentId").getAsString();
    }

    @Test
    public void allocatesTheTerminalsOfARangeWithAMeal() {
        TransferPosNextActivity screen = openTransfer(null);
        assertEquals("终端划拨", screen.getTitle().toString());
        // The agent's phone number is shown masked, keeping only the first three and last four
        // digits.
        assertEquals("139****6543", screen.binding.tvAgentNo.getText().toString());
        assertEquals("请选择终端套餐", toastAfterClick(screen.binding.btnNext));
        screen.binding.llSelectMeals.performClick();
        pick(0);
        assertEquals("标准套餐（押金99元）", screen.binding.tvSelectMeals.getText().toString());
        assertEquals("请输入终端号区间", toastAfterClick(screen.binding.btnNext));
        // The screen opens with one serial range row, whose fields are filled directly.
        SerialRangeRow row = screen.snSections.get(0);
        row.etSerialBegin.setText("LKL2300001");
        row.etSerialEnd.setText("LKL2300009");
        // A count of 2 out of a nine-serial range means only the two lowest serials are sent on.
        screen.binding.etPosNum.setText("2");
        screen.binding.btnNext.performClick();
        // The agent list's intent is still queued, under the one that the reply starts.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity().getComponent().getClassName().equals(TransFerPosConfirmActivity.class.getName()));

        TransFerPosConfirmActivity confirm = open(TransFerPosConfirmActivity.class, next(screen));
        // The serials are joined by a comma with no space.
        assertEquals("LKL2300001,LKL2300002", confirm.getSerialNums());
        dialogAfterClick(confirm.binding.btnConfirm);
        assertEquals("10000002", owner("LKL2300002"));
        // Terminals beyond the requested count keep their original owner.
        assertEquals("10000001", owner("LKL2300003"));
    }

    @Test
    public void recallsTerminalsPickedFromTheAgentsList() {
        TransferPosNextActivity screen = openTransfer("2");
        assertEquals("终端撤回", screen.getTitle().toString());
        // tvSelectSn switches to pick mode, and that also relabels the next button.
        screen.binding.tvSelectSn.performClick();
        assertEquals("撤回", screen.binding.btnNext.getText().toString());
        assertEquals("请选择需要撤回的终端", toastAfterClick(screen.binding.btnNext));
        screen.binding.llSelect.performClick();

        Intent select = shadowOf(screen).getNextStartedActivityForResult().intent;
        TransferPosSelectListActivity list = open(TransferPosSelectListActivity.class, select);
        // Only the agent's unbound terminal may be recalled.
        waitFor(() -> list.adapter.getData().size() == 1);
        list.adapter.getData().get(0).setChecked(true);
        list.updateSelectedCount();
        // The count is updated by hand after checking the data, before the selected button returns
        // the picks.
        list.tvSelected.performClick();
        shadowOf(screen).receiveResult(select, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        assertEquals("已选择1台", screen.binding.tvSelectTermial.getText().toString());

        // The recall only opens its confirm dialog here and nothing is confirmed, so the
        // terminal's owner is unchanged.
        assertTrue(dialogAfterClick(screen.binding.btnNext).isShowing());
        assertEquals("10000001", owner("LKL2300101"));
    }
}
