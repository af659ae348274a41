/*
 * Opens the address edit screen through ARouter with no extras. Because it holds no state, one
 * shared INSTANCE serves every caller.
 */
package app.mall.ui;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class OpenAddressEditListener implements View.OnClickListener {

    public static final OpenAddressEditListener INSTANCE = new OpenAddressEditListener();

    @Override
    public final void onClick(View view) {
        ARouter.getInstance()
                .build("/module_mall/address_edit")
                .navigation();
    }
}
