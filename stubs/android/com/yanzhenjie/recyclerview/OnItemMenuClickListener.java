/* Stand-in for SwipeRecyclerView 1.3 (com.yanzhenjie.recyclerview): only the members this app calls. */
package com.yanzhenjie.recyclerview;

public interface OnItemMenuClickListener {
    void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition);
}
