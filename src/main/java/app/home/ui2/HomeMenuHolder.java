/*
 * menuItems shares the MenuConfig.quickMenus list object, while visibleMenus is a separate list
 * copied from it when the class first loads.
 */
package app.home.ui2;

import app.main.ui.MenuConfig;
import app.main.ui.menu.MenuItem;

import java.util.ArrayList;

public class HomeMenuHolder {


    public static ArrayList<MenuItem> menuItems = MenuConfig.quickMenus;
    public static ArrayList<MenuItem> visibleMenus = new ArrayList<>();

    static {
        visibleMenus.addAll(menuItems);
    }


}
