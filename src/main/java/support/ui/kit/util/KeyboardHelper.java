/*
 * Hides the soft keyboard of the given activity through the utility library.
 */
package support.ui.kit.util;

import android.app.Activity;

import com.blankj.utilcode.util.KeyboardUtils;

public class KeyboardHelper {

    /** Closes the keyboard before a picker or another screen covers the form. */
    public static void hideKeyboard(Activity activity) {
        KeyboardUtils.hideSoftInput(activity);
    }
}
