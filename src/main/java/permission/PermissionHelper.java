/*
 * Checks runtime permissions against what the manifest actually requests on this device, and asks
 * for the whole set when any of them is missing. isGranted is static and needs an activity to ask
 * from. An instance only keeps a context, and the static permissions array holds the camera
 * permission for callers that read it.
 */
package permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.base.BaseActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The runtime permissions a screen needs: the face check's list, and a check that asks for the
 * missing ones.
 */
public class PermissionHelper {

    public static String[] permissions = {"android.permission.CAMERA"};
    public final Context context;

    public PermissionHelper(Context context) {
        this.context = context;
    }

    /**
     * True when all that the manifest requests on this SDK are granted; otherwise asks for them and
     * returns false. One above its maxSdkVersion Android neither asks for nor grants, so it is skipped.
     */
    public static boolean isGranted(String[] required, BaseActivity activity) {
        // Read again on every call; an empty list makes every permission count as granted.
        List<String> requested = requested(activity);
        for (String permission : required) {
            if (requested.contains(permission) && ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                // Asks for all of required, not just the missing one, with request code 1; the
                // answer comes to the activity's onRequestPermissionsResult.
                ActivityCompat.requestPermissions(activity, required, 1);
                // Stops at the first missing permission; on false the caller must wait for the
                // prompt's result instead of going on.
                return false;
            }
        }
        return true;
    }

    /** The permissions the manifest requests on this device's SDK. */
    static List<String> requested(Context context) {
        try {
            // GET_PERMISSIONS is needed, or requestedPermissions is not filled in.
            return Arrays.asList(context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package is not found, nothing counts as requested, so isGranted
            // reports true.
            return Collections.emptyList();
        }
    }
}
