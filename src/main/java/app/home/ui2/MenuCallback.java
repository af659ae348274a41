/*
 * Receives the home menu reply and replaces the fragment's menuItems with the list Gson parses
 * from the reply's JSON menus string, turning whole-number parameters back into Integer values.
 * setupMenu runs after every reply, so on a failure, a null result or an empty string the menu is
 * rebuilt from whatever menuItems already held.
 */
package app.home.ui2;

import android.text.TextUtils;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import app.main.ui.menu.MenuItem;

import cn.com.selledex.module_home.http.response.QueryHomeMenuResponse;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class MenuCallback extends ResultCallback<ApiResponse<QueryHomeMenuResponse>> {

    public final HomeFragment fragment;

    public MenuCallback(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onResult(
            retrofit2.Call<ApiResponse<QueryHomeMenuResponse>> call,
            ApiResponse<QueryHomeMenuResponse> result,
            String msg
    ) {
        if (ApiResponse.success(msg)) {
            QueryHomeMenuResponse response = result.getResult();
            if (response != null) {
                String menus = response.getMenus();
                if (!TextUtils.isEmpty(menus)) {
                    fragment.menuItems = new Gson().fromJson(
                            menus,
                            new TypeToken<ArrayList<MenuItem>>() {
                            }.getType()
                    );
                    // Gson reads every number of params as a Double; a whole one goes on as the int it is.
                    for (MenuItem item : fragment.menuItems) {
                        if (item.params != null) {
                            // Example: 3.0 becomes Integer 3, while 2.5 stays a Double. 3e10 also
                            // stays a Double, because intValue saturates at 2147483647 and the
                            // comparison fails.
                            item.params.replaceAll((key, value) -> value instanceof Double && ((Double) value).intValue() == (Double) value
                                    ? (Object) ((Double) value).intValue() : value);
                        }
                    }
                }
            }
        }

        this.fragment.setupMenu();
    }
}
