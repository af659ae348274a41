/*
 * Opens the statistics screen behind each of the four home totals. After confirming there is a
 * user who passes the auth check, it picks an ARouter route by which entry view was tapped and
 * fills in date parameters for a one-day range covering today. Any other view returns without
 * navigating.
 */
package app.home.ui2;

import android.view.View;

import app.base.BaseActivity;
import app.base.RequestHelper;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Date;

public final class StatisticsClickListener implements View.OnClickListener {

    public final HomeFragment fragment;

    public StatisticsClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        HomeFragment me = this.fragment;
        // The null check comes first, so checkAuthStatus is only reached when a user is present.
        if (me.user == null || !RequestHelper.checkAuthStatus(me.user, (BaseActivity) me.getActivity())) {
            return;
        }

        Postcard postcard;
        if (v == me.binding.profitEntry) {
            postcard = ARouter.getInstance().build("/module_mine/fenrun_detail");
        } else if (v == me.binding.transEntry) {
            // The transaction list takes dates in the dashed yyyy-MM-dd form, while the terminal
            // and partner screens take the digits-only yyyyMMdd form; in each case begin and end
            // are the same day.
            String dateStr = RequestHelper.formatTime(RequestHelper.getNow(), "yyyy-MM-dd");
            postcard = ARouter.getInstance()
                    .build("/module_home/query_trans_list_all")
                    .withString("beginDate", dateStr)
                    .withString("endDate", dateStr);
        } else if (v == me.binding.activeTermEntry) {
            String dateStr = RequestHelper.formatTime(RequestHelper.getNow(), "yyyyMMdd");
            postcard = ARouter.getInstance()
                    .build("/module_home/term_active_statistics_list")
                    .withString("beginDate", dateStr)
                    .withString("endDate", dateStr);
        } else if (v == me.binding.partnerEntry) {
            String dateStr = RequestHelper.formatDate(new Date(), "yyyyMMdd");
            postcard = ARouter.getInstance()
                    .build("/module_home/query_agent_list")
                    .withString("agentDirect", "1")
                    .withString("searchAgentMinDate", dateStr)
                    .withString("searchAgentMaxDate", dateStr)
                    .withString("flag", "1");
        } else {
            return;
        }
        postcard.navigation();
    }
}
