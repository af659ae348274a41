package permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.base.BaseActivity;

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

    /** True when all are granted; otherwise asks for them and returns false. */
    public static boolean isGranted(String[] required, BaseActivity activity) {
        for (String permission : required) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, required, 1);
                return false;
            }
        }
        return true;
    }
}
