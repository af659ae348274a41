/*
 * Passes any click to the fragment's navigateToBindTerminal and ignores which view was clicked;
 * the fragment is its only state.
 */
package app.home.ui2;

import android.view.View;

/**
 * Sends the user to terminal binding.
 */
public final class BindTerminalClickListener implements View.OnClickListener {

    public final HomeFragment fragment;

    public BindTerminalClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.navigateToBindTerminal();
    }
}
