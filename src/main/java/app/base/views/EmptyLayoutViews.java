package app.base.views;

import android.view.View;

import common.views.TabController;

/**
 * The included empty-list layout.
 */
public class EmptyLayoutViews extends TabController {

    public EmptyLayoutViews(View rootView) {
        super(rootView);
    }

    public static EmptyLayoutViews bind(View view) {
        return new EmptyLayoutViews(view);
    }
}
