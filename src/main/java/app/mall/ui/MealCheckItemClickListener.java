/*
 * Toggles the checked state of the tapped meal on the coupon screen and redraws the whole list.
 */
package app.mall.ui;

import android.view.View;

import cn.com.selledex.module_mall.activity.MyCouponsActivity;
import cn.com.selledex.module_mall.http.response.MealInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class MealCheckItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final MyCouponsActivity activity;

    public MealCheckItemClickListener(MyCouponsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MealInfo mc = activity.mealInfoList.get(position);

        mc.setChecked(!mc.isChecked());
        if (mc.isChecked()) {
            // Checking a meal raises its count to at least 1, so a newly checked meal is counted
            // on submit; unchecking leaves the count as it was.
            if (mc.getCheckedNum() < 1) {
                mc.setCheckedNum(1);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
