/*
 * Passes any click to the fragment's navigateToBindCard and ignores the view, so one instance can
 * serve several views.
 */
package app.home.ui2;

import android.view.View;

/**
 * Sends the user to card binding.
 */
public final class BindCardClickListener implements View.OnClickListener {

    public final HomeFragment fragment;

    public BindCardClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.navigateToBindCard();
    }
}
