/*
 * Keeps a screen's container layout, its TabLayout and a title TextView together as final fields
 * set once in the constructor.
 */
package study.views;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

public final class TabViews {
    public final LinearLayout container;
    public final TabLayout tabLayout;
    public final TextView titleView;

    public TabViews(LinearLayout linearLayout, TabLayout tabLayout, TextView textView) {
        this.container = linearLayout;
        this.tabLayout = tabLayout;
        this.titleView = textView;
    }
}
