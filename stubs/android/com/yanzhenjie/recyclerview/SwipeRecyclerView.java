/* Stand-in for SwipeRecyclerView 1.3 (com.yanzhenjie.recyclerview): only the members this app calls. */
package com.yanzhenjie.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * No swipe gesture: each item view added to the list is followed by a row holding its right menu's
 * items as TextViews, whose click calls the OnItemMenuClickListener.
 */
public class SwipeRecyclerView extends RecyclerView {
    private static final Object MENU_ROW = new Object();

    private SwipeMenuCreator mSwipeMenuCreator;
    private OnItemMenuClickListener mOnItemMenuClickListener;

    public SwipeRecyclerView(Context context) {
        super(context);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeMenuCreator(SwipeMenuCreator menuCreator) {
        this.mSwipeMenuCreator = menuCreator;
    }

    public void setOnItemMenuClickListener(OnItemMenuClickListener listener) {
        this.mOnItemMenuClickListener = listener;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (mSwipeMenuCreator == null || child.getTag() == MENU_ROW) {
            return;
        }
        // Counts the item views attached before this one, where the library passes the adapter
        // position; the third item view attached gets 2.
        int position = 0;
        for (int i = 0; i < getChildCount() - 1; i++) {
            if (getChildAt(i).getTag() != MENU_ROW) {
                position++;
            }
        }
        // The left menu is built but never shown, unlike the library, which shows it on a swipe.
        SwipeMenu leftMenu = new SwipeMenu();
        SwipeMenu rightMenu = new SwipeMenu();
        mSwipeMenuCreator.onCreateMenu(leftMenu, rightMenu, position);
        LinearLayout row = new LinearLayout(getContext());
        row.setTag(MENU_ROW);
        row.setGravity(Gravity.END);
        for (int i = 0; i < rightMenu.getMenuItems().size(); i++) {
            SwipeMenuItem item = rightMenu.getMenuItems().get(i);
            TextView view = new TextView(getContext());
            view.setText(item.title);
            view.setTextColor(item.titleColor);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.titleSize);
            view.setBackgroundColor(item.backgroundColor);
            view.setGravity(Gravity.CENTER);
            final int menuPosition = i;
            final int adapterPosition = position;
            view.setOnClickListener(v -> {
                if (mOnItemMenuClickListener != null) {
                    mOnItemMenuClickListener.onItemClick(new SwipeMenuBridge(menuPosition), adapterPosition);
                }
            });
            row.addView(view, new LinearLayout.LayoutParams(item.width, item.height));
        }
        addView(row);
    }
}
