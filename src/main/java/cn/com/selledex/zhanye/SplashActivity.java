/*
 * Gates the launch on a first GPS fix. onResume checks the location permission, startLocation asks
 * for updates and arms a timeout, and the first fix stores the position, looks up the city and
 * moves on. locationCallback also marks that updates have started. A return to onResume after the
 * permission prompt or the settings screen therefore starts them only once. The LocationCallback
 * ties the listener to this activity for both the fix and the timeout task.
 */
package cn.com.selledex.zhanye;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import app.base.BaseActivity;
import app.base.RequestHelper;
import app.common.LocationInfo;
import app.common.net.ApiClient;
import app.core.request.RequestParams;
import app.main.ui.DialogFinishListener;
import app.main.ui.DialogStartListener;
import app.main.ui.LocationCityCallback;
import app.main.ui.LocationTimeoutTask;
import app.mobile.core.mall.api.AlipayAreaApi;

import com.blankj.utilcode.util.SPUtils;

import permission.PermissionHelper;
import shared.config.AppConfig;

import java.io.IOException;
import java.util.List;

/**
 * Waits for the position and asks Android's Geocoder for its city (the area tree gives the city's
 * code when the reply comes), then opens the guide on the first launch and the main screen after it.
 * Without a position in time it gives up and closes.
 */
public class SplashActivity extends BaseActivity {

    /**
     * Milliseconds to wait for a fix, here 10 seconds, before LocationTimeoutTask runs.
     */
    public static final long LOCATION_TIMEOUT = 10000;
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * Set once a fix has arrived.
     */
    public boolean locationFetched;
    public LocationCallback locationCallback;
    public Geocoder geocoder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        geocoder = new Geocoder(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the permission is missing, PermissionHelper asks for it and returns false; onResume
        // runs again after the prompt closes, and a granted permission then starts location.
        if (locationCallback == null && PermissionHelper.isGranted(LOCATION, this)) {
            startLocation();
        }
    }

    /** Without the permission there is no position to wait for. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result means the request was cancelled, which counts as a refusal.
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            finish();
        }
    }

    public void startLocation() {
        LocationManager manager = getSystemService(LocationManager.class);
        // With GPS off, a dialog that only the settings or exit button can close appears, and
        // locationCallback stays null, so coming back from settings tries again from onResume.
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            new AlertDialog.Builder(this).setMessage("请打开定位服务").setCancelable(false)
                    .setPositiveButton("去设置", new DialogStartListener(this, new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                    .setNegativeButton("退出", new DialogFinishListener(this)).show();
            return;
        }
        locationCallback = new LocationCallback(this);
        // Zero time and distance deliver the first fix as soon as it comes, on the main thread.
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationCallback, Looper.getMainLooper());
        // The timeout is posted every time, with the same callback, so that it can tell whether a
        // fix came.
        new Handler(Looper.getMainLooper()).postDelayed(new LocationTimeoutTask(locationCallback), LOCATION_TIMEOUT);
    }

    public void onLocation(Location location) {
        // The flag is set first, so a timeout that runs later sees that a fix came.
        locationFetched = true;
        LocationInfo info = new LocationInfo();
        info.latitude = String.valueOf(location.getLatitude());
        info.longitude = String.valueOf(location.getLongitude());
        // info is stored before findCity, so any field LocationCityCallback later sets on it is
        // visible through AppConfig.location.
        AppConfig.location = info;
        findCity(info, location);
        // A missing flag reads as true, so the guide opens until something stores false.
        boolean firstLaunch = SPUtils.getInstance("", 0).getBoolean("isFirstLaunch", true);
        startActivity(new Intent(this, firstLaunch ? GuideActivity.class : MainActivity.class));
        // The activity finishes while the city request may still be pending; that callback holds
        // info and the locality, not this activity.
        finish();
    }

    /** Without an address the city stays unknown, and the sign-in says so. */
    public void findCity(LocationInfo info, Location location) {
        List<Address> addresses;
        try {
            // Asks for at most one address; the call blocks the calling thread until it answers.
            addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        } catch (IOException e) {
            return;
        }
        if (addresses == null || addresses.isEmpty() || addresses.get(0).getLocality() == null) {
            return;
        }
        // The reply goes to LocationCityCallback together with info and the locality name.
        RequestParams params = RequestHelper.createParams("QueryAlipayArea");
        params.addParam("areaVersion", "0");
        ApiClient.create(AlipayAreaApi.class).query(params).enqueue(new LocationCityCallback(info, addresses.get(0).getLocality()));
    }

    /** Takes the first position; LocationTimeoutTask reads its activity to see whether one came. */
    public static class LocationCallback implements LocationListener {

        public final SplashActivity activity;

        public LocationCallback(SplashActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onLocationChanged(Location location) {
            // Updates are removed on the first fix, so later fixes are not handled.
            activity.getSystemService(LocationManager.class).removeUpdates(this);
            // Once the activity is finishing, for example after the exit button, the next screen
            // is not started.
            if (!activity.isFinishing()) {
                activity.onLocation(location);
            }
        }
    }
}
