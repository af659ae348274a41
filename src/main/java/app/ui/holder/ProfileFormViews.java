/*
 * Bundles a form's root layout, title and subtitle, three EditText inputs, and hint and error text
 * views as final fields set once in the constructor.
 */
package app.ui.holder;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ProfileFormViews {
    public final LinearLayout rootLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final EditText inputField;
    public final EditText amountField;
    public final EditText noteField;
    public final TextView hintView;
    public final TextView errorView;

    /**
     * Each argument is stored in the field of the same name. The three adjacent EditTexts mean
     * that swapped arguments compile without any error.
     */
    public ProfileFormViews(LinearLayout rootLayout, TextView titleView, TextView subtitleView, EditText inputField,
            EditText amountField, EditText noteField, TextView hintView, TextView errorView) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.inputField = inputField;
        this.amountField = amountField;
        this.noteField = noteField;
        this.hintView = hintView;
        this.errorView = errorView;
    }
}
