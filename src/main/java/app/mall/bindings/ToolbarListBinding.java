package app.mall.bindings;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import common.views.TabController;

/**
 * Holds a titled list under a TabController toolbar.
 */
public final class ToolbarListBinding {
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final TabController emptyView;
    public final LinearLayout rootView;

    /**
     * Argument order is root, title, toolbar, then list. This is not the field order.
     */
    public ToolbarListBinding(LinearLayout rootView, TextView textView, TabController tabController, RecyclerView recyclerView) {
        this.rootView = rootView;

        this.titleView = textView;
        this.emptyView = tabController;
        this.recyclerView = recyclerView;
    }
}
