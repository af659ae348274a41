/*
 * Goods detail reply for a coupon exchange. On success it stores goodsInfo on the activity and
 * clears every meal's camera flag when the goods has a camera attribute. It then asks
 * OrderApi.queryChangeOrder for the order setup with the goods id and the selected address id, and
 * ChangeOrderInitCallback takes that reply. A failed reply goes to CommonUtils.showError and
 * nothing more is requested.
 */
package app.mall.ui;

import cn.com.selledex.module_mall.activity.GoodsByMealActivity;
import cn.com.selledex.module_mall.http.response.AddressInfo;
import cn.com.selledex.module_mall.http.response.GoodsInfo;
import cn.com.selledex.module_mall.http.response.OrderInfo;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import support.util.CommonUtils;
import app.mall.order.OrderApi;

public class GoodsByMealDetailCallback extends ResultCallback<ApiResponse<GoodsInfo>> {
    public final GoodsByMealActivity activity;

    public GoodsByMealDetailCallback(GoodsByMealActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(retrofit2.Call<ApiResponse<GoodsInfo>> call, ApiResponse<GoodsInfo> response, String rawJson) {
        if (ApiResponse.success(rawJson)) {
            activity.goodsInfo = response.getResult();
            // A successful reply with a null result stops here with no message and no further
            // request, leaving goodsInfo null.
            if (activity.goodsInfo != null) {
                // Goods with a camera attribute start every meal without a camera, which makes
                // CameraChoiceMealsAdapter preselect rb_no_camera.
                if (activity.goodsInfo.hasCameraAttr()) {
                    for (OrderInfo.MealsInfo info : activity.mealsList) {
                        info.setWithCamera(false);
                    }
                }
                AddressInfo info = activity.selectedAddress;
                // With no selected address, an empty id is sent.
                String address = info != null ? info.getId() : "";
                // ChangeOrderInitCallback reads goodsInfo, so goodsInfo must be stored before this
                // request goes out.
                activity.requestWithLoadingNow(OrderApi.queryChangeOrder(activity.goodsInfo.getId(), "", "", "", 0, address),
                        new ChangeOrderInitCallback(activity));
            }
        } else {
            CommonUtils.showError(response);
        }
    }
}
