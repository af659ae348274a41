/*
 * Collects every checked meal with a positive count into OrderInfo.MealsInfo entries for the
 * coupon screen's submit button. It opens the goods-by-meal route only when the counts add up to a
 * multiple of five.
 */
package app.mall.ui;

import android.view.View;

import cn.com.selledex.module_mall.activity.MyCouponsActivity;
import cn.com.selledex.module_mall.http.response.MealInfo;
import cn.com.selledex.module_mall.http.response.OrderInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public final class CouponSubmitClickListener implements View.OnClickListener {
    public final MyCouponsActivity activity;

    public CouponSubmitClickListener(MyCouponsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        List<OrderInfo.MealsInfo> mealList = new ArrayList<>();
        int total = 0;
        for (MealInfo mi : activity.mealInfoList) {
            if (mi.isChecked() && mi.getCheckedNum() > 0) {
                OrderInfo.MealsInfo mealsInfo = new OrderInfo.MealsInfo();
                mealsInfo.setMealName(mi.getMealName());
                mealsInfo.setMealId(mi.getMealId());
                // The count is carried as a string.
                mealsInfo.setMealNum("" + mi.getCheckedNum());
                mealList.add(mealsInfo);
                total += mi.getCheckedNum();
            }
        }
        // Example: counts 2 and 3 total 5 and navigate; counts 2 and 2 total 4 and show the toast
        // instead, as an empty selection also does.
        if (mealList.size() > 0 && total > 0 && total % 5 == 0) {
            // Request code 1 lets the coupon activity receive a result from the opened screen.
            ARouter.getInstance().build("/module_mall/goods_by_meal").withObject("mealsList", mealList).navigation(activity, 1);
        } else {
            ToastUtils.showShort("优惠券请选择5或5的倍数");
        }
    }
}
