/*
 * Tests the coupon list and the exchange screen it starts. Coupons are chosen in steps of five and
 * passed on as a mealsList extra. The exchange screen either submits a free pickup at once or
 * creates a delivered order that leads to the pay screen. Results are checked in the server's
 * orders records and in the coupon balances that the list reloads after the exchange returns.
 */
package cn.com.selledex.module_mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.com.selledex.module_account.AccountTest;
import cn.com.selledex.module_mall.activity.GoodsByMealActivity;
import cn.com.selledex.module_mall.activity.MyCouponsActivity;
import cn.com.selledex.module_mall.activity.PayActivity;
import cn.com.selledex.zhanye.R;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class CouponsTest extends AccountTest {

    /**
     * An id of 0 taps the row itself, which toggles its check. Any other id taps that child view.
     */
    private static void tap(ViewGroup list, int row, int id) {
        View item = list.getChildAt(row);
        (id == 0 ? item : item.findViewById(id)).performClick();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Waits for both the order info reply and the first meal row, since the assertions read both.
     */
    private static GoodsByMealActivity exchange(Intent intent) {
        GoodsByMealActivity exchange = Robolectric.buildActivity(GoodsByMealActivity.class, intent).setup().get();
        waitFor(() -> exchange.changeOrderInfo != null && exchange.binding.rvMeals.getChildCount() > 0);
        return exchange;
    }

    private static Intent exchangeOf(String meals) {
        return new Intent(RuntimeEnvironment.getApplication(), GoodsByMealActivity.class).putExtra("mealsList", meals);
    }

    @Test
    public void fiveChosenCouponsArePickedUpForFreeAndUsedUp() {
        loginAs("13871234567", "zy123456");
        MyCouponsActivity coupons = Robolectric.buildActivity(MyCouponsActivity.class).setup().get();
        waitFor(() -> coupons.meals.size() == 2);
        ViewGroup list = coupons.binding.recyclerView;
        assertEquals(View.GONE, coupons.binding.emptyView.rootView.getVisibility());
        assertEquals("剩余8张", text(list.getChildAt(0), R.id.tv_balance));
        // With nothing chosen the title action refuses and asks for a multiple of five.
        assertEquals("优惠券请选择5或5的倍数", toastAfterClick(coupons.binding.titleView));
        tap(list, 0, 0);
        tap(list, 0, R.id.iv_add);
        tap(list, 0, R.id.iv_add);
        // Checking row 0 starts it at 1, and two adds bring it to 3.
        assertEquals("3", text(list.getChildAt(0), R.id.tv_num));
        tap(list, 1, 0);
        tap(list, 1, R.id.iv_sub);
        // Subtracting at 1 unchecks the row instead of going down to 0.
        assertFalse(coupons.meals.get(1).isChecked());
        tap(list, 1, 0);
        tap(list, 1, R.id.iv_add);
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.iv_check).getVisibility());
        // Row 0's 3 plus row 1's 2 make 5, so the title action now starts the exchange with
        // request code 1.
        coupons.binding.titleView.performClick();
        ShadowActivity.IntentForResult started = shadowOf(coupons).getNextStartedActivityForResult();
        assertEquals(1, started.requestCode);

        GoodsByMealActivity exchange = exchange(started.intent);
        assertEquals(View.VISIBLE, exchange.binding.llPayTypeChooser.getVisibility());
        // Delivery is the default pay type, so the 12.00 freight is the whole total.
        assertEquals("¥ 12.00", exchange.binding.tvLogisticsFee.getText().toString());
        assertEquals("合计: ¥ 12.00", exchange.binding.tvTotal.getText().toString());
        View first = exchange.binding.rvMeals.getChildAt(0);
        assertEquals("1.电签POS兑换券", text(first, R.id.tv_meal_name));
        assertEquals("x3", text(first, R.id.tv_meal_num));
        assertTrue(((RadioButton) first.findViewById(R.id.rb_no_camera)).isChecked());
        first.findViewById(R.id.rb_has_camera).performClick();
        assertTrue(exchange.mealsList.get(0).isWithCamera());
        // The second pay type hides the freight details and brings the total to 0.00.
        exchange.binding.rbSecondPayType.performClick();
        assertEquals(View.GONE, exchange.binding.llFirstPayTypeInfo.getVisibility());
        assertEquals("合计: ¥ 0.00", exchange.binding.tvTotal.getText().toString());

        assertEquals("申领成功", toastAfterClick(exchange.binding.submitButton));
        assertTrue(exchange.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(exchange).getResultCode());
        JsonObject order = server.records("orders").get(4);
        // The pickup order is stored as orders record 4 at state 2, holding all five coupons and
        // its pay type.
        assertEquals(2, order.get("isState").getAsInt());
        assertEquals(5, order.get("totalNum").getAsInt());
        assertEquals("ZY0C1", order.get("payType").getAsString());
        // Returning OK makes the list reload its balances. Row 0 had 8, and using 3 leaves 5.
        shadowOf(coupons).receiveResult(started.intent, Activity.RESULT_OK, null);
        waitFor(() -> coupons.meals.get(0).getGiveBalance() == 5);
        assertEquals("剩余2张", text(list.getChildAt(1), R.id.tv_balance));
    }

    @Test
    public void aDeliveredExchangePaysItsFreightAndNeedsEnoughCoupons() {
        loginAs("13871234567", "zy123456");
        // Five coupons of this meal exceed this user's balance, so the submit is refused.
        GoodsByMealActivity short4 = exchange(exchangeOf("[{\"mealId\":\"C02\",\"mealName\":\"扫码盒兑换券\",\"mealNum\":\"5\"}]"));
        assertEquals("优惠券余额不足", toastAfterClick(short4.binding.submitButton));

        GoodsByMealActivity exchange = exchange(exchangeOf("[{\"mealId\":\"C01\",\"mealName\":\"电签POS兑换券\",\"mealNum\":\"5\"}]"));
        // A delivered exchange stores its order at state 1 and opens the pay screen for a result
        // with that order number.
        exchange.binding.submitButton.performClick();
        waitFor(() -> shadowOf(exchange).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult pay = shadowOf(exchange).getNextStartedActivityForResult();
        assertEquals(PayActivity.class.getName(), pay.intent.getComponent().getClassName());
        assertEquals(exchange.changeOrderInfo.getOrderNo(), pay.intent.getStringExtra("orderNo"));
        assertEquals(1, server.records("orders").get(4).get("isState").getAsInt());
        // Even a cancelled payment finishes the exchange screen with RESULT_OK.
        shadowOf(exchange).receiveResult(pay.intent, Activity.RESULT_CANCELED, null);
        assertTrue(exchange.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(exchange).getResultCode());
    }

    @Test
    public void withoutCouponsThereIsNothingToListOrExchange() {
        loginAs("18602805566", "wang8899");
        MyCouponsActivity coupons = Robolectric.buildActivity(MyCouponsActivity.class).setup().get();
        // This user holds no coupons, so the list shows its empty view.
        waitFor(() -> coupons.binding.emptyView.rootView.getVisibility() == View.VISIBLE);
        GoodsByMealActivity exchange = Robolectric.buildActivity(GoodsByMealActivity.class,
                exchangeOf("[{\"mealId\":\"C01\",\"mealNum\":\"5\"}]")).setup().get();
        // The exchange screen toasts when its goods lookup finds nothing. The submit is then
        // refused first for the missing address.
        waitFor(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请选择收货地址", toastAfterClick(exchange.binding.submitButton));
    }
}
