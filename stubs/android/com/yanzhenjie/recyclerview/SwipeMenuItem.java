/* Stand-in for SwipeRecyclerView 1.3 (com.yanzhenjie.recyclerview): only the members this app calls. */
package com.yanzhenjie.recyclerview;

import android.content.Context;

public class SwipeMenuItem {
    private final Context mContext;
    int backgroundColor;
    String title;
    int titleColor;
    int titleSize;
    int width = -2;
    int height = -2;

    public SwipeMenuItem(Context context) {
        mContext = context;
    }

    public SwipeMenuItem setBackgroundColorResource(int color) {
        this.backgroundColor = mContext.getColor(color);
        return this;
    }

    public SwipeMenuItem setText(String title) {
        this.title = title;
        return this;
    }

    public SwipeMenuItem setTextColor(int titleColor) {
        this.titleColor = titleColor;
        return this;
    }

    public SwipeMenuItem setTextSize(int titleSize) {
        this.titleSize = titleSize;
        return this;
    }

    public SwipeMenuItem setWidth(int width) {
        this.width = width;
        return this;
    }

    public SwipeMenuItem setHeight(int height) {
        this.height = height;
        return this;
    }
}
