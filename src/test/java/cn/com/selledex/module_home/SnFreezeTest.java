/*
 * Covers freezing terminal amounts and switching traffic fees, by SN range or by picked terminals.
 * The screens check their inputs with toasts. They then either start a confirm screen whose submit
 * writes to the server, or ask in a dialog first. field reads the written terminal records to show
 * which serials changed and which did not.
 */
package cn.com.selledex.module_home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.DialogInterface;

import cn.com.selledex.module_home.terminal.TransFerPosConfirmActivity;
import cn.com.selledex.module_home.terminalCommunication.SetCommunicationActivity;
import cn.com.selledex.module_home.terminalCommunication.SetCommunicationConfirmActivity;
import cn.com.selledex.module_home.terminalCommunication.SetSnFreezeActivity;

import com.google.gson.JsonObject;

import org.junit.Test;

public class SnFreezeTest extends ScreenTest {

    /**
     * Returns the key's value on the terminal with the serial, or null when the record lacks that
     * key. get() fails the test if no terminal has the serial.
     */
    private String field(String serialNum, String key) {
        JsonObject terminal = server.records("terminals").stream().filter(t -> serialNum.equals(t.get("serialNum").getAsString())).findFirst().get();
        return terminal.has(key) ? terminal.get(key).getAsString() : null;
    }

    @Test
    public void freezesTheUnboundTerminalsOfARange() {
        login("13871234567");
        SetSnFreezeActivity screen = open(SetSnFreezeActivity.class);
        assertEquals("请输入起始的SN", toastAfterClick(screen.binding.nextButton));
        screen.binding.startSnInput.setText("LKL2300001");
        screen.binding.endSnInput.setText("LKL2300009");
        screen.binding.nextButton.performClick();
        // The confirm screen starts only after the range is looked up, so the test waits for the
        // intent before opening it.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        TransFerPosConfirmActivity confirm = open(TransFerPosConfirmActivity.class, next(screen));
        // Unbound terminals of deposit type 02 only.
        assertEquals("LKL2300003,LKL2300004", confirm.getSerialNums());
        assertEquals("请输入冻结金额", toastAfterClick(confirm.binding.btnConfirm));
        confirm.binding.etFrozenAmount.setText("50.00");
        dialogAfterClick(confirm.binding.btnConfirm);
        assertEquals("50.00", field("LKL2300004", "freezeAmt"));
        // LKL2300002 lies in the typed range but keeps 0.00, because only the serials the confirm
        // screen listed are frozen.
        assertEquals("0.00", field("LKL2300002", "freezeAmt"));
    }

    @Test
    public void freezesPickedTerminalsShowingTheirPresentAmount() {
        login("13871234567");
        SetSnFreezeActivity screen = open(SetSnFreezeActivity.class);
        ((android.view.ViewGroup) screen.binding.tabLayout.getChildAt(0)).getChildAt(1).performClick();
        assertEquals("设置", screen.binding.nextButton.getText().toString());
        assertEquals("请选择需要设置的终端", toastAfterClick(screen.binding.nextButton));
        screen.binding.selectText.performClick();
        Intent select = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The select screen is asked for deposit type 02, the same type the range mode keeps.
        assertEquals("02", select.getStringExtra("depositType"));
        // Delivers one picked serial and its total in the same form as the select screen's result.
        shadowOf(screen).receiveResult(select, Activity.RESULT_OK, new Intent().putExtra("serialNums", "LKL2300005").putExtra("total", 1));
        // The screen then shows that terminal's present frozen amount, 99.00, before a new one is
        // typed.
        waitFor(() -> "99.00".equals(screen.binding.freezeAmountText.getText().toString()));
        screen.binding.freezeAmountInput.setText("120.00");
        dialogAfterClick(screen.binding.nextButton);
        assertEquals("120.00", field("LKL2300005", "freezeAmt"));
    }

    @Test
    public void switchesTheTrafficFeeOfARangeOnTheConfirmScreen() {
        login("13871234567");
        SetCommunicationActivity screen = open(SetCommunicationActivity.class);
        assertEquals("请选择终端政策", toastAfterClick(screen.binding.typeText));
        assertEquals("请选择终端政策", toastAfterClick(screen.binding.submitButton));
        screen.binding.policyNameText.performClick();
        waitFor(() -> "标准政策2023".equals(screen.binding.policyNameText.getText().toString()));
        screen.binding.serialNumBeginInput.setText("LKL2300001");
        screen.binding.serialNumEndInput.setText("LKL2300002");
        screen.binding.posNumInput.setText("99999999999");
        assertEquals("单次最多可以修改1000个终端", toastAfterClick(screen.binding.submitButton));
        // The count is of the whole range, which the change takes: the typed number does not cap it.
        screen.binding.posNumInput.setText("1");
        screen.binding.submitButton.performClick();
        waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);

        SetCommunicationConfirmActivity confirm = open(SetCommunicationConfirmActivity.class, next(screen));
        // One was typed, yet the confirm shows both unbound terminals of the range.
        assertEquals("未绑定终端：2台", confirm.binding.countText.getText().toString());
        assertEquals("请选择流量费收取方式", toastAfterClick(confirm.binding.submitButton));
        confirm.binding.typeText.performClick();
        // Option 1 shows the monthly charge and is stored as communicationType 02.
        pick(1);
        assertEquals("每月收取3元", confirm.binding.typeText.getText().toString());
        dialogAfterClick(confirm.binding.submitButton);
        assertEquals("02", field("LKL2300002", "communicationType"));
        // LKL2300003 is outside the range and gets no type.
        assertEquals(null, field("LKL2300003", "communicationType"));
    }

    @Test
    public void switchesTheTrafficFeeOfAllUnboundTerminalsAfterAsking() {
        login("13871234567");
        SetCommunicationActivity screen = open(SetCommunicationActivity.class);
        screen.binding.policyNameText.performClick();
        // Waits on selectedPolicy itself, since the type picker and submit need the loaded policy.
        waitFor(() -> screen.selectedPolicy != null);
        // The all-unbound box relabels submit and uses every unbound terminal of the policy, so no
        // SN is typed. The question then counts 3.
        screen.binding.allUnboundBox.performClick();
        assertEquals("确定", screen.binding.submitButton.getText().toString());
        screen.binding.typeText.performClick();
        pick(0);
        AlertDialog ask = (AlertDialog) dialogAfterClick(screen.binding.submitButton);
        assertEquals("确定切换全部未绑定终端？\n共3台", shadowOf(ask).getMessage().toString());
        // Confirming stores option 0 as type 01. The wait ends once LKL2300003 has it.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "01".equals(field("LKL2300003", "communicationType")));
    }
}
