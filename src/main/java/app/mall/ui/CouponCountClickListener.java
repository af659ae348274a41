/*
 * Steps a coupon's chosen quantity up or down from the plus and minus icons in each row, keeping
 * it between zero and the coupon's give balance.
 */
package app.mall.ui;

import android.view.View;

import cn.com.selledex.module_mall.activity.MyCouponsActivity;
import cn.com.selledex.module_mall.http.response.MealInfo;
import cn.com.selledex.zhanye.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class CouponCountClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    public final MyCouponsActivity activity;

    public CouponCountClickListener(MyCouponsActivity activity) {this.activity = activity;}

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MealInfo coupon = activity.meals.get(position);
        // With giveBalance 3 and checkedNum 3, the add branch is skipped. With checkedNum 0, the
        // sub branch is skipped, so the count stays within 0..giveBalance.
        if (view.getId() == R.id.iv_add &&
                coupon.getCheckedNum() < coupon.getGiveBalance()) {
            coupon.setCheckedNum(coupon.getCheckedNum() + 1);
        } else if (view.getId() == R.id.iv_sub &&
                coupon.getCheckedNum() > 0) {
            coupon.setCheckedNum(coupon.getCheckedNum() - 1);
            // Dropping to zero also clears the checked flag, so a coupon with no count is not left
            // selected.
            if (coupon.getCheckedNum() <= 0) {
                coupon.setChecked(false);
            }
        }
        adapter.notifyDataSetChanged();

    }
}
