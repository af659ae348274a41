/*
 * Keeps final references to a root layout, a search EditText, a RecyclerView list and a
 * SmartRefreshLayout, all set once in the constructor so list code can reach them directly.
 */
package app.ui.holder;

import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListViews {
    public final LinearLayout rootLayout;
    public final EditText searchField;
    public final RecyclerView listView;
    public final SmartRefreshLayout refreshLayout;

    public RefreshListViews(LinearLayout rootLayout, EditText searchField, RecyclerView listView, SmartRefreshLayout refreshLayout) {
        this.rootLayout = rootLayout;
        this.searchField = searchField;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }
}
