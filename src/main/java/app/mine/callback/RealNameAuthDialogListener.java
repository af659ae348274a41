/*
 * Dialog button listener that starts real-name verification for the user held by the owning
 * MineFragment.
 */
package app.mine.callback;

import android.content.DialogInterface;

import app.base.RequestHelper;

/**
 * Opens the real-name verification for the fragment's user whichever button was pressed; which is
 * ignored.
 */
public final class RealNameAuthDialogListener implements DialogInterface.OnClickListener {
    public final MineFragment fragment;

    public RealNameAuthDialogListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // user is read when the button is pressed, not when the listener is built.
        RequestHelper.openRealNameAuth(fragment.user);
    }
}
