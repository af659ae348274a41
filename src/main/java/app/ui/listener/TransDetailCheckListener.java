/*
 * Sets a TransDetailActivity's queryType from the checked radio and reloads, calling
 * setRadioEnabled(false) first.
 */
package app.ui.listener;

import android.widget.RadioGroup;

import cn.com.selledex.module_achievement.activity.TransDetailActivity;

public final class TransDetailCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final TransDetailActivity activity;

    public TransDetailCheckListener(TransDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        activity.setRadioEnabled(false);
        // Here firstRadio gives "0", and every other id, such as -1 on a cleared group, gives "1";
        // the reach-detail listener maps them the other way round.
        if (checkedId == activity.binding.firstRadio.getId()) {
            activity.queryType = "0";
        } else {
            activity.queryType = "1";
        }
        activity.loadData();
    }
}
