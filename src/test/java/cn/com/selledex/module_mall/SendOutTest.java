/*
 * Tests the seller's side of an order. The send-out list leads to a details screen where the
 * seller either ships a pending order, giving terminal serial ranges and express data, or closes
 * an order of coupons. details(row) opens one list row's screen through its 去发货 button and waits
 * for the status to load. Checks after each action read both the screen and the server's order
 * records.
 */
package cn.com.selledex.module_mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.selledex.module_account.AccountTest;
import cn.com.selledex.module_mall.activity.MySendOutGoodsActivity;
import cn.com.selledex.module_mall.activity.MySendOutGoodsDetailsActivity;
import app.mall.bindings.SendOutSnSectionBinding;
import cn.com.selledex.zhanye.R;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class SendOutTest extends AccountTest {

    @Before
    public void logIn() {
        loginAs("13871234567", "zy123456");
    }

    /**
     * The logged-in user has two orders to send, and the row's action must read 去发货 before it is
     * clicked.
     */
    private MySendOutGoodsDetailsActivity details(int row) {
        MySendOutGoodsActivity list = Robolectric.buildActivity(MySendOutGoodsActivity.class).setup().get();
        waitFor(() -> list.orderList.size() == 2);
        assertEquals("去发货", ((TextView) list.recyclerView.getChildAt(row).findViewById(R.id.tv_action)).getText().toString());
        list.recyclerView.getChildAt(row).findViewById(R.id.tv_action).performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        MySendOutGoodsDetailsActivity details = Robolectric.buildActivity(MySendOutGoodsDetailsActivity.class, opened).setup().get();
        waitFor(() -> details.binding.tvStatus.length() > 0);
        return details;
    }

    /**
     * A range is the start and end fields of one section row. The screen counts the terminals
     * between the two ends.
     */
    private static void range(SendOutSnSectionBinding row, String start, String end) {
        row.snStartInput.setText(start);
        row.snEndInput.setText(end);
    }

    @Test
    public void aWaitingOrderIsSentWithTerminalRangesCoveringEveryDevice() {
        MySendOutGoodsDetailsActivity details = details(1);
        assertEquals("待发货", details.binding.tvStatus.getText().toString());
        assertEquals("5台", details.binding.tvTotalCount.getText().toString());
        assertEquals(1, details.binding.llSnSectionList.getChildCount());
        assertEquals(View.GONE, details.binding.llDeliveryInfo.getVisibility());
        // Sending needs a filled range before anything else.
        assertEquals("请输入终端号区间", toastAfterClick(details.binding.btnSendOut));

        // Adding a section appends a second row, and that row's remove icon takes it off again,
        // leaving one.
        details.binding.btnAddSnSection.performClick();
        assertEquals(2, details.snSections.size());
        details.snSections.get(1).removeIcon.performClick();
        assertEquals(1, details.binding.llSnSectionList.getChildCount());
        range(details.snSections.get(0), "LKL0020001", "LKL0020004");
        // Choosing rbDelivery reveals the express fields, which then become required as well.
        details.binding.rbDelivery.performClick();
        assertEquals(View.VISIBLE, details.binding.llDeliveryInfo.getVisibility());
        assertEquals("请输入快递信息", toastAfterClick(details.binding.btnSendOut));
        type(details.binding.logisticTypeInput, "中通快递");
        type(details.binding.logisticNoInput, "ZT7531902468");
        // LKL0020001 to LKL0020004 covers 4 terminals against the order's 5, so sending is
        // refused. Extending the end to LKL0020005 gives 5, and the order ships.
        assertEquals("终端数量4台与订单5台不符", toastAfterClick(details.binding.btnSendOut));

        range(details.snSections.get(0), "LKL0020001", "LKL0020005");
        assertEquals("发货成功", toastAfterClick(details.binding.btnSendOut));
        // After shipping, the order reads 已发货 and record 2 holds the express name and number. The
        // bottom bar is gone and the range fields are read-only.
        waitFor(() -> "已发货".equals(details.binding.tvStatus.getText().toString()));
        JsonObject order = server.records("orders").get(2);
        assertEquals("中通快递", order.get("express").getAsString());
        assertEquals("ZT7531902468", order.get("deliveryNo").getAsString());
        assertEquals(View.GONE, details.binding.llBottom.getVisibility());
        EditText shipped = details.binding.llSnSectionList.getChildAt(0).findViewById(R.id.et_sn_end);
        assertEquals("LKL0020005", shipped.getText().toString());
        assertFalse(shipped.isEnabled());
        assertEquals("ZT7531902468", details.binding.tvDeliveryNo.getText().toString());
    }

    @Test
    public void anOrderOfSeveralCouponsIsListedByMealAndCanBeClosed() {
        // Row 0 is an order of coupons, listed by meal with a running number and a count. Closing
        // it takes effect at once: the state becomes 4 on the server and all send-out controls are
        // hidden.
        MySendOutGoodsDetailsActivity details = details(0);
        assertEquals(View.VISIBLE, details.binding.llMealList.getVisibility());
        View second = details.binding.rvMealList.getChildAt(1);
        assertEquals("2.扫码盒兑换券", ((TextView) second.findViewById(R.id.tv_meal_name)).getText().toString());
        assertEquals("x5", ((TextView) second.findViewById(R.id.tv_meal_num)).getText().toString());
        assertEquals("订单已关闭", toastAfterClick(details.binding.btnCloseOrder));
        waitFor(() -> "已关闭".equals(details.binding.tvStatus.getText().toString()));
        assertEquals("订单已取消", details.binding.tvStatusTip.getText().toString());
        assertEquals(View.VISIBLE, details.binding.tvStatusTip.getVisibility());
        assertEquals(View.GONE, details.binding.llBottom.getVisibility());
        assertFalse(details.binding.btnAddSnSection.isShown());
        assertEquals(4, server.records("orders").get(3).get("isState").getAsInt());
    }
}
