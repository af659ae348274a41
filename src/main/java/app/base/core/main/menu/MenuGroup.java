/*
 * A titled group of menu items: the title is fixed, and items is a mutable list that is filled
 * after construction.
 */
package app.base.core.main.menu;

import app.main.ui.menu.MenuItem;

import java.util.ArrayList;
import java.util.List;

public class MenuGroup {

    public final String title;
    public final List<MenuItem> items = new ArrayList<>();

    public MenuGroup(String title) {
        this.title = title;
    }
}
