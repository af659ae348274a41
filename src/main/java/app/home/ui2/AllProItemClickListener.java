/*
 * Sends an item tap through the shared MenuItemClickListener.open, with the tapped entry, the
 * activity's logged-in user and the activity to start from.
 */
package app.home.ui2;

import android.view.View;

import app.main.ui.menu.MenuItem;

import cn.com.selledex.module_home.allpro.AllProActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

/** Opens an entry of the 全部 screen as the home grid opens it. */
public final class AllProItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final AllProActivity activity;

    public AllProItemClickListener(AllProActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is cast to MenuItem, so this adapter must hold only MenuItem data.
        MenuItemClickListener.open((MenuItem) adapter.getItem(position), activity.getLoginUser(), activity);
    }
}
