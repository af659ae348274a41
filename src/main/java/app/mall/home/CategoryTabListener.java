/*
 * Tabs built in MallFragment carry String tags, and the selected one becomes the fragment's
 * payType before loadGoods runs.
 */
package app.mall.home;

import com.google.android.material.tabs.TabLayout;

/**
 * Reloads goods when a category tab is chosen.
 */
public class CategoryTabListener implements TabLayout.OnTabSelectedListener {
    public final MallFragment fragment;

    public CategoryTabListener(MallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Object tag = tab.getTag();
        fragment.payType = (String) tag;
        fragment.loadGoods();
    }
}
