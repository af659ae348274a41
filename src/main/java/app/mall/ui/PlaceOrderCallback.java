/*
 * After the place-order request succeeds, routes to the place-order screen with the returned order
 * and every selection made on the goods details screen. On failure it shows the error.
 */
package app.mall.ui;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import support.util.CommonUtils;

import cn.com.selledex.module_mall.activity.GoodsDetailsActivity;
import cn.com.selledex.module_mall.http.response.ChangeOrderInfo;

import com.alibaba.android.arouter.launcher.ARouter;

public class PlaceOrderCallback extends ResultCallback<ApiResponse<ChangeOrderInfo>> {
    public final GoodsDetailsActivity activity;
    /**
     * The quantity fixed when the request was sent. It is forwarded as "num" next to
     * activity.goodsNum, which is read only when the reply arrives.
     */
    public final int num;

    public PlaceOrderCallback(GoodsDetailsActivity activity, int num) {
        this.activity = activity;
        this.num = num;
    }

    @Override
    public void onSuccess(retrofit2.Call<ApiResponse<ChangeOrderInfo>> call, ApiResponse<ChangeOrderInfo> response,
                          String msg) {
        if (ApiResponse.success(msg)) {
            ChangeOrderInfo changeOrderInfo = response.getResult();
            // A success without a result does nothing: no navigation and no message.
            if (changeOrderInfo != null) {
                // The policy, type, meal and camera selections are read from the activity at reply
                // time, and any of them may be null when that section was never chosen.
                ARouter.getInstance()
                      .build("/module_mall/place_order")
                      .withObject("order", changeOrderInfo)
                      .withInt("num", num)
                      .withInt("goodsNum", activity.goodsNum)
                      .withObject("policy", activity.selectedPolicy)
                      .withObject("policyType", activity.selectedPolicyType)
                      .withObject("mealInfo", activity.selectedMeal)
                      .withObject("cameraInfo", activity.selectedCamera)
                      .navigation();
            }
        } else {
            // On failure the whole response goes to CommonUtils.showError.
            CommonUtils.showError(response);
        }
    }
}
