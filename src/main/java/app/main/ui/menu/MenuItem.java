/*
 * Value holder whose identity is its route alone. equals and hashCode both use route, so in a set
 * or as map keys two entries with one route collapse into one, and two null routes are equal.
 */
package app.main.ui.menu;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * One menu entry: its title, the drawable name of its icon, the route it opens and the extras
 * passed with it. Entries are equal when they open the same route.
 */
public class MenuItem {

    public String title;
    public String icon;
    public String route;
    public Map<String, Object> params;

    public MenuItem(String title, String icon, String route) {
        this.title = title;
        this.icon = icon;
        this.route = route;
    }

    /**
     * params stays null until the first putParam, so readers must allow a null map; putting a key
     * again replaces its value.
     */
    public void putParam(String key, Object value) {
        if (params == null) {
            params = new HashMap<>();
        }
        params.put(key, value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MenuItem && Objects.equals(route, ((MenuItem) o).route);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(route);
    }
}
