/*
 * Takes a pick from a single-column options picker. Only options1 is used, as an index into
 * activity.levelList; options2, options3 and the view are ignored.
 */
package app.home.ui;

import android.view.View;

import cn.com.selledex.module_home.business.PolicyModifyActivity;
import cn.com.selledex.module_home.http.response.PolicyLevelDetailResponse;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

/** Shows the picked level's name; its settleLevel goes on the tag, where the save reads it. */
public final class PolicyLevelSelectListener implements OnOptionsSelectListener {

    public final PolicyModifyActivity activity;

    public PolicyLevelSelectListener(PolicyModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        // levelList must not change between showing the picker and the pick, or options1 can point
        // at another level or past the end of the list.
        PolicyLevelDetailResponse.Level level = activity.levelList.get(options1);
        activity.binding.tvPolicyLevel.setText(level.getLevelName());
        activity.binding.tvPolicyLevel.setTag(level.getSettleLevel());
    }
}
