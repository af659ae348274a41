/*
 * Opens the address manager from the order screen, passing the screen's current address as
 * "currentAddress"; it may be null before one is chosen.
 */
package app.mall.ui;

import android.view.View;

import cn.com.selledex.module_mall.activity.PlaceOrderActivity;

import com.alibaba.android.arouter.launcher.ARouter;

public final class AddressSelectClickListener implements View.OnClickListener {
    public final PlaceOrderActivity activity;

    public AddressSelectClickListener(PlaceOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Navigating with the activity and request code 1 starts the manager for a result, so the
        // picked address returns through the activity's result handling.
        ARouter.getInstance().build("/module_mall/address_manager")
                .withSerializable("currentAddress", activity.address)
                .navigation(activity, 1);
    }
}
