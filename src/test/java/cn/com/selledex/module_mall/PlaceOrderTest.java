/*
 * Places an order from a goods details screen. placeOrder makes the same choices a user would,
 * then turns the details screen's started intent into a live PlaceOrderActivity. One test follows
 * a full order to a chosen address through payment and back to the order list; the other checks
 * what a user with no address on file gets. Freight depends on the address, so each fee check
 * first waits for the fee to settle.
 */
package cn.com.selledex.module_mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.selledex.module_account.AccountTest;
import cn.com.selledex.module_mall.activity.AddressManagerActivity;
import cn.com.selledex.module_mall.activity.GoodsDetailsActivity;
import cn.com.selledex.module_mall.activity.OrderListActivity;
import cn.com.selledex.module_mall.activity.PayActivity;
import cn.com.selledex.module_mall.activity.PlaceOrderActivity;
import cn.com.selledex.module_mall.http.response.AddressInfo;
import cn.com.selledex.zhanye.R;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

public class PlaceOrderTest extends AccountTest {

    /** Two packs of ten of the first goods, chosen on its details screen. */
    static PlaceOrderActivity placeOrder() {
        // The rows are tapped in this order, each by position and child view id: policy, policy
        // type, meal, then the meal's add button. Buy is pressed only after all four.
        GoodsDetailsActivity details = GoodsDetailsTest.open("G1001");
        GoodsDetailsTest.tap(details.binding.policyList, 0, R.id.tv_option);
        GoodsDetailsTest.tap(details.binding.policyTypeList, 1, R.id.tv_option);
        GoodsDetailsTest.tap(details.binding.mealList, 0, R.id.rb_meals);
        GoodsDetailsTest.tap(details.binding.mealList, 0, R.id.tv_add);
        details.binding.buyButton.performClick();
        waitFor(() -> shadowOf(details).peekNextStartedActivity() != null);
        // Robolectric keeps every start in a second list too; take it off both.
        shadowOf(details).getNextStartedActivityForResult();
        // The plain start list is read last, and its intent carries the chosen goods into the
        // order screen.
        return Robolectric.buildActivity(PlaceOrderActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void placesTheOrderToTheChosenAddressAndOpensItsPayment() {
        loginAs("13871234567", "zy123456");
        PlaceOrderActivity place = placeOrder();
        // The user's default address loads with the screen, and its freight of 12.00 shows that
        // loading has finished.
        waitFor(() -> "¥ 12.00".equals(text(place.binding.tvLogisticsFee)));
        assertEquals("张伟 13871234567", text(place.binding.tvAddressContact));

        place.binding.addressLayout.performClick();
        ShadowActivity.IntentForResult manager = shadowOf(place).getNextStartedActivityForResult();
        assertEquals(AddressManagerActivity.class.getName(), manager.intent.getComponent().getClassName());
        // The address manager is told which address is current, here A1001, and the second seeded
        // address comes back as the result. With it the freight doubles to 24.00, and the total is
        // checked only after that.
        assertEquals("A1001", ((AddressInfo) manager.intent.getSerializableExtra("currentAddress")).getId());
        AddressInfo far = new Gson().fromJson(server.records("addresses").get(1), AddressInfo.class);
        shadowOf(place).receiveResult(manager.intent, Activity.RESULT_OK, new Intent().putExtra("address", far));
        waitFor(() -> "¥ 24.00".equals(text(place.binding.tvLogisticsFee)));
        assertEquals("合计: ¥ 2004.00", text(place.binding.tvTotal));

        type(place.binding.etRemark, "工作日送货");
        // Submitting writes the new order as the fifth server record, in state 1 with the chosen
        // contact and the remark. It also opens payment for result with request code 2 and the
        // total as the amount.
        place.binding.submitButton.performClick();
        waitFor(() -> shadowOf(place).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult pay = shadowOf(place).getNextStartedActivityForResult();
        assertEquals(PayActivity.class.getName(), pay.intent.getComponent().getClassName());
        assertEquals(2, pay.requestCode);
        JsonObject order = server.records("orders").get(4);
        assertEquals(place.changeOrderInfo.getOrderNo(), pay.intent.getStringExtra("orderNo"));
        assertTrue(pay.intent.getStringExtra("url").endsWith("amount=2004.00"));
        assertEquals(1, order.get("isState").getAsInt());
        assertEquals("王芳", order.get("contact").getAsString());
        assertEquals("工作日送货", order.get("orderRemark").getAsString());

        // Cancelling payment still leaves the screen: the order list is started through the
        // application and this activity finishes.
        shadowOf(place).receiveResult(pay.intent, Activity.RESULT_CANCELED, null);
        assertEquals(OrderListActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(place.isFinishing());
    }

    @Test
    public void anOrderNeedsAnAddressAndTheFreightRuleShowsOnTap() {
        // This account has no address on file, so submit stops at the address toast. The freight
        // tip opens a popup holding the freight rule text.
        loginAs("18602805566", "wang8899");
        PlaceOrderActivity place = placeOrder();
        assertEquals("请选择收货地址", toastAfterClick(place.binding.submitButton));
        place.binding.freightTip.performClick();
        PopupWindow tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(text(tip.getContentView().findViewById(R.id.tv_tip)).startsWith("根据寄送距离及机器重量计算运费。"));
    }
}
