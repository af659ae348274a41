/*
 * Holds the home menu as a single string, which getMenus returns unparsed.
 */
package cn.com.selledex.module_home.http.response;

/**
 * 首页菜单；menus is a JSON array of menu items held as text.
 */
public class QueryHomeMenuResponse {

    private String menus;

    public String getMenus() {
        return menus;
    }
}
