/*
 * Shows one of five routed pages at a time under a radio-button tab bar, building each page on its
 * first show and then hiding or showing it, never removing it. All tab changes go through
 * showPage, which keeps the shown index in currentPage. refreshData later reloads the page at that
 * same index once the user has been fetched. A pull goes to LoginCheckListener, and the pull is
 * ended either in refreshData's reply or in onResume. onCreate sets the listeners before it checks
 * the home tab, so that first check builds the home page.
 */
package cn.com.selledex.zhanye;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.com.selledex.lib_db.entity.User;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.base.RequestHelper;
import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import app.common.ApiConfig;
import app.common.api.service.AccountService;
import app.common.net.ApiClient;
import app.core.request.RequestParams;
import app.main.ui.LoginCheckListener;
import app.main.ui.VersionCheckCallback;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import retrofit2.Call;
import support.util.CommonUtils;

/**
 * Hosts the five pages as tabs. A pull refreshes the logged-in user and the shown page; on start
 * it asks whether a newer version is out.
 */
public class MainActivity extends BaseActivity {

    /**
     * Route paths in tab order: the position of a button among the radio group's children picks
     * PAGES[i] and pages[i], so the buttons must sit in this order.
     */
    public static final String[] PAGES = {"/module_home/home", "/module_achievement/achievement",
            "/module_study/study", "/module_mall/mall", "/module_mine/mine"};

    /**
     * A slot is filled on the first show and then kept; if the route gives no fragment, the slot
     * stays null and the route is tried again on the next show.
     */
    public final Fragment[] pages = new Fragment[PAGES.length];
    /**
     * Stays -1 until the first tab check; while it is negative showPage has nothing to hide.
     */
    public int currentPage = -1;
    public SmartRefreshLayout refreshLayout;
    public RadioGroup tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(new LoginCheckListener(this));
        tabs = findViewById(R.id.rg_tabs);
        // The checked id becomes the button's position, e.g. the third button gives index 2 and so
        // the study route.
        tabs.setOnCheckedChangeListener((group, checkedId) -> showPage(group.indexOfChild(group.findViewById(checkedId))));
        // Checking home after the listener is set runs showPage(0), which builds the first page.
        tabs.check(R.id.rb_home);
        checkVersion();
    }

    /** The first show of a tab creates its page from the route; a page not in the app stays empty. */
    public void showPage(int index) {
        // RadioGroup.check reports the same tab twice.
        if (index == currentPage) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentPage >= 0 && pages[currentPage] != null) {
            // Hiding instead of removing keeps each page's views and state across tab switches.
            transaction.hide(pages[currentPage]);
        }
        if (pages[index] == null) {
            pages[index] = (Fragment) ARouter.getInstance().build(PAGES[index]).navigation();
            if (pages[index] != null) {
                // Only a built page is added; after that it is only shown or hidden, never added
                // again.
                transaction.add(R.id.fl_container, pages[index]);
            }
        } else {
            transaction.show(pages[index]);
        }
        transaction.commit();
        // Set even when no page was built, so a later refreshData finds a null slot and skips the
        // reload.
        currentPage = index;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from the login a pull opened, the pull ends here.
        refreshLayout.finishRefresh();
    }

    public void checkVersion() {
        // The request names the QueryAppVersion operation and carries the client type and the
        // installed versionName; VersionCheckCallback handles the reply.
        RequestParams params = RequestHelper.create("QueryAppVersion");
        params.addParam("clientType", "1");
        try {
            params.addParam("clientVersion", getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // The app always finds its own package, so a failure here is raised instead of
            // handled.
            throw new IllegalStateException(e);
        }
        ApiClient.create(AccountService.class).queryVersion(params).enqueue(new VersionCheckCallback(this));
    }

    /** Fetches the logged-in user again, then reloads the shown page; pulled ends the pull. */
    public void refreshData(boolean pulled) {
        RequestParams params = RequestHelper.create("QueryUserInfo");
        // The id comes from getLoginUser, which BaseActivity provides.
        params.addParam("userId", getLoginUser().getUserId());
        ApiClient.create(AccountService.class).queryUserInfo(params).enqueue(new ResultCallback<ApiResponse<User>>() {
            @Override
            public void onResult(Call<ApiResponse<User>> call, ApiResponse<User> response, String code) {
                // The pull ends before the reply is judged, so it ends on error replies as well as
                // good ones.
                if (pulled) {
                    refreshLayout.finishRefresh();
                }
                if (ApiResponse.success(code)) {
                    // A good reply replaces the stored user through saveUser; an error reply keeps
                    // the stored user and shows the server's message.
                    ApiConfig.saveUser(response.getResult(), false);
                } else {
                    CommonUtils.showError(response);
                }
                // The page reloads whatever the outcome; a null slot, or a page that is not a
                // BaseFragment, is skipped.
                if (pages[currentPage] instanceof BaseFragment) {
                    ((BaseFragment) pages[currentPage]).reload();
                }
            }
        });
    }
}
