package app.mall.ui;

import android.view.View;

import app.core.lib.base.OrderListHost;

import cn.com.selledex.module_mall.activity.OrderListActivity;
import cn.com.selledex.zhanye.R;

import com.alibaba.android.arouter.facade.Postcard;

public final class OrderListItemClickListener implements e.g.a.a.a.c_2.b_2 {

    public final OrderListActivity activity;

    public OrderListItemClickListener(OrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(e.g.a.a.a.c_2 adapter, View view, int position) {
        OrderListHost self = activity;
        int id = view.getId();
        // Only the action button opens the details; other child views of the item are ignored.
        if (id == R.id.tv_action) {
            Postcard postcard = e.a.a.a.d.a_2.b().a("/module_mall/order_details");
            // position must index self.orders in the same order as the adapter; the entry goes
            // under key "orderInfo".
            CommonUtils.navigateWithItem(self.orders, position, postcard, "orderInfo");
        }
    }
}
