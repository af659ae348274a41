package app.home.terminal.listener;

import android.view.View;

import cn.com.selledex.module_home.terminal.TermChargeDetailsActivity;

import com.alibaba.android.arouter.launcher.ARouter;

public final class QueryPosSelectClickListener implements View.OnClickListener {

    public final TermChargeDetailsActivity activity;

    public QueryPosSelectClickListener(TermChargeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // navigation(activity, 1) starts the picker for a result, so the activity must match request code
        // 1 when the selection comes back.
        ARouter.getInstance().build("/module_home/query_transfer_pos_select_list").withInt("flag", 6).withString("policyId", activity.detailsInfo.getPolicyId()).navigation(activity, 1);
    }

}
