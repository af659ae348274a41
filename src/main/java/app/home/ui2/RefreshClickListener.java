package app.home.ui2;

import android.view.View;

/**
 * Both refresh listeners send the user to card binding.
 */
public final class RefreshClickListener implements View.OnClickListener {

    public final HomeFragment fragment;

    public RefreshClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.navigateToBindCard();
    }
}
