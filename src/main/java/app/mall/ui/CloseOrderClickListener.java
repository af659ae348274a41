/*
 * On click, sends the current order through OrderApi.sendGoods with the fixed value "4", the
 * order's total number and empty strings for the other fields. A loading state shows while the
 * call runs, and RefreshOrderDetailCallback takes the reply.
 */
package app.mall.ui;

import android.view.View;

import cn.com.selledex.module_mall.activity.MySendOutGoodsDetailsActivity;

import app.mall.order.OrderApi;
import support.util.CommonUtils;

public final class CloseOrderClickListener implements View.OnClickListener {
    public final MySendOutGoodsDetailsActivity activity;

    public CloseOrderClickListener(MySendOutGoodsDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Reads orderInfo at click time. The total number is sent as a string, and
        // RefreshOrderDetailCallback handles the reply.
        activity.requestWithLoadingNow(OrderApi.sendGoods(activity.orderInfo.getOrderNo(),
                "4", "",
                CommonUtils.newBuilder("").append(activity.orderInfo.getTotalNum()).toString(),
                "",
                ""), new RefreshOrderDetailCallback(activity));
    }
}
