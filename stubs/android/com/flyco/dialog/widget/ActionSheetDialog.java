/* Stand-in for FlycoDialog 1.3 (com.flyco.dialog): only the members this app calls. */
package com.flyco.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnOperItemClickL;

/**
 * Shows the title, one TextView per item and a cancel TextView; a click on item i calls the
 * OnOperItemClickL with position i (parent null), as the library's list does.
 */
public class ActionSheetDialog extends Dialog {
    private final String[] items;
    private float cornerRadius = 5;
    private String title = "提示";
    private int lvBgColor = 0xffddddde;
    private int dividerColor = 0xffd7d7d9;
    private int itemTextColor = 0xff44a2ff;
    private float itemTextSize = 17.5f;
    private float itemHeight = 48;
    private boolean isTitleShow = true;
    private int cancelTextColor = 0xff44a2ff;
    private float cancelTextSize = 17.5f;
    private OnOperItemClickL onOperItemClickL;

    /**
     * animateView is ignored here, so no view is animated; the library uses it for the sheet's
     * show and dismiss animation.
     */
    public ActionSheetDialog(Context context, String[] baseItems, View animateView) {
        super(context);
        this.items = baseItems;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The sheet opens at the default Dialog position with square corners, not pinned to the
        // bottom of the screen as in the library.
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(lvBgColor);
        if (isTitleShow) {
            content.addView(row(title, itemTextColor, itemTextSize));
        }
        for (int i = 0; i < items.length; i++) {
            final int position = i;
            TextView item = row(items[i], itemTextColor, itemTextSize);
            item.setOnClickListener(v -> {
                if (onOperItemClickL != null) {
                    onOperItemClickL.onOperItemClick(null, v, position, position);
                }
            });
            content.addView(item);
        }
        TextView cancel = row("取消", cancelTextColor, cancelTextSize);
        cancel.setOnClickListener(v -> dismiss());
        content.addView(cancel);
        setContentView(content);
    }

    private TextView row(String text, int color, float size) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        view.setMinHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, itemHeight,
                getContext().getResources().getDisplayMetrics()));
        return view;
    }

    /**
     * cornerRadius and dividerColor are only stored here: rows get no rounded corners and no
     * dividers between them, unlike the library.
     */
    public ActionSheetDialog cornerRadius(float cornerRadius_DP) {
        this.cornerRadius = cornerRadius_DP;
        return this;
    }

    public ActionSheetDialog title(String title) {
        this.title = title;
        return this;
    }

    public ActionSheetDialog lvBgColor(int lvBgColor) {
        this.lvBgColor = lvBgColor;
        return this;
    }

    public ActionSheetDialog dividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        return this;
    }

    public ActionSheetDialog itemTextColor(int itemTextColor) {
        this.itemTextColor = itemTextColor;
        return this;
    }

    public ActionSheetDialog itemTextSize(float itemTextSize) {
        this.itemTextSize = itemTextSize;
        return this;
    }

    public ActionSheetDialog itemHeight(float itemHeight_DP) {
        this.itemHeight = itemHeight_DP;
        return this;
    }

    public ActionSheetDialog isTitleShow(boolean isTitleShow) {
        this.isTitleShow = isTitleShow;
        return this;
    }

    public ActionSheetDialog cancelText(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
        return this;
    }

    public ActionSheetDialog cancelTextSize(float cancelTextSize) {
        this.cancelTextSize = cancelTextSize;
        return this;
    }

    public void setOnOperItemClickL(OnOperItemClickL onOperItemClickL) {
        this.onOperItemClickL = onOperItemClickL;
    }

    public void superDismiss() {
        super.dismiss();
    }
}
