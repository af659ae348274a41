/*
 * Maps the checked option of a TermActiveActivity's radio group to filterType "0", "1" or "2",
 * then triggers loadData.
 */
package app.ui.listener;

import android.widget.RadioGroup;

import cn.com.selledex.module_achievement.activity.TermActiveActivity;

public class TermActiveFilterListener implements RadioGroup.OnCheckedChangeListener {
    public final TermActiveActivity activity;

    public TermActiveFilterListener(TermActiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        if (checkedId == activity.binding.firstOption.getId()) {
            activity.filterType = "0";
        } else if (checkedId == activity.binding.secondOption.getId()) {
            activity.filterType = "1";
        } else if (checkedId == activity.binding.thirdOption.getId()) {
            activity.filterType = "2";
        }
        // The reload happens on every check change. An id outside the three options leaves
        // filterType as it was, and loadData then runs with the previous value.
        activity.loadData();
    }
}
