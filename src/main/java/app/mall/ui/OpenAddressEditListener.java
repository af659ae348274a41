package app.mall.ui;

import android.view.View;

public final class OpenAddressEditListener implements View.OnClickListener {

    /**
     * Holds no state, so one shared instance serves every view.
     */
    public static final OpenAddressEditListener INSTANCE = new OpenAddressEditListener();

    @Override
    public final void onClick(View view) {
        // Opens the address editor with no extras.
        e.a.a.a.d.a_2.b()
                .a("/module_mall/address_edit")
                .navigation();
    }
}
