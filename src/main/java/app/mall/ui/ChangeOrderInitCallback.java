/*
 * Fills the goods-by-meal screen once the change-order details arrive. It stores the details and
 * takes the first two app pay types of the goods as the first and second pay type. It loads the
 * image, wires the pay-type radio group and fills the fee, the order number and the meal list. On
 * failure it only shows the error.
 */
package app.mall.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.selledex.module_mall.activity.GoodsByMealActivity;
import cn.com.selledex.module_mall.http.response.ChangeOrderInfo;
import cn.com.selledex.zhanye.R;

import com.bumptech.glide.Glide;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import support.util.CommonUtils;

import java.util.Locale;

public class ChangeOrderInitCallback extends ResultCallback<ApiResponse<ChangeOrderInfo>> {
    public final GoodsByMealActivity activity;

    public ChangeOrderInitCallback(GoodsByMealActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(retrofit2.Call<ApiResponse<ChangeOrderInfo>> call, ApiResponse<ChangeOrderInfo> response,
                         String rawJson) {
        if (ApiResponse.success(rawJson)) {
            ChangeOrderInfo info = response.getResult();
            if (info != null) {
                activity.changeOrderInfo = info;
                // Example: pay types {A, B, C} give payType = firstPayType = A and secondPayType =
                // B, and C is ignored. With a single entry, secondPayType keeps whatever value it
                // had.
                String[] payTypes = activity.goodsInfo.getAppPayTypeArray();
                if (payTypes.length > 0) {
                    activity.payType = activity.firstPayType = payTypes[0];
                }
                if (payTypes.length > 1) {
                    activity.secondPayType = payTypes[1];
                }
                Glide.with(activity).load(activity.changeOrderInfo.getImageUrl1()).into(activity.binding.ivGoods);
                // The chooser is shown only when a second pay type exists; this code never hides
                // it.
                if (!TextUtils.isEmpty(activity.secondPayType)) {
                    activity.binding.llPayTypeChooser.setVisibility(View.VISIBLE);
                }
                // Attached before the first button is checked, so that check sets payMode 1 and
                // the first pay type through MealModeCheckListener if the button was not checked
                // already.
                activity.binding.rgPayType.setOnCheckedChangeListener(new MealModeCheckListener(activity));
                activity.binding.rbFirstPayType.setChecked(true);
                // Also called directly, because checking a button that is already checked fires no
                // change.
                activity.updateTotal();
                activity.binding.tvLogisticsFee
                        .setText(String.format(Locale.getDefault(), "¥ %s", activity.changeOrderInfo.getLogisticsFee()));
                activity.binding.tvOrderNo.setText(activity.changeOrderInfo.getOrderNo());
                activity.binding.rvMeals.setLayoutManager(new LinearLayoutManager(activity));
                activity.binding.rvMeals.setAdapter(new CameraChoiceMealsAdapter(activity, R.layout.item_compose_order_meals_list, activity.mealsList));
            }
        } else {
            CommonUtils.showError(response);
        }
    }
}
