/*
 * Opens the address manager from the meal order screen with that screen's current address, which
 * may still be null.
 */
package app.mall.ui;

import android.view.View;

import cn.com.selledex.module_mall.activity.GoodsByMealActivity;

import com.alibaba.android.arouter.launcher.ARouter;

public final class OpenAddressManagerClickListener implements View.OnClickListener {
    public final GoodsByMealActivity activity;

    public OpenAddressManagerClickListener(GoodsByMealActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Starting it with the activity and request code 1 sends the chosen address back to this
        // activity as a result.
        ARouter.getInstance().build("/module_mall/address_manager")
                .withSerializable("currentAddress", activity.address)
                .navigation(activity, 1);
    }
}
