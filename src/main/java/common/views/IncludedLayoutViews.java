/*
 * Wraps the root view given to the constructor; the field is final and is never replaced.
 */
package common.views;

import android.view.View;

/**
 * The view holder of an included layout: its root view, shown or hidden as one.
 */
public class IncludedLayoutViews {

    public final View rootView;

    public IncludedLayoutViews(View rootView) {
        this.rootView = rootView;
    }
}
