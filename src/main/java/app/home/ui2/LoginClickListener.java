/*
 * Handles a tap on the login area: with no user on the fragment it goes to the login screen,
 * otherwise it opens that user's profile.
 */
package app.home.ui2;

import android.view.View;

import app.base.RequestHelper;

public final class LoginClickListener implements View.OnClickListener {

    public final HomeFragment fragment;

    public LoginClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (this.fragment.user == null) {
            this.fragment.navigateToLogin();
            return;
        }
        RequestHelper.openProfile(this.fragment.user);
    }
}
