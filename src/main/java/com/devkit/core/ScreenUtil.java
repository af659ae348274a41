/*
 * Returns the screen height in pixels, passed straight through from the utility library.
 */
package com.devkit.core;

import com.blankj.utilcode.util.ScreenUtils;

public class ScreenUtil {

    public static int getScreenHeight() {
        return ScreenUtils.getScreenHeight();
    }
}
