/*
 * Sets an activity's status bar color through BarUtils; applyColor is a second entry point that
 * does the same.
 */
package app.util;

import android.app.Activity;

import com.blankj.utilcode.util.BarUtils;

public class ActivityColorUtils {

    public static void setStatusBarColor(Activity activity, int color) {
        BarUtils.setStatusBarColor(activity, color);
    }

    public static void applyColor(Activity activity, int color) {
        setStatusBarColor(activity, color);
    }
}
