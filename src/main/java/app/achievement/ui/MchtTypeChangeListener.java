/*
 * Stores the merchant-total period in fragment.mchtType ("0" when rbMchtTotal is checked, else
 * "1") and reloads that chart for a logged-in user.
 */
package app.achievement.ui;

import android.widget.RadioGroup;

import app.base.BaseActivity;
import app.base.RequestHelper;

/**
 * 入网商户总数变更事件
 */
public class MchtTypeChangeListener implements RadioGroup.OnCheckedChangeListener {

    public final AchievementFragment fragment;

    public MchtTypeChangeListener(AchievementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        fragment.mchtType = checkedId == fragment.binding.rbMchtTotal.getId() ?
                "0" :
                "1";

        // The value is stored before the login check, so a choice made while logged out is still
        // used by the next loadData.
        if (RequestHelper.checkLogin(fragment.userInfo , (BaseActivity) fragment.getActivity())) {
            this.fragment.loadMchtTotal();
        }

    }
}
