/*
 * Holds final references to a form's title, two image views, four EditText inputs and one more
 * text view, assigned once by the constructor.
 */
package app.ui.holder;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ImageFormViews {
    public final LinearLayout rootLayout;
    public final TextView titleView;
    public final ImageView passwordToggle;
    public final ImageView arrowView;
    public final EditText nameField;
    public final EditText phoneField;
    public final EditText passwordInput;
    public final TextView sendCodeButton;
    public final EditText remarkField;

    /**
     * Parameter names differ from the fields they fill: iconView goes to passwordToggle,
     * addressField to passwordInput and statusView to sendCodeButton, so arguments must be matched
     * by position.
     */
    public ImageFormViews(LinearLayout rootLayout, TextView titleView, LinearLayout headerLayout, ImageView iconView,
            ImageView arrowView, EditText nameField, EditText phoneField, EditText addressField, TextView statusView,
            EditText remarkField) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.passwordToggle = iconView;
        this.arrowView = arrowView;
        this.nameField = nameField;
        this.phoneField = phoneField;
        this.passwordInput = addressField;
        this.sendCodeButton = statusView;
        this.remarkField = remarkField;
    }
}
