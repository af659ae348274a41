/*
 * Builds and submits a single-goods order from the order screen. After checking that an address is
 * chosen, it wraps the selected meal, its total unit count and any camera type into a one-element
 * meal list. It then places the order, sending optional policy and meal-level values as empty
 * strings when they are absent. PlaceOrderSubmitCallback handles the reply.
 */
package app.mall.ui;

import android.view.View;

import app.mall.order.OrderApi;
import cn.com.selledex.module_mall.activity.PlaceOrderActivity;
import cn.com.selledex.module_mall.http.response.OrderInfo;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;

public final class SubmitOrderClickListener implements View.OnClickListener {
    public final PlaceOrderActivity activity;

    public SubmitOrderClickListener(PlaceOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // No request is sent without an address; the user is prompted to choose one.
        if (activity.address == null) {
            ToastUtils.showShort("请选择收货地址");
            return;
        }
        // The meal count is quantity times units per goods item, as a string, so 2 and 50 give
        // "100".
        String mealNum = activity.quantity * activity.goodsInfo.getGoodsNum() + "";
        OrderInfo.MealsInfo mealsInfo = null;
        // A camera choice sets its type as the meal's camera flag; without one the meal carries no
        // flag.
        if (activity.cameraInfo != null) {
            mealsInfo = new OrderInfo.MealsInfo();
            mealsInfo.setCameraFlag(activity.cameraInfo.getCameraType());
        }
        if (mealsInfo == null) {
            mealsInfo = new OrderInfo.MealsInfo();
        }
        mealsInfo.setMealId(activity.goodsInfo.getMealId());
        mealsInfo.setMealName(activity.goodsInfo.getMealName());
        mealsInfo.setMealNum(mealNum);
        ArrayList<OrderInfo.MealsInfo> mealsInfoList = new ArrayList<>();
        mealsInfoList.add(mealsInfo);

        // A null policy, policy type or meal info becomes an empty string, so no null reaches the
        // request for these three fields.
        activity.requestWithLoadingNow(OrderApi.placeOrder(activity.goodsInfo.getId(),
                activity.policyInfo == null ? "" : activity.policyInfo.getId(),
                activity.policyType == null ? "" : activity.policyType.getPolicyType(),
                activity.mealInfo == null ? "" : activity.mealInfo.getMealLevel(),
                activity.quantity,
                activity.address.getId(),
                activity.goodsInfo.getOrderNo(),
                activity.payType,
                activity.binding.etRemark.getText().toString(),
                mealsInfoList), new PlaceOrderSubmitCallback(activity));
    }
}
