package app.mine.callback;

import android.content.DialogInterface;

import app.base.RequestHelper;

/**
 * Opens the fragment's confirmAction through RequestHelper whichever button was pressed; which is
 * ignored.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final MineFragment fragment;

    public DialogDismissListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        RequestHelper.openRealNameAuth(fragment.confirmAction);
    }
}
