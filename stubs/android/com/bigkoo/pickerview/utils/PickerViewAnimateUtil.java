/* Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview.utils): only the members this app calls. */
package com.bigkoo.pickerview.utils;

public class PickerViewAnimateUtil {
    /** The library's own slide animations are not here: the framework fades stand in for them. */
    public static int getAnimationResource(int gravity, boolean isInAnimation) {
        return isInAnimation ? android.R.anim.fade_in : android.R.anim.fade_out;
    }
}
