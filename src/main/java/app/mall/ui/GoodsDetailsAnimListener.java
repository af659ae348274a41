/*
 * Ends an entry animation on GoodsDetailsActivity: once it finishes, animView is hidden and the
 * templete_red color is applied to the activity through ActivityColorUtils.
 */
package app.mall.ui;

import android.view.View;
import android.view.animation.Animation;

import app.util.ActivityColorUtils;
import cn.com.selledex.module_mall.activity.GoodsDetailsActivity;
import cn.com.selledex.zhanye.R;

public class GoodsDetailsAnimListener implements Animation.AnimationListener {
    public final GoodsDetailsActivity activity;

    public GoodsDetailsAnimListener(GoodsDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Hiding happens only at the end, so animView stays visible for the whole run; start and
        // repeat events change nothing.
        activity.binding.animView.setVisibility(View.GONE);
        ActivityColorUtils.applyColor(activity, activity.getResources().getColor(R.color.templete_red));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
