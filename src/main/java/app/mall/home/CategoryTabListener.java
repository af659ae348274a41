package app.mall.home;

import com.google.android.material.tabs.TabLayout;

/**
 * Reloads goods when a category tab reports through c.
 */
public class CategoryTabListener implements TabLayout.d_2 {
    public final MallFragment fragment;

    public CategoryTabListener(MallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(TabLayout.Tab tab) {
    }

    @Override
    public void b(TabLayout.Tab tab) {
    }

    @Override
    public void c(TabLayout.Tab tab) {
        // MallFragment tags its tabs with the Strings "1" and "4". A tab with a non-String tag
        // would throw here.
        Object tag = tab.tag;
        fragment.payType = (String) tag;
        fragment.loadGoods();
    }
}
