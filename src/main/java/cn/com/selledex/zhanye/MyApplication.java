/*
 * Sets up the utility library, the API settings and the router once per process, then has
 * UserInfoObserver follow every change of ApiConfig.user for the whole life of the app.
 */
package cn.com.selledex.zhanye;

import android.app.Application;

import app.common.ApiConfig;
import app.main.ui.UserInfoObserver;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        ApiConfig.init(this);
        ARouter.init(this);
        ApiConfig.user.observeForever(UserInfoObserver.INSTANCE);
    }
}
