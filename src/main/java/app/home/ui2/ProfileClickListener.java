/*
 * Handles the profile tap the same way as the login tap: a missing user leads to the login screen,
 * otherwise the user's profile opens.
 */
package app.home.ui2;

import android.view.View;

import app.base.RequestHelper;

public final class ProfileClickListener implements View.OnClickListener {

    public final HomeFragment fragment;

    public ProfileClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        HomeFragment me = this.fragment;
        if (me.user == null) {
            me.navigateToLogin();
            return;
        }
        RequestHelper.openProfile(me.user);
    }
}
