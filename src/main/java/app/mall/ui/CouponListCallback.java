/*
 * Handles the coupon list response. On success it empties the activity's list and adds the
 * returned coupons, and on failure it shows the error. Either way it then shows or hides the empty
 * view from the list size.
 */
package app.mall.ui;

import android.view.View;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import support.util.CommonUtils;

import cn.com.selledex.module_mall.activity.MyCouponsActivity;
import cn.com.selledex.module_mall.http.response.MealInfo;

import java.util.List;

public class CouponListCallback extends ResultCallback<ApiResponse<List<MealInfo>>> {

    public final MyCouponsActivity activity;

    public CouponListCallback(MyCouponsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(retrofit2.Call<ApiResponse<List<MealInfo>>> call,
                          ApiResponse<List<MealInfo>> response, String msg) {
        if (ApiResponse.success(msg)) {
            // Clearing and notifying before adding means a successful reply with no coupons leaves
            // an empty list rather than the earlier contents.
            activity.meals.clear();
            activity.couponAdapter.notifyDataSetChanged();
            List<MealInfo> meals = response.getResult();
            if (meals != null && meals.size() > 0) {
                activity.couponAdapter.addData(meals);
            }
        } else {
            CommonUtils.showError(response);
        }
        // Runs after either branch. On failure meals keeps its earlier entries, so the empty view
        // stays hidden if any were there.
        activity.binding.emptyView.rootView.setVisibility((activity.meals.size() > 0) ? View.GONE
                                                              : View.VISIBLE);
    }
}
