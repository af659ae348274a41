/* Stand-in for AndroidUtilCode (com.blankj.utilcode.util): only the members this app calls. */
package com.blankj.utilcode.util;

public final class ScreenUtils {
    public static int getScreenHeight() {
        return Utils.getApp().getResources().getDisplayMetrics().heightPixels;
    }
}
