/* Stand-in for AndroidX AppCompatDialog (androidx.appcompat.app): only the members this app calls. */
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;

public class AppCompatDialog extends Dialog {
    /**
     * Hands the theme straight to Dialog, with no AppCompat delegate as in AndroidX.
     */
    public AppCompatDialog(Context context, int theme) {
        super(context, theme);
    }
}
