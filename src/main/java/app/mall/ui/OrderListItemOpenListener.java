package app.mall.ui;

import android.view.View;

import app.core.lib.base.OrderListHost;

import cn.com.selledex.module_mall.activity.OrderListActivity;

import com.alibaba.android.arouter.facade.Postcard;

/**
 * Whole-item click; opens the same details route with the same key as the action button in
 * OrderListItemClickListener.
 */
public final class OrderListItemOpenListener implements e.g.a.a.a.c_2.c_3 {

    public final OrderListActivity activity;

    public OrderListItemOpenListener(OrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(e.g.a.a.a.c_2 adapter, View view, int position) {
        OrderListHost self = activity;
        Postcard postcard = e.a.a.a.d.a_2.b().a("/module_mall/order_details");
        // position must index self.orders in the same order as the adapter.
        CommonUtils.navigateWithItem(self.orders, position, postcard, "orderInfo");
    }
}
