/*
 * Holds a root layout with a TabLayout and a title TextView; the constructor stores its text view
 * argument as titleView.
 */
package app.mall.bindings;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

public final class TabBarBinding {
    public final TabLayout tabLayout;
    public final TextView titleView;
    public final LinearLayout rootView;

    public TabBarBinding(LinearLayout rootView, TabLayout tabLayout, TextView textView) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.titleView = textView;
    }
}
