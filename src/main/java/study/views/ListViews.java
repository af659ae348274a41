/*
 * Holds a list screen's container, its RecyclerView, and title and count labels as final fields.
 */
package study.views;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.widget.PageHolder;

public final class ListViews {
    public final LinearLayout container;
    public final TextView countView;
    public final RecyclerView recyclerView;
    public final TextView titleView;

    /**
     * titleText and countText are both TextViews, so passing them in the wrong order compiles but
     * swaps titleView and countView.
     */
    public ListViews(LinearLayout linearLayout, PageHolder pageHolder, LinearLayout contentLayout, RecyclerView recyclerView, TextView titleText, TextView countText) {
        this.container = linearLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleText;
        this.countView = countText;
    }
}
