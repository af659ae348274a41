/*
 * Keeps final references to a form's root layout, its title and three password inputs.
 */
package app.ui.holder;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class EditFormViews {
    public final LinearLayout rootLayout;
    public final TextView titleView;
    public final EditText oldPasswordInput;
    public final EditText newPasswordInput;
    public final EditText confirmPasswordInput;

    /**
     * The three EditTexts are bound by position: firstField becomes oldPasswordInput, secondField
     * becomes newPasswordInput and thirdField becomes confirmPasswordInput.
     */
    public EditFormViews(LinearLayout rootLayout, TextView titleView, LinearLayout footerLayout, EditText firstField,
            EditText secondField, EditText thirdField) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.oldPasswordInput = firstField;
        this.newPasswordInput = secondField;
        this.confirmPasswordInput = thirdField;
    }
}
