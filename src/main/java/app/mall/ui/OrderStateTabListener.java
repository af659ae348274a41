/*
 * Tab listener for the order list: selecting a tab stores its tag as the activity's order state
 * and reloads the list; unselect and reselect do nothing.
 */
package app.mall.ui;

import cn.com.selledex.module_mall.activity.OrderListActivity;

import com.google.android.material.tabs.TabLayout;

/**
 * Reloads the order list for the state a tab is tagged with.
 */
public class OrderStateTabListener implements TabLayout.OnTabSelectedListener {
    public final OrderListActivity activity;

    public OrderStateTabListener(OrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Every tab must carry an Integer tag, or this cast throws.
        activity.orderState = (Integer) tab.getTag();
        activity.load(true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
