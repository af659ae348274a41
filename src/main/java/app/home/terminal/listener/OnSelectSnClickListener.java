/*
 * Opens the terminal pick list for the current operation, passing the operation type, the agent
 * and the meals chosen so far.
 */
package app.home.terminal.listener;

import android.view.View;

import cn.com.selledex.module_home.terminal.TransferPosNextActivity;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens the terminal pick list; its result comes back to onActivityResult with request code 1.
 */
public final class OnSelectSnClickListener implements View.OnClickListener {

    public final TransferPosNextActivity activity;

    public OnSelectSnClickListener(TransferPosNextActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Passing the activity and request code 1 starts the list for a result, so the selection
        // returns to that activity's onActivityResult.
        ARouter.getInstance().build("/module_home/query_transfer_pos_select_list")
                .withInt("flag", activity.operationType)
                .withString("agentUserId", activity.agentUserId)
                .withObject("selectPosMeal", activity.selectedMeals)
                .navigation(activity, 1);
    }
}
