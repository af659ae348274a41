package app.main.ui;

import cn.com.selledex.zhanye.MainActivity;

import e.a.a.a.d.a_2;
import e.q.a.b.d.d.f_2;

public final class LoginCheckListener implements f_2 {
    public final MainActivity activity;

    public LoginCheckListener(MainActivity mainactivity) {
        activity = mainactivity;
    }

    /**
     * On refresh, with no logged-in user it opens the login route instead of reloading; otherwise
     * it calls refreshData with true.
     */
    public final void a(e.q.a.b.d.a.f_2 refreshLayout) {
        MainActivity mainactivity = activity;
        if (mainactivity.getLoginUser() == null) {
            a_2.b().a("/module_account/login").navigation();
        } else {
            activity.refreshData(true);
        }
    }
}
