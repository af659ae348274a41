/* Stand-in for SwipeRecyclerView 1.3 (com.yanzhenjie.recyclerview): only the members this app calls. */
package com.yanzhenjie.recyclerview;

public class SwipeMenuBridge {
    private final int mPosition;

    SwipeMenuBridge(int position) {
        mPosition = position;
    }

    /** The menu shows no slide, so there is nothing to close. */
    public void closeMenu() {
    }

    public int getPosition() {
        return mPosition;
    }
}
