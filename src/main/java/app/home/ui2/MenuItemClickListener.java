/*
 * Opens home menu entries through ARouter. onItemClick takes the tapped item from the adapter and
 * passes it to the static open method. open checks authorisation, builds a Postcard for the
 * entry's route, copies each parameter with the setter that matches its runtime class, and
 * navigates; an entry with no route shows a short toast instead.
 */
package app.home.ui2;

import android.text.TextUtils;
import android.view.View;

import cn.com.selledex.lib_db.entity.User;

import app.base.BaseActivity;
import app.base.RequestHelper;
import app.main.ui.menu.MenuItem;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Map;

public final class MenuItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final HomeFragment fragment;

    public MenuItemClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's own list: fragment.menuItems is null while a menu reload is pending.
        open((MenuItem) adapter.getItem(position), fragment.user, (BaseActivity) fragment.getActivity());
    }

    /** Opens the entry for the user; the 全部 screen opens its entries the same way. */
    public static void open(MenuItem menuItem, User user, BaseActivity activity) {
        // The title comparison short-circuits, so the entry with that fixed title opens without
        // the auth check; for any other entry, a failed check leaves this method doing nothing.
        if (TextUtils.equals(menuItem.title, "\u5168\u90e8") || RequestHelper.checkAuthStatus(user, activity)) {
            if (!TextUtils.isEmpty(menuItem.route)) {
                Postcard postcard = ARouter.getInstance().build(menuItem.route);
                if (menuItem.params != null) {
                    // pass each parameter with the typed setter matching its runtime class
                    for (Map.Entry<String, Object> entry : menuItem.params.entrySet()) {
                        // Class.toString gives names such as class java.lang.Integer, so the
                        // suffix test sends an Integer 3 to withInt and a String to withString.
                        // After MenuCallback's conversion, 2.0 arrives as an Integer and 2.5 as a
                        // Double; anything unmatched goes through withObject.
                        String name = entry.getValue().getClass().toString();
                        if (name.endsWith("String")) {
                            postcard.withString(entry.getKey(), (String) entry.getValue());
                        } else if (name.endsWith("int") || name.endsWith("Integer")) {
                            postcard.withInt(entry.getKey(), (Integer) entry.getValue());
                        } else if (name.endsWith("long") || name.endsWith("Long")) {
                            postcard.withLong(entry.getKey(), (Long) entry.getValue());
                        } else if (name.endsWith("float") || name.endsWith("Float")) {
                            postcard.withFloat(entry.getKey(), (Float) entry.getValue());
                        } else if (name.endsWith("double") || name.endsWith("Double")) {
                            postcard.withDouble(entry.getKey(), (Double) entry.getValue());
                        } else if (name.endsWith("boolean") || name.endsWith("Boolean")) {
                            postcard.withBoolean(entry.getKey(), (Boolean) entry.getValue());
                        } else {
                            postcard.withObject(entry.getKey(), entry.getValue());
                        }
                    }
                }
                postcard.navigation();
                return;
            }
            // Reached only when the entry passes the checks but has an empty route; the toast
            // joins the title with a fixed suffix.
            ToastUtils.showShort(menuItem.title + "\u529f\u80fd\u6682\u672a\u5f00\u653e");
        }
    }
}
