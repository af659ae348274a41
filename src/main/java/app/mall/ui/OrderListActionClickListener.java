/*
 * Child-click handler for the order list adapter: a tap on an item's action button routes to the
 * order details screen and carries the order at the tapped position from the activity's orders
 * list. It reads that list through the OrderListHost view of the activity at click time, so it
 * sees whatever the last load left there.
 */
package app.mall.ui;

import android.view.View;

import app.core.lib.base.OrderListHost;

import cn.com.selledex.module_mall.activity.OrderListActivity;
import cn.com.selledex.zhanye.R;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import support.util.CommonUtils;

public final class OrderListActionClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    public final OrderListActivity activity;

    public OrderListActionClickListener(OrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        OrderListHost self = activity;
        int id = view.getId();
        // Only the action button opens the details; other child views of the item are ignored.
        if (id == R.id.tv_action) {
            Postcard postcard = ARouter.getInstance().build("/module_mall/order_details");
            // position must index self.orders in the same order as the adapter; the entry goes
            // under key "orderInfo".
            CommonUtils.navigateWithItem(self.orders, position, postcard, "orderInfo");
        }
    }
}
