/* Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview.view): only the members this app calls. */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * Not put on screen: its content is a title TextView with the id "tvTitle". show() records the
 * picker in lastShown, and a test ends the choice with the subclass's returnData().
 */
public class BasePickerView {
    /** Stand-in only: the picker last shown. */
    public static BasePickerView lastShown;

    protected PickerOptions mPickerOptions;
    protected final LinearLayout contentContainer;
    protected final TextView tvTitle;
    protected View clickView;

    public BasePickerView(Context context) {
        contentContainer = new LinearLayout(context);
        tvTitle = new TextView(context);
        tvTitle.setId(context.getResources().getIdentifier("tvTitle", "id", context.getPackageName()));
        contentContainer.addView(tvTitle);
    }

    public View findViewById(int id) {
        return contentContainer.findViewById(id);
    }

    public void show() {
        lastShown = this;
    }

    public void show(View v) {
        clickView = v;
        show();
    }
}
