/*
 * Click handler that passes every tap to the fragment's navigateToAdvanceCert; it keeps no state
 * but the fragment.
 */
package app.home.ui2;

import android.view.View;

public final class AdvanceCertClickListener implements View.OnClickListener {

    public final HomeFragment fragment;

    public AdvanceCertClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.navigateToAdvanceCert();
    }
}
