/*
 * Wraps the root of the included empty-list layout; bind is only a shorthand for the constructor.
 */
package app.base.views;

import android.view.View;

import common.views.IncludedLayoutViews;

/**
 * The included empty-list layout.
 */
public class EmptyLayoutViews extends IncludedLayoutViews {

    public EmptyLayoutViews(View rootView) {
        super(rootView);
    }

    public static EmptyLayoutViews bind(View view) {
        return new EmptyLayoutViews(view);
    }
}
