/*
 * Drives the terminal screens of the home module through ScreenTest's helpers. Each test logs in,
 * opens a screen, fills its bound views and clicks, then follows the started intent into the next
 * screen with next(). Validation is checked through the toast text that a click produces. A
 * completed action is checked by reading the server's records back instead of the screen. Any
 * assertion that depends on an asynchronous reply is preceded by waitFor, so the steps always run
 * as fill, click, wait, assert.
 */
package cn.com.selledex.module_home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.com.selledex.module_home.terminal.ActivateListActivity;
import cn.com.selledex.module_home.terminal.FastChargeSettingActivity;
import cn.com.selledex.module_home.terminal.QueryActivateListActivity;
import cn.com.selledex.module_home.terminal.TermChargeDetailsActivity;
import cn.com.selledex.module_home.terminal.TermChargeRecordActivity;
import cn.com.selledex.module_home.terminal.TermPolicySwitchActivity;
import cn.com.selledex.module_home.terminal.TerminalPolicySwitchConfirmActivity;
import cn.com.selledex.module_home.terminal.TerminalQueryActivity;
import cn.com.selledex.module_home.terminal.TerminalQueryListActivity;
import cn.com.selledex.module_home.terminal.TransFerPosConfirmActivity;
import cn.com.selledex.module_home.terminal.TransferPosSelectListActivity;
import cn.com.selledex.zhanye.R;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TerminalTest extends ScreenTest {

    /**
     * Finds a seeded terminal by serial number in the server's terminals records. The final get()
     * throws NoSuchElementException when nothing matches, so a mistyped serial fails the test at
     * once instead of yielding null.
     */
    private JsonObject terminal(String serialNum) {
        return server.records("terminals").stream().filter(t -> serialNum.equals(t.get("serialNum").getAsString())).findFirst().get();
    }

    /**
     * Presses the positive button. This assumes the dialog is already showing, because an
     * AlertDialog only creates its buttons once it is shown.
     */
    private static void confirm(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void setsTheFastChargeFeeOfARangeOrOfPickedTerminals() {
        login("13871234567");
        FastChargeSettingActivity screen = open(FastChargeSettingActivity.class);
        screen.binding.etStartSn.setText("LKL2300004");
        screen.binding.etEndSn.setText("LKL2300005");
        screen.binding.tvSubmit.performClick();
        // The range submit waits for a server reply before it starts the confirm screen, so that
        // intent is awaited before next(screen) takes it.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        TransFerPosConfirmActivity confirm = open(TransFerPosConfirmActivity.class, next(screen));
        // An empty fee is refused before any request is sent, so the stored fee can only change
        // after a fee is typed.
        assertEquals("请输入秒到服务费", toastAfterClick(confirm.binding.btnConfirm));
        confirm.binding.etServiceFee.setText("2.50");
        dialogAfterClick(confirm.binding.btnConfirm);
        // Only the first serial of the range is checked, and the fee is compared as the typed
        // string.
        assertEquals("2.50", terminal("LKL2300004").get("snServFee").getAsString());

        // Pick mode makes the submit require a picked terminal list instead of the serial range
        // fields.
        screen.binding.rgMode.check(R.id.rb_mode_select);
        assertEquals("请选择需要设置的终端", toastAfterClick(screen.binding.tvSubmit));
        screen.binding.tvSelect.performClick();
        Intent select = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Returns the selection screen's result directly: one serial and a total of 1, as the
        // selection list would send them.
        shadowOf(screen).receiveResult(select, Activity.RESULT_OK, new Intent().putExtra("serialNums", "LKL2300001").putExtra("total", 1));
        // The fee field is refilled from a reply after the result arrives. Waiting for that reply
        // keeps it from overwriting the value typed next.
        waitFor(() -> "0.00".equals(screen.binding.etServiceFee.getText().toString()));
        screen.binding.etServiceFee.setText("1.00");
        dialogAfterClick(screen.binding.tvSubmit);
        assertEquals("1.00", terminal("LKL2300001").get("snServFee").getAsString());
    }

    @Test
    public void activationQueryNeedsAnOrderedDateRange() {
        QueryActivateListActivity screen = open(QueryActivateListActivity.class);
        // No login is needed here, because these checks refuse the submit before any request is
        // sent.
        assertEquals("请选择开始日期", toastAfterClick(screen.binding.tvSubmit));
        screen.binding.tvBeginDate.setText("2024-03-09");
        screen.binding.tvEndDate.setText("2024-03-01");
        // A begin date later than the end date is refused with its own toast.
        assertEquals("开始日期不能大于结束日期", toastAfterClick(screen.binding.tvSubmit));
        screen.binding.tvEndDate.setText("2024-03-31");
        screen.binding.etPsamStart.setText("LKL2300001");
        screen.binding.tvSubmit.performClick();
        // The start of the range reaches the list screen as the psamStart extra.
        assertEquals("LKL2300001", next(screen).getStringExtra("psamStart"));
    }

    @Test
    public void listsTheActivatedTerminalsOfTheDatesAndRange() {
        login("13871234567");
        QueryActivateListActivity screen = open(QueryActivateListActivity.class);
        screen.binding.tvBeginDate.setText("2026-01-01");
        screen.binding.tvEndDate.setText("2026-12-31");
        screen.binding.etPsamStart.setText("LKL2301000101");
        screen.binding.etPsamEnd.setText("LKL2301000109");
        screen.binding.tvSubmit.performClick();
        // 0101 was activated before the dates, 0104 not at all; 0201 (another agent's) is past the range.
        ActivateListActivity list = open(ActivateListActivity.class, next(screen));
        // The count of two marks the end of the load, so the rows are read only after it. Row 0 is
        // the lowest qualifying serial.
        waitFor(() -> list.orders.size() == 2);
        assertEquals("LKL2301000102", list.orders.get(0).getSerialNum());
        // Reads the activation date from the laid-out second row, so this assertion needs both
        // rows to be bound.
        assertEquals("2026-12-04", ((TextView) list.recyclerView.getChildAt(1).findViewById(R.id.tv_action)).getText().toString());
    }

    @Test
    public void switchesThePolicyOfCountedTerminals() {
        login("13871234567");
        TermPolicySwitchActivity screen = open(TermPolicySwitchActivity.class);
        // The policy is checked before the serial range.
        assertEquals("请选择终端政策", toastAfterClick(screen.binding.tvSubmit));
        screen.binding.tvPolicyName.performClick();
        pick(0);
        screen.binding.etStartSn.setText("LKL2300001");
        screen.binding.etEndSn.setText("LKL2300009");
        screen.binding.tvSubmit.performClick();
        // The confirm screen is started for a result, and only after the count reply, hence this
        // wait.
        waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);

        TerminalPolicySwitchConfirmActivity confirm = open(TerminalPolicySwitchConfirmActivity.class, next(screen));
        // The header joins the chosen policy's name with the number of unbound terminals found in
        // the range, three here.
        assertEquals("标准政策2023：未绑定终端3台", confirm.binding.tvPolicyName.getText().toString());
        // The present policy is left out, so the only other one is chosen.
        waitFor(() -> "电签政策".equals(confirm.binding.tvTargetPolicy.getText().toString()));
        dialogAfterClick(confirm.binding.tvSubmit);
        // A terminal inside the counted range now carries the target policy's id.
        assertEquals("P02", terminal("LKL2300003").get("policyId").getAsString());
    }

    @Test
    public void queriesTerminalsByBrandAndModel() {
        login("13871234567");
        TerminalQueryActivity screen = open(TerminalQueryActivity.class);
        // A model needs a brand first, so clicking the model field before that only shows a toast.
        assertEquals("请选择品牌", toastAfterClick(screen.binding.tvModel));
        screen.binding.tvBrand.performClick();
        pick(0);
        screen.binding.tvModel.performClick();
        pick(1);
        assertEquals("拉卡拉Q1电签", screen.binding.tvModel.getText().toString());
        screen.binding.tvSubmit.performClick();

        TerminalQueryListActivity list = open(TerminalQueryListActivity.class, next(screen));
        waitFor(() -> list.adapter.getData().size() == 2);
        // After a pull-to-refresh the list is awaited at two rows again before the row action is
        // tried.
        list.binding.refreshLayout.autoRefresh();
        waitFor(() -> list.adapter.getData().size() == 2);
        // The first row's action copies its terminal number and confirms the copy with a toast.
        assertEquals("终端号复制成功", toastAfterClick(list.binding.rvList.getChildAt(0).findViewById(R.id.tv_action)));
    }

    @Test
    public void shipsAnExchangeOrderWithPickedTerminals() {
        login("13871234567");
        // Rewrites the first exchange order's creation time to the current day. The records screen
        // is then expected to list exactly this one order.
        server.records("convertOrders").get(0).addProperty("dtCreate", new SimpleDateFormat("yyyy-MM-dd 09:00:00", Locale.CHINA).format(new Date()));
        TermChargeRecordActivity records = open(TermChargeRecordActivity.class);
        waitFor(() -> records.adapter.getData().size() == 1);
        records.binding.rvList.getChildAt(0).performClick();

        TermChargeDetailsActivity details = open(TermChargeDetailsActivity.class, next(records));
        // The action bar appears only once the details reply has loaded, and the state text is
        // checked after that.
        waitFor(() -> details.binding.layoutActions.getVisibility() == View.VISIBLE);
        assertEquals("待处理", details.binding.tvConvertState.getText().toString());
        // Shipping is refused at each missing input in a fixed order: picked terminals first, then
        // the ship method, then the courier name.
        assertEquals("请选择发货终端", toastAfterClick(details.binding.tvConfirm));
        details.binding.tvLink.performClick();
        Intent select = shadowOf(details).getNextStartedActivityForResult().intent;
        TransferPosSelectListActivity list = open(TransferPosSelectListActivity.class, select);
        // The user's unbound terminals of the order's policy only.
        waitFor(() -> list.adapter.getData().size() == 3);
        list.adapter.getData().get(0).setChecked(true);
        list.adapter.getData().get(1).setChecked(true);
        // Checking items on the adapter data does not refresh the count, so updateSelectedCount is
        // called by hand before the selected button returns them.
        list.updateSelectedCount();
        list.tvSelected.performClick();
        // Passes the selection list's result intent back to the details screen as the answer to
        // its request.
        shadowOf(details).receiveResult(select, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        assertEquals("请选择发货方式", toastAfterClick(details.binding.tvConfirm));
        // tvActionEnd picks the express ship method, which then requires the company and number
        // fields.
        details.binding.tvActionEnd.performClick();
        assertEquals("请输入快递公司名称", toastAfterClick(details.binding.tvConfirm));
        details.binding.etExpressCompany.setText("顺丰速运");
        details.binding.etExpressNo.setText("SF1300500001");
        // The confirm click opens an AlertDialog, and the ship request is sent only after its
        // positive button is pressed.
        confirm((AlertDialog) dialogAfterClick(details.binding.tvConfirm));
        // State 2 is the value the shipped order is expected to hold. The picked terminal's
        // agentId then points to the other agent.
        waitFor(() -> "2".equals(server.records("convertOrders").get(0).get("convertState").getAsString()));
        assertEquals("10000002", terminal("LKL2300002").get("agentId").getAsString());
    }

    @Test
    public void theBuyerCancelsAWaitingOrder() {
        // A second user opens the details directly by order id with convertFlag 1. The test
        // expects tvAction to become visible for this user.
        login("13929876543");
        TermChargeDetailsActivity details = open(TermChargeDetailsActivity.class, "id", "CV001", "convertFlag", "1");
        waitFor(() -> details.binding.tvAction.getVisibility() == View.VISIBLE);
        confirm((AlertDialog) dialogAfterClick(details.binding.tvAction));
        // State 3 is the value the cancelled order is expected to hold.
        waitFor(() -> "3".equals(server.records("convertOrders").get(0).get("convertState").getAsString()));
    }
}
