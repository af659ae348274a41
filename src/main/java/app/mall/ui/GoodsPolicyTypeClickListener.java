package app.mall.ui;

import android.view.View;

import cn.com.selledex.module_mall.activity.GoodsDetailsActivity;
import cn.com.selledex.module_mall.http.response.GoodsInfo;

import e.g.a.a.a.c_2;

/**
 * Single-choice version list. selectedPolicyType follows every tap. A tap on an unchecked version
 * unchecks the adapter's whole list first.
 */
public final class GoodsPolicyTypeClickListener implements c_2.b_2 {
    public final GoodsDetailsActivity activity;

    public GoodsPolicyTypeClickListener(GoodsDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(c_2 adapter, View view, int position) {
        activity.selectedPolicyType = (GoodsInfo.policyType) activity.policyTypeAdapter.f(position);
        if (!activity.selectedPolicyType.isChecked()) {
            for (GoodsInfo.policyType p : activity.policyTypeAdapter.m) {
                p.setChecked(false);
            }
            activity.selectedPolicyType.setChecked(true);
            activity.policyTypeAdapter.notifyDataSetChanged();
        }
    }
}
