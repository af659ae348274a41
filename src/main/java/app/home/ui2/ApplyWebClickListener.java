/*
 * Opens the apply web page for an authorised user: once the auth check passes, it appends a fixed
 * path and a query carrying the account number to the base URL, then ARouter routes that URL to
 * the web module.
 */
package app.home.ui2;

import android.view.View;

import app.base.BaseActivity;
import app.base.RequestHelper;

import com.alibaba.android.arouter.launcher.ARouter;

public final class ApplyWebClickListener implements View.OnClickListener {

    public final HomeFragment fragment;

    public ApplyWebClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        HomeFragment me = this.fragment;
        if (RequestHelper.checkAuthStatus(me.user, (BaseActivity) me.getActivity())) {
            String baseUrl = RequestHelper.getBaseUrl();
            String accountNo = me.user.getAccountNo();
            // The path is joined with no separator, so the base URL must already end where the
            // path can follow.
            String url = baseUrl + "apply/index.html#/?source=fzm&clientType=1&accountNo=" + accountNo;
            ARouter.getInstance().build("/module_web/web").withString("url", url).navigation();
        }
    }
}
