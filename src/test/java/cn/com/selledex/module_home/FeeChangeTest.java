/*
 * Runs the terminal fee change from the policy choice to the confirm screen. The fee cannot be
 * chosen before a policy, and the count must be present and at most 1000. The screen asks in a
 * dialog before starting the confirm screen for a result. The confirm submit then writes feeCode
 * onto the terminal records of the range.
 */
package cn.com.selledex.module_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import cn.com.selledex.module_home.terminalFee.TerminalFeeChangeActivity;
import cn.com.selledex.module_home.terminalFee.TerminalFeeChangeConfirmActivity;

import org.junit.Test;

public class FeeChangeTest extends ScreenTest {

    @Test
    public void switchesTheFeeOfThePolicysTerminalsInARange() {
        login("13871234567");
        TerminalFeeChangeActivity screen = open(TerminalFeeChangeActivity.class);
        assertEquals("请选择终端政策", toastAfterClick(screen.binding.feeText));
        assertEquals("请选择终端政策", toastAfterClick(screen.binding.submitButton));
        screen.binding.policyText.performClick();
        // The policy tap loads and fills in the policy. Only after that does the fee tap open a
        // picker instead of the toast.
        waitFor(() -> "标准政策2023".equals(screen.binding.policyText.getText().toString()));
        screen.binding.feeText.performClick();
        pick(1);
        assertEquals("0.63%", screen.binding.feeText.getText().toString());
        screen.binding.serialBeginText.setText("LKL2300001");
        screen.binding.serialEndText.setText("LKL2300009");
        assertEquals("请输入终端数量", toastAfterClick(screen.binding.submitButton));
        // A value past the int range and 1001 give the same cap toast, so an overflowing count is
        // handled as too many rather than as bad input.
        screen.binding.countText.setText("99999999999");
        assertEquals("单次最多可以修改1000个终端", toastAfterClick(screen.binding.submitButton));
        screen.binding.countText.setText("1001");
        assertEquals("单次最多可以修改1000个终端", toastAfterClick(screen.binding.submitButton));
        screen.binding.countText.setText("2");
        AlertDialog ask = (AlertDialog) dialogAfterClick(screen.binding.submitButton);
        // The question says 3 even though 2 was typed, so the total comes from the terminals found
        // in the range.
        assertEquals("确定切换当前政策的终端？\n共3台", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);

        TerminalFeeChangeConfirmActivity confirm = open(TerminalFeeChangeConfirmActivity.class, shadowOf(screen).getNextStartedActivityForResult().intent);
        assertEquals("标准政策2023：共3台（已绑定0台，未绑定3台）", confirm.binding.policyText.getText().toString());
        dialogAfterClick(confirm.binding.submitButton);
        // Record 2 gets F063 while record 3 gets no feeCode at all.
        assertEquals("F063", server.records("terminals").get(2).get("feeCode").getAsString());
        assertFalse(server.records("terminals").get(3).has("feeCode"));
    }
}
