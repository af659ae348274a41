/* Stand-in for AndroidUtilCode (com.blankj.utilcode.util): only the members this app calls. */
package com.blankj.utilcode.util;

import android.app.Activity;

public final class BarUtils {
    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
