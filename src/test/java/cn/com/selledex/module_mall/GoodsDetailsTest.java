/*
 * Tests the goods details screen, which is opened with a goods extra holding only an id. The
 * screen fetches the goods and either fills its views or finishes. The buy panel asks in turn for
 * a policy, a policy version and a meal. Buying passes these choices as JSON extras to the order
 * screen.
 */
package cn.com.selledex.module_mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import cn.com.selledex.module_account.AccountTest;
import cn.com.selledex.module_mall.activity.GoodsDetailsActivity;
import cn.com.selledex.module_mall.activity.PlaceOrderActivity;
import cn.com.selledex.zhanye.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class GoodsDetailsTest extends AccountTest {

    /**
     * Waits for either of the fetch's two outcomes: a loaded goods name or a finishing screen.
     */
    static GoodsDetailsActivity open(String goodsId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class)
                .putExtra("goods", "{\"id\":\"" + goodsId + "\"}");
        GoodsDetailsActivity details = Robolectric.buildActivity(GoodsDetailsActivity.class, intent).setup().get();
        waitFor(() -> details.goodsInfo.getGoodsName() != null || details.isFinishing());
        return details;
    }

    static void tap(ViewGroup list, int row, int id) {
        list.getChildAt(row).findViewById(id).performClick();
    }

    @Test
    public void buyingAsksForPolicyVersionAndMealThenOpensThePlaceOrderScreen() {
        loginAs("13871234567", "zy123456");
        GoodsDetailsActivity details = open("G1001");
        assertEquals("拉卡拉电签POS机", details.binding.goodsName.getText().toString());
        assertEquals("99.00元", details.binding.priceText.getText().toString());
        details.binding.openPanel.performClick();
        assertEquals(View.VISIBLE, details.binding.viewMask.getVisibility());

        // Each missing choice is refused in a fixed order: policy, then version, then meal.
        assertEquals("请选择政策", toastAfterClick(details.binding.buyButton));
        tap(details.binding.policyList, 0, R.id.tv_option);
        // Picking a policy fills and shows its version list, which holds two versions here.
        assertEquals(2, details.binding.policyTypeList.getChildCount());
        assertEquals(View.VISIBLE, details.binding.layoutPolicyType.getVisibility());
        assertEquals("请选择政策版本", toastAfterClick(details.binding.buyButton));
        tap(details.binding.policyTypeList, 1, R.id.tv_option);
        assertEquals("请选择套餐", toastAfterClick(details.binding.buyButton));
        tap(details.binding.mealList, 0, R.id.rb_meals);
        tap(details.binding.mealList, 0, R.id.tv_add);
        // Two packs of the ten-unit meal make 20 units, and 20 × 99.00 = 1980.00.
        assertEquals("合计：1980.00元，共20台", details.binding.panelPriceText.getText().toString());

        details.binding.buyButton.performClick();
        waitFor(() -> shadowOf(details).peekNextStartedActivity() != null);
        Intent order = shadowOf(details).getNextStartedActivity();
        assertEquals(PlaceOrderActivity.class.getName(), order.getComponent().getClassName());
        // num counts packs while goodsNum counts units.
        assertEquals(2, order.getIntExtra("num", 0));
        assertEquals(20, order.getIntExtra("goodsNum", 0));
        assertTrue(order.getStringExtra("order").contains("\"mealName\":\"10台装\""));
        assertTrue(order.getStringExtra("policyType").contains("\"policyType\":\"V2\""));
        // Buying starts the close animation on the buy panel.
        assertSame(details.closeAnimation, details.binding.layoutBuyPanel.getAnimation());
    }

    @Test
    public void aSinglePolicyAndTheDefaultCameraArePreselected() {
        GoodsDetailsActivity details = open("G1002");
        assertEquals("100积分+59.00元", details.binding.priceText.getText().toString());
        // With a single policy the policy list is hidden and its version is preselected, as is
        // camera type N.
        assertEquals(View.GONE, details.binding.policyList.getVisibility());
        assertEquals("V1", details.selectedPolicyType.getPolicyType());
        assertEquals("N", details.selectedCamera.getCameraType());
        // Tapping row 1 of the camera list selects type Y and marks that option selected.
        tap(details.binding.cameraList, 1, R.id.tv_option);
        assertEquals("Y", details.selectedCamera.getCameraType());
        assertTrue(details.binding.cameraList.getChildAt(1).findViewById(R.id.tv_option).isSelected());
        assertEquals("请选择套餐", toastAfterClick(details.binding.buyButton));

        GoodsDetailsActivity coupons = open("G2001");
        // Coupon goods show the coupon layout and tag and hide the price.
        assertEquals(View.VISIBLE, coupons.binding.couponLayout.getVisibility());
        assertEquals(View.VISIBLE, coupons.binding.mealCouponTag.getVisibility());
        assertEquals(View.GONE, coupons.binding.priceText.getVisibility());
    }

    @Test
    public void unknownGoodsCloseTheScreen() {
        GoodsDetailsActivity details = open("G9999");
        assertTrue(details.isFinishing());
        assertEquals("商品不存在", ShadowToast.getTextOfLatestToast());
    }
}
