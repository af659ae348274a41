package common.views;

import android.view.View;

/**
 * The view holder of an included layout: its root view, shown or hidden as one.
 */
public class TabController {

    public final View rootView;

    public TabController(View rootView) {
        this.rootView = rootView;
    }
}
