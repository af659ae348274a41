/*
 * Holds a swipe-enabled list screen: its root, the SwipeRecyclerView and the text view shown when
 * there is nothing to list.
 */
package app.mall.bindings;

import android.widget.LinearLayout;
import android.widget.TextView;

import common.views.IncludedLayoutViews;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class SwipeListBinding {
    public final SwipeRecyclerView listView;
    public final TextView emptyView;
    public final LinearLayout rootView;

    /**
     * Argument order is root, empty layout, list, then empty view.
     */
    public SwipeListBinding(LinearLayout rootView, IncludedLayoutViews emptyLayout, SwipeRecyclerView recyclerView, TextView textView) {
        this.rootView = rootView;
        this.listView = recyclerView;
        this.emptyView = textView;
    }
}
