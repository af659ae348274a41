/*
 * Pairs a root LinearLayout with its title TextView as final fields fixed at construction.
 */
package app.ui.holder;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class HeaderViews {
    public final LinearLayout rootLayout;
    public final TextView titleView;

    public HeaderViews(LinearLayout rootLayout, TextView titleView) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }
}
