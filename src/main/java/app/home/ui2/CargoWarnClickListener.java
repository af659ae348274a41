/*
 * Closes the cargo warning banner by hiding its layout; unlike the no-remind button, it sends no
 * request.
 */
package app.home.ui2;

import android.view.View;

import app.base.RequestHelper;

public final class CargoWarnClickListener implements View.OnClickListener {

    public final HomeFragment fragment;

    public CargoWarnClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        RequestHelper.hideView(fragment.binding.cargoWarnLayout);
    }
}
