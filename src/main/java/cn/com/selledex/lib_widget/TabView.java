/*
 * A TextView subclass with only the XML inflation constructor, so it can be declared in layouts
 * but not built from code with a Context alone.
 */
package cn.com.selledex.lib_widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A tab of the study page: its label, tapped to open that kind of course. */
public class TabView extends TextView {

    public TabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
