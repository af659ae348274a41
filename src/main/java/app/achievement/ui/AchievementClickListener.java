/*
 * Routes taps on the summary rows to their detail pages through ARouter. It first requires a
 * logged-in user, then matches the tapped view by identity against the fragment's binding and
 * builds the matching route; a tap on any other view does nothing.
 */
package app.achievement.ui;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import app.ui.tabs.AchievementBinding;
import app.base.BaseActivity;
import app.base.RequestHelper;

/**
 * 业绩详情页面点击事件
 */
public final class AchievementClickListener implements View.OnClickListener {

    public final AchievementFragment fragment;

    public AchievementClickListener(AchievementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        // Checked before any matching, so a logged-out tap never navigates; the host activity must
        // be a BaseActivity for the cast.
        if (!RequestHelper.checkLogin(fragment.userInfo , (BaseActivity) fragment.getActivity())) {
            return;
        }

        final AchievementBinding binding = fragment.binding;
        Postcard postcard;
        if (view == binding.llPartnerCount) {

            postcard = ARouter.getInstance().build("/module_achievement/partner");

        } else if (view == binding.llMtchCount) {

            postcard = ARouter.getInstance().build("/module_achievement/mtch");

        } else if (view == binding.llTransAmt) {

            postcard = ARouter.getInstance().build("/module_achievement/trans");

        } else if (view == binding.llLastTransAmt) {

            // Same page as the total-amount row, told apart only by the extra "type" of "2".
            postcard = ARouter.getInstance().build("/module_achievement/trans").withString("type", "2");

        } else if (view == binding.llActiveCount || view == binding.llLastActiveCount) {

            // Current and previous activation rows open the same page with no extra, as do the two
            // reach rows below.
            postcard = ARouter.getInstance().build("/module_achievement/term_active");

        } else if (view == binding.llReachAmt || view == binding.llReachCount) {

            postcard = ARouter.getInstance().build("/module_achievement/reach_detail");

        } else {

            return;

        }

        postcard.navigation();

    }
}
