/*
 * Timeout check for the splash screen's location request: when run, it shows a short toast and
 * finishes the splash activity unless that activity has already marked a location as fetched.
 */
package app.main.ui;

import cn.com.selledex.zhanye.SplashActivity;

import com.blankj.utilcode.util.ToastUtils;

public final class LocationTimeoutTask implements Runnable {
    public final SplashActivity.LocationCallback callback;

    public LocationTimeoutTask(SplashActivity.LocationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (!callback.activity.locationFetched) {
            ToastUtils.showShort("\u83b7\u53d6\u5b9a\u4f4d\u4fe1\u606f\u5931\u8d25");
            callback.activity.finish();
        }
    }
}
