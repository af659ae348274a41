package app.home.ui2;

import android.view.View;

public final class ReloadClickListener implements View.OnClickListener {

    public final HomeFragment fragment;

    public ReloadClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.navigateToBindTerminal();
    }
}
