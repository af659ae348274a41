/*
 * Pull-to-refresh on the terminal query list calls the activity's loadData with true; the listener
 * keeps no state of its own beyond the activity.
 */
package app.home.terminal.listener;

import cn.com.selledex.module_home.terminal.TerminalQueryListActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class TerminalQueryListRefreshListener implements OnRefreshListener {

    public final TerminalQueryListActivity activity;

    public TerminalQueryListRefreshListener(TerminalQueryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        activity.loadData(true);
    }
}
