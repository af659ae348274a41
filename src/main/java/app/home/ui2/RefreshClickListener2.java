package app.home.ui2;

import android.view.View;

/**
 * Same target as RefreshClickListener: card binding.
 */
public final class RefreshClickListener2 implements View.OnClickListener {

    public final HomeFragment fragment;

    public RefreshClickListener2(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.navigateToBindCard();
    }
}
