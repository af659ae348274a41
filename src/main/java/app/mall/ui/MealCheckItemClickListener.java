package app.mall.ui;

import android.view.View;

import cn.com.selledex.module_mall.activity.MyCouponsActivity;
import cn.com.selledex.module_mall.http.response.MealInfo;

public final class MealCheckItemClickListener implements e.g.a.a.a.c_2.c_3 {
    public final MyCouponsActivity activity;

    public MealCheckItemClickListener(MyCouponsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(e.g.a.a.a.c_2 adapter, View view, int position) {
        MealInfo mc = activity.mealInfoList.get(position);

        mc.setChecked(!mc.isChecked());
        // Checking an item with no count sets its count to 1, so a checked item never has count 0.
        // Unchecking keeps the count.
        if (mc.isChecked()) {
            if (mc.getCheckedNum() < 1) {
                mc.setCheckedNum(1);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
