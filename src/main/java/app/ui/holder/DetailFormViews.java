/*
 * Holds final references to a detail form's widgets (title and subtitle texts, several EditText
 * inputs, two image slots, and submit and cancel text views), all assigned once by the
 * constructor.
 */
package app.ui.holder;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class DetailFormViews {
    public final LinearLayout rootLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final EditText nameField;
    public final EditText codeField;
    public final ImageView frontView;
    public final ImageView backView;
    public final EditText numberField;
    public final EditText addressField;
    public final EditText remarkField;
    public final TextView submitView;
    public final TextView cancelView;

    /**
     * Several arguments share a type, so a swapped pair of EditTexts, or of frontView and
     * backView, still compiles and binds the wrong widget. codeField is the last argument even
     * though its field is declared right after nameField.
     */
    public DetailFormViews(LinearLayout rootLayout, TextView titleView, TextView subtitleView, LinearLayout firstCardLayout,
            EditText nameField, ImageView frontView, ImageView backView, EditText numberField, EditText addressField,
            EditText remarkField, TextView submitView, TextView cancelView, EditText codeField) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.nameField = nameField;
        this.frontView = frontView;
        this.backView = backView;
        this.numberField = numberField;
        this.addressField = addressField;
        this.remarkField = remarkField;
        this.submitView = submitView;
        this.cancelView = cancelView;
        this.codeField = codeField;
    }
}
