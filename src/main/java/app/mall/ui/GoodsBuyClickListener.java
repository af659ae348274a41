/*
 * Checks the buy panel's choices on the goods detail screen and, once they are complete, closes
 * the panel and sends a change-order query built from the selections, with PlaceOrderCallback
 * handling the reply. It reads the selection fields that the policy, policy version and meal
 * listeners write on GoodsDetailsActivity.
 */
package app.mall.ui;

import android.text.TextUtils;
import android.view.View;

import cn.com.selledex.module_mall.activity.GoodsDetailsActivity;

import com.blankj.utilcode.util.ToastUtils;

import app.mall.order.OrderApi;

public final class GoodsBuyClickListener implements View.OnClickListener {
    public final GoodsDetailsActivity activity;

    public GoodsBuyClickListener(GoodsDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Checks run in order and only the first missing choice is reported; msg stays empty when
        // every required choice is made.
        String msg = "";
        if (activity.goodsInfo.hasPolicyAttr() && activity.selectedPolicy == null) {
            msg = "请选择政策";
        } else if (activity.goodsInfo.hasPolicyAttr() && activity.selectedPolicy.hasPolicyType() && activity.selectedPolicyType == null) {
            msg = "请选择政策版本";
        } else if (activity.goodsInfo.hasMealAttr() && activity.selectedMeal == null) {
            msg = "请选择套餐";
        } else if (activity.goodsInfo.hasCameraAttr() && activity.selectedCamera == null) {
            msg = "请选择是否带摄像头";
        }

        if (TextUtils.isEmpty(msg)) {
            activity.binding.layoutBuyPanel.startAnimation(activity.closeAnimation);

            // Choices the goods does not require are sent as empty strings, and an unselected meal
            // is sent as count 0.
            String policyId = activity.selectedPolicy == null ? "" : activity.selectedPolicy.getId();
            String policyType = activity.selectedPolicyType == null ? "" : activity.selectedPolicyType.getPolicyType();
            String level = activity.selectedMeal == null ? "" : activity.selectedMeal.getMealLevel();
            int mealNum = activity.selectedMeal == null ? 0 : activity.selectedMeal.getBuyNum();
            String cameraFlag = "";

            // mealNum is also handed to PlaceOrderCallback along with the activity.
            activity.requestWithLoadingNow(
                    OrderApi.queryChangeOrder(
                            activity.goodsInfo.getId(),
                            policyId,
                            policyType,
                            level,
                            mealNum,
                            cameraFlag),
                    new PlaceOrderCallback(activity, mealNum));
        } else {
            ToastUtils.showShort(msg);
        }
    }
}
