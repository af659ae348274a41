/* Stand-in for XXPermissions 13 (com.hjq.permissions): only the members this app calls. */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * No system dialog here: request() grants every requested permission at once.
 */
public final class XXPermissions {
    private final List<String> mPermissions = new ArrayList<>();

    public static XXPermissions with(Context context) {
        return new XXPermissions();
    }

    public XXPermissions permission(String... permissions) {
        mPermissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public void request(OnPermissionCallback callback) {
        callback.onGranted(new ArrayList<>(mPermissions), true);
    }

    /** Opens the app's settings page. */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        // The permissions list is ignored; XXPermissions picks a settings page to fit the
        // permissions requested.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }
}
