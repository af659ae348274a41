/*
 * Opens the order details screen for the tapped row of the order list.
 */
package app.mall.ui;

import android.view.View;

import app.core.lib.base.OrderListHost;

import cn.com.selledex.module_mall.activity.OrderListActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import support.util.CommonUtils;

/**
 * Whole-item click; opens the same details route with the same key as the action button in
 * OrderListActionClickListener.
 */
public final class OrderListItemOpenListener implements BaseQuickAdapter.OnItemClickListener {

    public final OrderListActivity activity;

    public OrderListItemOpenListener(OrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Held as OrderListHost, the type whose orders field is read below; OrderListActivity can
        // be assigned to it.
        OrderListHost self = activity;
        Postcard postcard = ARouter.getInstance().build("/module_mall/order_details");
        // CommonUtils.navigateWithItem receives the host's orders list, the tapped position, the
        // prepared postcard and the "orderInfo" key.
        CommonUtils.navigateWithItem(self.orders, position, postcard, "orderInfo");
    }
}
