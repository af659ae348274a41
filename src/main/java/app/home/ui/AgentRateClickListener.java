/*
 * Opens the rate change screen through ARouter when a row of an agent's rate list is tapped. It
 * passes the agent and that row's rate as object extras and starts the screen for a result with
 * request code 1.
 */
package app.home.ui;

import android.view.View;

import cn.com.selledex.module_home.business.ShowAgentRateActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;

/** Row click on an agent's rates: opens them for a change, whose result reloads the list. */
public final class AgentRateClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ShowAgentRateActivity activity;

    public AgentRateClickListener(ShowAgentRateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes activity.rateList directly, so the adapter's rows must keep the same
        // order and count as rateList. withObject extras go through ARouter's
        // SerializationService.
        ARouter.getInstance().build("/module_home/modify_agent_rate")
                .withObject("agentInfo", activity.agentInfo)
                .withObject("rateInfo", activity.rateList.get(position))
                .navigation(activity, 1);
    }
}
