/*
 * Wraps the order tab bar layout, whose root view is itself the TabLayout.
 */
package app.mall.bindings;

import android.view.LayoutInflater;
import android.view.View;

import cn.com.selledex.zhanye.R;

import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

public final class OrderTopBinding {
    public final TabLayout tabLayout;
    public final TabLayout rootView;

    public OrderTopBinding(TabLayout rootView, TabLayout tabLayout) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
    }

    /**
     * The inflated root is cast straight to TabLayout and stored as both rootView and tabLayout,
     * so both fields refer to one object; with a null parent, attaching it is left to the caller.
     */
    public static OrderTopBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.layout_order_top, null, false);
        Objects.requireNonNull(inflate, "rootView");
        TabLayout tabLayout = (TabLayout) inflate;
        return new OrderTopBinding(tabLayout, tabLayout);
    }
}
