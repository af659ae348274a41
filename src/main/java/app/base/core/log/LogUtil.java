/*
 * Writes error messages to the Android log under one fixed tag.
 */
package app.base.core.log;

import android.util.Log;

/** The app's log. */
public class LogUtil {

    public static final String TAG = "zhanye";

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
