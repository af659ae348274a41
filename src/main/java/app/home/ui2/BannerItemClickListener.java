/*
 * Handles a tap on a home banner slide: the slide's data is cast to HomeFragment.MenuEntry, and if
 * the fragment's user passes the auth check, ARouter opens that entry's route.
 */
package app.home.ui2;

import app.base.BaseActivity;
import app.base.RequestHelper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.youth.banner.listener.OnBannerListener;

public class BannerItemClickListener implements OnBannerListener {

    public final HomeFragment fragment;

    public BannerItemClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void OnBannerClick(Object dataObject, int position) {
        // Banner data must be MenuEntry items, such as the ones MenuBannerAdapter binds.
        HomeFragment.MenuEntry menuEntry = (HomeFragment.MenuEntry) dataObject;
        HomeFragment homeFragment = this.fragment;
        if (RequestHelper.checkAuthStatus(homeFragment.user, (BaseActivity) homeFragment.getActivity())) {
            ARouter.getInstance().build(menuEntry.route).navigation();
        }
    }
}
