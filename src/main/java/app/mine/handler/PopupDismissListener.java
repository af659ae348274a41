/*
 * Dismisses the popup it was built with whenever the view it is attached to is clicked; it keeps
 * no other state.
 */
package app.mine.handler;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupDismissListener implements View.OnClickListener {
    public final PopupWindow popup;

    public PopupDismissListener(PopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        this.popup.dismiss();
    }
}
