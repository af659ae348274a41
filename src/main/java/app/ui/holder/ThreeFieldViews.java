/*
 * Keeps a root LinearLayout together with two TextViews, a title and a value, in final fields
 * assigned once by the constructor.
 */
package app.ui.holder;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class ThreeFieldViews {
    public final LinearLayout rootLayout;
    public final TextView titleView;
    public final TextView valueView;

    public ThreeFieldViews(LinearLayout rootLayout, TextView titleView, TextView valueView) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.valueView = valueView;
    }
}
