/*
 * Acts as a checked-change listener that disables both radios of a ReachDetailActivity, sets
 * queryType from the selection and reloads.
 */
package app.ui.listener;

import android.widget.RadioGroup;

import cn.com.selledex.module_achievement.activity.ReachDetailActivity;

public final class ReachDetailCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final ReachDetailActivity activity;

    public ReachDetailCheckListener(ReachDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        activity.binding.secondRadio.setEnabled(false);
        activity.binding.firstRadio.setEnabled(false);
        // Only secondRadio yields "0". firstRadio, or any other id including the -1 sent when the
        // group is cleared, yields "1".
        if (checkedId == activity.binding.secondRadio.getId()) {
            activity.queryType = "0";
        } else {
            activity.queryType = "1";
        }
        activity.loadData();
    }
}
