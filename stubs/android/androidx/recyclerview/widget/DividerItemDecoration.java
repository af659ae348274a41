/* Stand-in for AndroidX DividerItemDecoration (androidx.recyclerview.widget): only the members this app calls. */
package androidx.recyclerview.widget;

import android.content.Context;

/** Draws nothing. */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public static final int VERTICAL = 1;

    /**
     * Orientation is ignored; AndroidX rejects values other than 0 and 1.
     */
    public DividerItemDecoration(Context context, int orientation) {
    }
}
