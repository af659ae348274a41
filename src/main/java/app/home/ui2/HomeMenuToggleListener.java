/*
 * Toggles whether a tapped entry is in the shared HomeMenuHolder.visibleMenus list. indexOf
 * searches for it; a miss appends the entry and a hit removes it at the found index. The row is
 * then redrawn, and a ConfigChangedEvent on the default EventBus lets the home grid rebuild from
 * the changed list.
 */
package app.home.ui2;

import android.text.TextUtils;
import android.view.View;

import app.main.ui.menu.MenuItem;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;

/** Adds an entry of the 全部 screen to the home grid, or removes it, and lets the grid follow. */
public final class HomeMenuToggleListener implements BaseQuickAdapter.OnItemChildClickListener {

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MenuItem item = (MenuItem) adapter.getItem(position);
        int index = indexOf(item);
        if (index < 0) {
            // New entries go to the end, so an entry removed and added again loses its earlier
            // place in the grid.
            HomeMenuHolder.visibleMenus.add(item);
        } else {
            HomeMenuHolder.visibleMenus.remove(index);
        }
        adapter.notifyItemChanged(position);
        EventBus.getDefault().post(new HomeFragment.ConfigChangedEvent());
    }

    /** Where the home grid shows the entry, or -1; entries that share a route differ by title. */
    public static int indexOf(MenuItem item) {
        for (int i = 0; i < HomeMenuHolder.visibleMenus.size(); i++) {
            MenuItem shown = HomeMenuHolder.visibleMenus.get(i);
            // With (route R, title A) shown, looking up (R, B) returns -1, although equals alone
            // would match it.
            if (shown.equals(item) && TextUtils.equals(shown.title, item.title)) {
                return i;
            }
        }
        return -1;
    }
}
