/*
 * Holds final references to a header's root layout, icon, title and subtitle, assigned once in the
 * constructor.
 */
package app.ui.tabs;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class HeaderTabViews {
    public final LinearLayout rootLayout;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * titleView and subtitleView are both TextViews, so their argument order decides which field
     * each one fills.
     */
    public HeaderTabViews(LinearLayout rootLayout, ImageView iconView, TextView titleView, TextView subtitleView) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
