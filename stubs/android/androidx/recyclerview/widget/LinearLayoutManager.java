/* Stand-in for AndroidX LinearLayoutManager (androidx.recyclerview.widget): only the members this app calls. */
package androidx.recyclerview.widget;

import android.content.Context;

/** Layout is not modelled: the RecyclerView stand-in always stacks its items vertically. */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;

    public LinearLayoutManager(Context context) {
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    }

    /**
     * Does nothing; AndroidX throws IllegalArgumentException for values other than 0 and 1.
     */
    public void setOrientation(int orientation) {
    }
}
