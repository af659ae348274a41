/*
 * Drives the mall tab of the main screen under Robolectric, once signed out and once signed in,
 * against the test server that AccountTest provides. openMall builds MainActivity, switches to the
 * mall page and waits until the goods and the banner have loaded. Each test then clicks views and
 * reads which activity was started through opened. opened pops the next started intent, so every
 * click must be paired with exactly one call, in click order.
 */
package cn.com.selledex.module_mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.selledex.module_account.AccountTest;
import cn.com.selledex.module_account.activity.LoginBeforActivity;
import cn.com.selledex.module_mall.activity.GoodsDetailsActivity;
import cn.com.selledex.module_mall.activity.MyCouponsActivity;
import cn.com.selledex.module_mall.activity.MySendOutGoodsActivity;
import cn.com.selledex.module_mall.activity.OrderListActivity;
import cn.com.selledex.zhanye.MainActivity;
import cn.com.selledex.zhanye.R;

import app.mall.home.MallFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MallHomeTest extends AccountTest {

    private MainActivity main;

    /**
     * Checking rb_mall is what makes pages[3] the fragment under test. The wait needs both a
     * non-empty goods list and three children in the banner's first child, so no assertion runs
     * against a half-loaded page.
     */
    private MallFragment openMall() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.tabs.check(R.id.rb_mall);
        MallFragment mall = (MallFragment) main.pages[3];
        waitFor(() -> mall.goodsList.size() > 0 && ((ViewGroup) mall.binding.banner.getChildAt(0)).getChildCount() == 3);
        return mall;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Takes the intent off Robolectric's queue of started activities, so a second call sees the
     * next start rather than the same one.
     */
    private String opened() {
        Intent next = shadowOf(main).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void showsAdvertsAndGoodsOnSaleByTabAndAsksToLogInBeforeOpeningAny() {
        MallFragment mall = openMall();
        assertEquals(View.GONE, mall.binding.pointLayout.getVisibility());
        assertEquals(View.VISIBLE, mall.binding.sendOutGoodsLayout.getVisibility());
        ViewGroup grid = mall.binding.goodsRecycler;
        assertEquals(2, grid.getChildCount());
        assertEquals("99.00元", text(grid.getChildAt(0), R.id.tv_price));
        assertEquals("100积分+59.00元", text(grid.getChildAt(1), R.id.tv_price));
        assertEquals(View.GONE, grid.getChildAt(0).findViewById(R.id.tv_market_price).getVisibility());

        // Switching to the 兑换 tab reloads the grid, and pay type 4 on the first item shows the
        // reload has finished. After it, the one item shows its market price and hides the normal
        // price, the reverse of the first tab.
        clickText(mall.binding.tabLayout, "兑换");
        waitFor(() -> "4".equals(mall.goodsList.get(0).getPayType()));
        assertEquals(1, grid.getChildCount());
        assertEquals("展业兑换机具", text(grid.getChildAt(0), R.id.tv_goods_name));
        assertEquals("市场价：299.00", text(grid.getChildAt(0), R.id.tv_market_price));
        assertEquals(View.GONE, grid.getChildAt(0).findViewById(R.id.tv_price).getVisibility());

        // No one is logged in here, so both a goods row and the coupons entry lead to the login
        // screen instead of their own pages.
        grid.getChildAt(0).performClick();
        assertEquals(LoginBeforActivity.class.getName(), opened());
        mall.binding.couponsLayout.performClick();
        assertEquals(LoginBeforActivity.class.getName(), opened());
    }

    @Test
    public void aLoggedInUserOpensGoodsOrdersCouponsAndSendOuts() {
        loginAs("13871234567", "zy123456");
        MallFragment mall = openMall();
        // Row 1 is the second goods item. Its details screen gets the whole item as JSON in the
        // "goods" extra, checked here by its id.
        mall.binding.goodsRecycler.getChildAt(1).performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertTrue(details.getStringExtra("goods").contains("\"id\":\"G1002\""));
        mall.binding.transRecordLayout.performClick();
        assertEquals(OrderListActivity.class.getName(), opened());
        mall.binding.couponsLayout.performClick();
        assertEquals(MyCouponsActivity.class.getName(), opened());
        mall.binding.sendOutGoodsLayout.performClick();
        assertEquals(MySendOutGoodsActivity.class.getName(), opened());
    }
}
