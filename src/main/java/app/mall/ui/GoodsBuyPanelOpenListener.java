/*
 * Opens the buy panel on the goods detail screen: it shows the mask view, tints the status bar
 * with a fixed color and then plays the activity's open animation on the panel.
 */
package app.mall.ui;

import android.graphics.Color;
import android.view.View;

import cn.com.selledex.module_mall.activity.GoodsDetailsActivity;

import app.util.ActivityColorUtils;

public final class GoodsBuyPanelOpenListener implements View.OnClickListener {
    public final GoodsDetailsActivity activity;

    public GoodsBuyPanelOpenListener(GoodsDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.binding.viewMask.setVisibility(View.VISIBLE);
        ActivityColorUtils.setStatusBarColor(activity, Color.parseColor("#802525"));
        activity.binding.layoutBuyPanel.startAnimation(activity.openAnimation);
    }
}
