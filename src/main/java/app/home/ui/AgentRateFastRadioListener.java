/*
 * Records the fast profit rate choice on the activity for the save listener to send. It stores "0"
 * when the zero button is checked and "100" for any other id, including -1 when the group is
 * cleared.
 */
package app.home.ui;

import android.widget.RadioGroup;

import cn.com.selledex.module_home.business.AgentRateModifyActivity;

public final class AgentRateFastRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final AgentRateModifyActivity activity;

    public AgentRateFastRadioListener(AgentRateModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        activity.fastProfitRate = checkedId == activity.binding.rbFastProfitRateZero.getId() ? "0" : "100";
    }
}
