/*
 * Thin wrappers over the utility library's clipboard and Android's empty check; copy and copyText
 * do the same thing.
 */
package lib.helper;

import android.text.TextUtils;

import com.blankj.utilcode.util.ClipboardUtils;

public class ClipboardHelper {

    public static void copyText(String text) {
        ClipboardUtils.copyText(text);
    }

    public static void copy(String text) {
        copyText(text);
    }

    /** Whether a typed text is empty, as the forms check before they copy or send it. */
    public static boolean isEmpty(CharSequence text) {
        // True for null as well as for a text of length zero.
        return TextUtils.isEmpty(text);
    }
}
