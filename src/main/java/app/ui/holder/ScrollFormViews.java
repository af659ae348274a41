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
    public final TextView titleView;
    public final EditText nameField;
    public final EditText phoneField;
    public final ImageView photoView;
    public final ImageView frontView;
    public final ImageView backView;
    public final ImageView licenseView;
    public final LinearLayout formLayout;
    public final LinearLayout buttonLayout;
    public final TextView submitView;
    public final TextView cancelView;

    /**
     * The four ImageView arguments come in the order photo, front, back, license. Passing them in
     * any other order compiles and binds the wrong image slot.
     */
    public ScrollFormViews(ScrollView scrollView, TextView titleView, EditText nameField, EditText phoneField,
            ImageView photoView, ImageView frontView, ImageView backView, ImageView licenseView,
            LinearLayout formLayout, LinearLayout buttonLayout, TextView submitView, TextView cancelView) {
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.nameField = nameField;
        this.phoneField = phoneField;
        this.photoView = photoView;
        this.frontView = frontView;
        this.backView = backView;
        this.licenseView = licenseView;
        this.formLayout = formLayout;
        this.buttonLayout = buttonLayout;
        this.submitView = submitView;
        this.cancelView = cancelView;
    }
}
