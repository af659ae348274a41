/*
 * Holds final references to a scrolling form's widgets: start and end date text views, name and
 * idNumber inputs, four image slots, the form and button layouts, and a submit view.
 */
package app.ui.holder;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public final class ScrollFormViews {
    public final ScrollView scrollView;
    /**
     * startDateText and endDateText sit at opposite ends of the constructor's argument list. Both
     * are TextViews, as is submitView, so a misplaced one still compiles.
     */
    public final TextView startDateText;
    public final EditText nameInput;
    public final EditText idNumberInput;
    public final ImageView handheldImage;
    public final ImageView frontImage;
    public final ImageView backImage;
    public final ImageView handheldTwoImage;
    /**
     * formLayout and buttonLayout are both LinearLayouts passed next to each other, so their order
     * in the call decides which field each one lands in.
     */
    public final LinearLayout formLayout;
    public final LinearLayout buttonLayout;
    public final TextView submitView;
    public final TextView endDateText;

    /**
     * The four ImageView arguments come in the order handheld, front, back, second handheld. Passing them in
     * any other order compiles and binds the wrong image slot.
     */
    public ScrollFormViews(ScrollView scrollView, TextView startDateText, EditText nameInput,
            EditText idNumberInput, ImageView handheldImage, ImageView frontImage, ImageView backImage,
            ImageView handheldTwoImage, LinearLayout formLayout, LinearLayout buttonLayout, TextView submitView,
            TextView endDateText) {
        this.scrollView = scrollView;
        this.startDateText = startDateText;
        this.nameInput = nameInput;
        this.idNumberInput = idNumberInput;
        this.handheldImage = handheldImage;
        this.frontImage = frontImage;
        this.backImage = backImage;
        this.handheldTwoImage = handheldTwoImage;
        this.formLayout = formLayout;
        this.buttonLayout = buttonLayout;
        this.submitView = submitView;
        this.endDateText = endDateText;
    }
}
