/* Stand-in for SwipeRecyclerView 1.3 (com.yanzhenjie.recyclerview): only the members this app calls. */
package com.yanzhenjie.recyclerview;

public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position);
}
