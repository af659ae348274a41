/* Stand-in for AndroidUtilCode (com.blankj.utilcode.util): only the members this app calls. */
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class SPUtils {
    private final SharedPreferences sp;

    private SPUtils(String spName, int mode) {
        sp = Utils.getApp().getSharedPreferences(spName, mode);
    }

    public static SPUtils getInstance(String spName) {
        return getInstance(spName, Context.MODE_PRIVATE);
    }

    /** A blank name means the default file "spUtils". */
    public static SPUtils getInstance(String spName, int mode) {
        return new SPUtils(spName == null || spName.trim().isEmpty() ? "spUtils" : spName, mode);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }
}
