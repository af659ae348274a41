/*
 * Pull-to-refresh handler for the main screen: with no logged-in user it routes to the account
 * login page instead of reloading; otherwise it asks the activity to refresh its data, passing
 * true.
 */
package app.main.ui;

import cn.com.selledex.zhanye.MainActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class LoginCheckListener implements OnRefreshListener {
    public final MainActivity activity;

    public LoginCheckListener(MainActivity activity) {
        this.activity = activity;
    }

    public final void onRefresh(RefreshLayout refreshLayout) {
        if (activity.getLoginUser() == null) {
            ARouter.getInstance().build("/module_account/login").navigation();
        } else {
            activity.refreshData(true);
        }
    }
}
