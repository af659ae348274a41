/*
 * Drives the reload cycle of the tab pages. onResume and onHiddenChanged reload a visible page,
 * while the forever-observer on ApiConfig.user reloads it only when a login or logout changes
 * whether a user exists. reload copies ApiConfig.currentUser into three fields and calls five
 * empty hooks in a fixed order. The observer is added in onCreate and removed in onDestroy,
 * because observeForever ignores the lifecycle.
 */
package app.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import cn.com.selledex.lib_db.entity.User;

import app.base.callback.ResultCallback;
import app.common.ApiConfig;

import retrofit2.Call;

/**
 * The base of the tab pages. Each time a page shows, and when the host reports a login state
 * change, it takes the current user (under the names its listeners read) and calls the reload
 * hook the page overrides. It observes ApiConfig's user: a login or logout reloads the shown page.
 */
public class BaseFragment extends Fragment implements Observer<User> {

    /**
     * The three user fields always hold the same object after a reload; each subclass reads
     * whichever name it uses.
     */
    public User user;
    public User userInfo;
    public User account;
    /**
     * Set in onActivityCreated and never cleared in this class.
     */
    public boolean canLoadData;

    public <T> void request(Call<T> call, ResultCallback<T> callback) {
        // The callback goes straight to enqueue with no dialog, and the three other request names
        // all end here.
        call.enqueue(callback);
    }

    public <T> void sendRequest(Call<T> call, ResultCallback<T> callback) {
        request(call, callback);
    }

    public <T> void fetch(Call<T> call, ResultCallback<T> callback) {
        request(call, callback);
    }

    public <T> void enqueue(Call<T> call, ResultCallback<T> callback) {
        request(call, callback);
    }

    /** Takes the current user and reloads the page. */
    public void reload() {
        user = userInfo = account = ApiConfig.currentUser;
        initData();
        refreshHomeData();
        updateUserInfo();
        refreshData();
        loadData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ApiConfig.user.observeForever(this);
    }

    /** A hidden or paused page reloads when it shows again. */
    @Override
    public void onChanged(User value) {
        // Comparing nullness skips changes that keep the login state, such as a refreshed user
        // while already logged in. Only a change from null to a user, or from a user to null,
        // reloads the page, and only while it is shown.
        if (getView() != null && isResumed() && !isHidden() && (value == null) != (user == null)) {
            reload();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ApiConfig.user.removeObserver(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        canLoadData = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            reload();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            reload();
        }
    }

    public void initData() {
    }

    public void refreshHomeData() {
    }

    public void updateUserInfo() {
    }

    public void refreshData() {
    }

    public void loadData() {
    }
}
