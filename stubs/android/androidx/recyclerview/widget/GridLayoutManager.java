/* Stand-in for AndroidX GridLayoutManager (androidx.recyclerview.widget): only the members this app calls. */
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    /**
     * spanCount is ignored; AndroidX rejects values below 1.
     */
    public GridLayoutManager(Context context, int spanCount) {
        super(context);
    }

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
