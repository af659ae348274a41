/*
 * Stores the transaction-total period in fragment.transType ("0" when rbTransTotal is checked,
 * else "1") and reloads that chart for a logged-in user.
 */
package app.achievement.ui;

import android.widget.RadioGroup;

import app.base.BaseActivity;
import app.base.RequestHelper;

/**
 * 交易总额变更事件
 */
public class TransTypeChangeListener implements RadioGroup.OnCheckedChangeListener {

    public final AchievementFragment fragment;

    public TransTypeChangeListener(AchievementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        fragment.transType = checkedId == fragment.binding.rbTransTotal.getId() ?
                "0" :
                "1";

        // The value is stored before the login check, so a choice made while logged out is still
        // used by the next loadData.
        if (RequestHelper.checkLogin(fragment.userInfo , (BaseActivity) fragment.getActivity())) {
            this.fragment.loadTransTotal();
        }

    }
}
