/*
 * Row click handler that opens the policy details route for the current agent and the tapped
 * policy.
 */
package app.home.ui;

import android.view.View;

import cn.com.selledex.module_home.business.QueryPolicyByCompanyActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;

/** Row click on an agent's policies: opens the agent's level under the policy. */
public final class AgentPolicyClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final QueryPolicyByCompanyActivity activity;

    public AgentPolicyClickListener(QueryPolicyByCompanyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the activity's policyList directly, so the adapter must show that list
        // in the same order.
        ARouter.getInstance().build("/module_home/policy_details")
                .withObject("agentInfo", activity.agentInfo)
                .withObject("policyInfo", activity.policyList.get(position))
                .navigation();
    }
}
