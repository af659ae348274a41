/*
 * Click handler for the order details screen that opens the address manager route, launched from
 * the held activity so the chosen address comes back through that activity's result handling.
 */
package app.mall.ui;

import android.view.View;

import cn.com.selledex.module_mall.activity.OrderDetailsActivity;

import com.alibaba.android.arouter.launcher.ARouter;

public final class ModifyAddressClickListener implements View.OnClickListener {

    /**
     * The activity is both the launch context and the receiver of the result.
     */
    public final OrderDetailsActivity activity;

    public ModifyAddressClickListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        OrderDetailsActivity self = activity;
        // Started for a result with request code 2; the activity's result handling must use the
        // same code.
        ARouter.getInstance()
                .build("/module_mall/address_manager")
                .navigation(self, 2);
    }
}
