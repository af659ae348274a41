/*
 * Holds final references to a form's title, three EditText inputs, an action text view, left and
 * right icons and a footer layout.
 */
package app.ui.holder;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class SwitchFormViews {
    public final LinearLayout rootLayout;
    public final TextView titleView;
    public final EditText nameInput;
    public final EditText idNumberInput;
    public final EditText validityInput;
    public final TextView actionView;
    public final ImageView leftIconView;
    public final ImageView rightIconView;
    public final LinearLayout footerLayout;

    /**
     * The three EditTexts bind by position: firstField to nameInput, secondField to idNumberInput
     * and thirdField to validityInput. Likewise, leftIconView and rightIconView differ only by
     * position.
     */
    public SwitchFormViews(LinearLayout rootLayout, TextView titleView, EditText firstField, EditText secondField,
            EditText thirdField, TextView actionView, ImageView leftIconView, ImageView rightIconView,
            LinearLayout footerLayout) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.nameInput = firstField;
        this.idNumberInput = secondField;
        this.validityInput = thirdField;
        this.actionView = actionView;
        this.leftIconView = leftIconView;
        this.rightIconView = rightIconView;
        this.footerLayout = footerLayout;
    }
}
