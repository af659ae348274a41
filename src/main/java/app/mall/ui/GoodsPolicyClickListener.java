/*
 * Handles a tap on a policy row. It makes that policy the only checked one, clears the chosen
 * version, and shows or hides the version list depending on whether the policy has versions. It
 * writes selectedPolicy and selectedPolicyType, which GoodsBuyClickListener later checks.
 */
package app.mall.ui;

import android.view.View;

import cn.com.selledex.module_mall.activity.GoodsDetailsActivity;
import cn.com.selledex.module_mall.http.response.GoodsInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class GoodsPolicyClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final GoodsDetailsActivity activity;

    public GoodsPolicyClickListener(GoodsDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        activity.selectedPolicy = activity.goodsInfo.getPolicyList().get(position);
        // Tapping the policy that is already checked only reassigns selectedPolicy and changes
        // nothing else.
        if (!activity.selectedPolicy.isChecked()) {
            for (GoodsInfo.PolicyInfo p : activity.goodsInfo.getPolicyList()) {
                p.setChecked(false);
            }
            activity.selectedPolicy.setChecked(true);
            // The old version belongs to the previous policy, so it is dropped before a new one
            // can be picked.
            activity.selectedPolicyType = null;
            activity.policyAdapter.notifyDataSetChanged();

            if (activity.selectedPolicy.hasPolicyType()) {
                activity.binding.layoutPolicyType.setVisibility(View.VISIBLE);
                // A single version is selected automatically
                if (activity.selectedPolicy.getPolicyTypeList().size() == 1) {
                    activity.selectedPolicyType = activity.selectedPolicy.getPolicyTypeList().get(0);
                    activity.selectedPolicyType.setChecked(true);
                } else {
                    // With several versions, a version already checked on an earlier visit becomes
                    // the selection; if more than one is checked, the last one in the list wins.
                    for (GoodsInfo.policyType p : activity.selectedPolicy.getPolicyTypeList()) {
                        if (p.isChecked()) {
                            activity.selectedPolicyType = p;
                        }
                    }
                }
                activity.policyTypeAdapter.setNewData(activity.selectedPolicy.getPolicyTypeList());
            } else {
                activity.binding.layoutPolicyType.setVisibility(View.GONE);
            }
        }
    }
}
