/*
 * Handles a tap on a policy version row by making it the only checked version in the adapter's
 * data and storing it as the activity's selectedPolicyType.
 */
package app.mall.ui;

import android.view.View;

import cn.com.selledex.module_mall.activity.GoodsDetailsActivity;
import cn.com.selledex.module_mall.http.response.GoodsInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class GoodsPolicyTypeClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final GoodsDetailsActivity activity;

    public GoodsPolicyTypeClickListener(GoodsDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        activity.selectedPolicyType = activity.policyTypeAdapter.getItem(position);
        // A tap on the version that is already checked only reassigns the same item and redraws
        // nothing.
        if (!activity.selectedPolicyType.isChecked()) {
            for (GoodsInfo.policyType p : activity.policyTypeAdapter.getData()) {
                p.setChecked(false);
            }
            activity.selectedPolicyType.setChecked(true);
            activity.policyTypeAdapter.notifyDataSetChanged();
        }
    }
}
