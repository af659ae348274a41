/* Stand-in for AndroidUtilCode (com.blankj.utilcode.util): only the members this app calls. */
package com.blankj.utilcode.util;

import android.app.Application;

/** The application must call init before any other util here is used. */
public final class Utils {
    private static Application sApp;

    public static void init(Application app) {
        sApp = app;
    }

    public static Application getApp() {
        // Null before init here; the library instead finds the application by reflection.
        return sApp;
    }
}
