/*
 * When its view is clicked, opens the terminal selection list route with flag 5 for the
 * fast-charge settings screen.
 */
package app.home.terminal.listener;

import android.view.View;

import cn.com.selledex.module_home.terminal.FastChargeSettingActivity;

import com.alibaba.android.arouter.launcher.ARouter;

public final class FastChargeSelectPosListener implements View.OnClickListener {

    public final FastChargeSettingActivity activity;

    public FastChargeSelectPosListener(FastChargeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Request code 1, with the activity as context, starts the list for a result, so the
        // selection comes back to that activity.
        ARouter.getInstance().build("/module_home/query_transfer_pos_select_list")
                .withInt("flag", 5).navigation(activity, 1);
    }
}
