package app.base.widget;

/**
 * The view holder of an included picker page; the bindings only pass it on.
 */
public class PageHolder {
}
