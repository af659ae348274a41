package app.ui.holder;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * The root is a ScrollView rather than a LinearLayout. formLayout and buttonLayout are inner
 * layouts kept for direct access.
 */
public final class ScrollFormViews {
    public final ScrollView scrollView;
    public final TextView startDateText;
    public final EditText nameInput;
    public final EditText idNumberInput;
    public final ImageView handheldImage;
    public final ImageView frontImage;
    public final ImageView backImage;
    public final ImageView handheldTwoImage;
    public final LinearLayout formLayout;
    public final LinearLayout buttonLayout;
    public final TextView submitView;
    public final TextView endDateText;

    /**
     * The four ImageView arguments come in the order photo, front, back, license. Passing them in
     * any other order compiles and binds the wrong image slot.
     */
    public ScrollFormViews(ScrollView scrollView, TextView titleView, EditText nameField, EditText phoneField,
            ImageView photoView, ImageView frontView, ImageView backView, ImageView licenseView,
            LinearLayout formLayout, LinearLayout buttonLayout, TextView submitView, TextView cancelView) {
        this.scrollView = scrollView;
        this.startDateText = titleView;
        this.nameInput = nameField;
        this.idNumberInput = phoneField;
        this.handheldImage = photoView;
        this.frontImage = frontView;
        this.backImage = backView;
        this.handheldTwoImage = licenseView;
        this.formLayout = formLayout;
        this.buttonLayout = buttonLayout;
        this.submitView = submitView;
        this.endDateText = cancelView;
    }
}
