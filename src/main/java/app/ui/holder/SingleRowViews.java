/*
 * Wraps a single root LinearLayout in a final field set once at construction.
 */
package app.ui.holder;

import android.widget.LinearLayout;

public final class SingleRowViews {
    public final LinearLayout rootLayout;

    public SingleRowViews(LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }
}
