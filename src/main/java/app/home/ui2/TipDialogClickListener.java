/*
 * Shows the cargo reward tip dialog through the hosting BaseActivity, with fixed text giving three
 * rules on renewing the level and reward period; requireNonNull throws if the fragment has no
 * activity.
 */
package app.home.ui2;

import android.view.View;

import app.base.BaseActivity;

import java.util.Objects;

public final class TipDialogClickListener implements View.OnClickListener {

    public final HomeFragment fragment;

    public TipDialogClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ((BaseActivity) Objects.requireNonNull(fragment.getActivity())).showTipDialogWithTitle("提示", "1、到期前购买的产品数量≥当前等级对应数量，将从购买次日起重新计算180天奖励期，等级根据购买数量对应；\n2、到期前购买的产品数量＜当前等级对应数量，则当前等级不变，奖励期按原时间进行；\n3、到期后，您还可以重新购买产品，将根据新购买的数量享受对应等级和奖励期。");
    }
}
