/*
 * Reacts to taps inside a meal row. The radio button makes that meal the single checked one, and
 * the minus and plus buttons change the selected meal's buy count by the activity's buyStep. Every
 * tap ends with refreshPrice, so the shown price follows the selection.
 */
package app.mall.ui;

import android.view.View;

import cn.com.selledex.module_mall.activity.GoodsDetailsActivity;
import cn.com.selledex.module_mall.http.response.GoodsInfo;
import cn.com.selledex.zhanye.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class GoodsMealChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final GoodsDetailsActivity activity;

    public GoodsMealChildClickListener(GoodsDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.rb_meals) {
            activity.selectedMeal = activity.mealAdapter.getItem(position);
            // Tapping the meal that is already checked skips the reset and the full redraw.
            if (!activity.selectedMeal.isChecked()) {
                for (GoodsInfo.MealInfo p : activity.goodsInfo.getMealList()) {
                    p.setChecked(false);
                }
                activity.selectedMeal.setChecked(true);
                activity.mealAdapter.notifyDataSetChanged();
            }
        } else if (view.getId() == R.id.tv_sub) {
            // The buy count never drops below one step
            if (activity.selectedMeal.getBuyNum() > activity.buyStep) {
                // With a buyStep of 5, a count of 10 drops to 5, and a count of 5 stays unchanged.
                activity.selectedMeal.setBuyNum(activity.selectedMeal.getBuyNum() - activity.buyStep);
                activity.mealAdapter.notifyItemChanged(position);
            }
        } else if (view.getId() == R.id.tv_add) {
            // Plus and minus act on selectedMeal, which an earlier radio tap set, and redraw only
            // the tapped row.
            activity.selectedMeal.setBuyNum(activity.selectedMeal.getBuyNum() + activity.buyStep);
            activity.mealAdapter.notifyItemChanged(position);
        }

        activity.refreshPrice();
    }
}
