package app.mall.bindings;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import common.views.IncludedLayoutViews;

/**
 * Holds a titled list with its empty view.
 */
public final class ToolbarListBinding {
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final IncludedLayoutViews emptyView;
    public final LinearLayout rootView;

    /**
     * Argument order is root, title, empty layout, then list. This is not the field order.
     */
    public ToolbarListBinding(LinearLayout rootView, TextView textView, IncludedLayoutViews emptyLayout, RecyclerView recyclerView) {
        this.rootView = rootView;

        this.titleView = textView;
        this.emptyView = emptyLayout;
        this.recyclerView = recyclerView;
    }
}
