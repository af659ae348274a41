/*
 * Stores the activation period in fragment.snType ("0" when rbSnActive is checked, else "1") and
 * reloads that chart for a logged-in user.
 */
package app.achievement.ui;

import android.widget.RadioGroup;

import app.base.BaseActivity;
import app.base.RequestHelper;

/**
 * 激活数变更事件
 */
public class SnTypeChangeListener implements RadioGroup.OnCheckedChangeListener {

    public final AchievementFragment fragment;

    public SnTypeChangeListener(AchievementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        fragment.snType = checkedId == fragment.binding.rbSnActive.getId() ?
                "0" :
                "1";

        // The value is stored before the login check, so a choice made while logged out is still
        // used by the next loadData.
        if (RequestHelper.checkLogin(fragment.userInfo , (BaseActivity) fragment.getActivity())) {
            this.fragment.loadSnActivate();
        }

    }
}
