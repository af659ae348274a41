/*
 * Click handler that dismisses the dialog passed at construction, whichever view was clicked.
 */
package app.mine.handler;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

public final class CompleteDialogClickListener implements View.OnClickListener {
    /**
     * Held for the listener's lifetime; one listener serves one dialog.
     */
    public final AppCompatDialog dialog;

    public CompleteDialogClickListener(AppCompatDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
