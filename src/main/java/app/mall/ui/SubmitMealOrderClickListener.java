/*
 * Submits a meal order change. It requires a chosen address and a loaded change order, then places
 * the order with that order's id and number, the pay type, the remark and the meal list.
 * GoodsByMealSubmitCallback handles the reply.
 */
package app.mall.ui;

import android.view.View;

import app.mall.order.OrderApi;
import cn.com.selledex.module_mall.activity.GoodsByMealActivity;

import com.blankj.utilcode.util.ToastUtils;

public final class SubmitMealOrderClickListener implements View.OnClickListener {
    public final GoodsByMealActivity activity;

    public SubmitMealOrderClickListener(GoodsByMealActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // No request is sent without an address; the user is prompted to choose one.
        if (activity.address == null) {
            ToastUtils.showShort("请选择收货地址");
            return;
        }
        if (activity.changeOrderInfo != null) {
            // Policy id, policy type and meal level are sent as empty strings and the quantity as
            // 0, while the meal details travel in mealsList.
            activity.requestWithLoadingNow(OrderApi.placeOrder(activity.changeOrderInfo.getId(),
                    "",
                    "",
                    "",
                    0,
                    activity.address.getId(),
                    activity.changeOrderInfo.getOrderNo(),
                    activity.payType,
                    activity.binding.etRemark.getText().toString(),
                    activity.mealsList), new GoodsByMealSubmitCallback(activity));
        } else {
            ToastUtils.showShort("未获取到订单信息");
        }
    }
}
