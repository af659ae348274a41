/*
 * Keeps the pay mode and pay type of the goods-by-meal screen in step with its pay-type radio
 * group and recomputes the total after every change.
 */
package app.mall.ui;

import android.view.View;
import android.widget.RadioGroup;

import cn.com.selledex.module_mall.activity.GoodsByMealActivity;

public class MealModeCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final GoodsByMealActivity activity;

    public MealModeCheckListener(GoodsByMealActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // First button: payMode 1, the first pay type and its info panel shown. Second button:
        // payMode 2 with the panel hidden. Any other id changes neither value but still recomputes
        // the total.
        if (checkedId == activity.binding.rbFirstPayType.getId()) {
            activity.payMode = 1;
            activity.payType = activity.firstPayType;
            activity.binding.llFirstPayTypeInfo.setVisibility(View.VISIBLE);
        } else if (checkedId == activity.binding.rbSecondPayType.getId()) {
            activity.payMode = 2;
            activity.payType = activity.secondPayType;
            activity.binding.llFirstPayTypeInfo.setVisibility(View.GONE);
        }
        activity.updateTotal();
    }
}
