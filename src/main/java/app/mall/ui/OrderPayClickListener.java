/*
 * Starts payment for the order shown on the details screen, sending its goods id, order number and
 * pay type while a loading indicator is shown.
 */
package app.mall.ui;

import android.view.View;

import app.mall.order.OrderApi;

import cn.com.selledex.module_mall.activity.OrderDetailsActivity;

public final class OrderPayClickListener implements View.OnClickListener {

    public final OrderDetailsActivity activity;

    public OrderPayClickListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        OrderDetailsActivity self = activity;
        // Every field is read from activity.orderInfo at click time, and OrderPayCallback handles
        // the reply.
        self.requestWithLoadingNow(OrderApi.payOrder(self.orderInfo.getGoodsId(),
                                                     "",
                                                     self.orderInfo.getOrderNo(),
                                                     self.orderInfo.getPayType()),
                                   new OrderPayCallback(self));
    }
}
