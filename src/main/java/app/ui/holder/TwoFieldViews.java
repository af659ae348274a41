/*
 * Holds final references to a root layout, a title, one EditText and an action TextView.
 */
package app.ui.holder;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TwoFieldViews {
    public final LinearLayout rootLayout;
    public final TextView titleView;
    public final EditText recCodeInput;
    public final TextView actionView;

    /**
     * The inputField argument is stored as recCodeInput. titleView and actionView are both
     * TextViews, so their order in the call matters.
     */
    public TwoFieldViews(LinearLayout rootLayout, TextView titleView, EditText inputField, TextView actionView) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.recCodeInput = inputField;
        this.actionView = actionView;
    }
}
