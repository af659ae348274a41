/*
 * Closes the buy panel on the goods detail screen by starting the activity's shared close
 * animation on it; the mask and the status bar color are not touched here.
 */
package app.mall.ui;

import android.view.View;

import cn.com.selledex.module_mall.activity.GoodsDetailsActivity;

public final class GoodsBuyPanelCloseListener implements View.OnClickListener {
    public final GoodsDetailsActivity activity;

    public GoodsBuyPanelCloseListener(GoodsDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.binding.layoutBuyPanel.startAnimation(activity.closeAnimation);
    }

}
