/*
 * Gives a view an outline of its current size with corners rounded by 8 dp, turned into pixels by
 * the display density; at density 3 the radius is 24 px. The outline clips drawing only when the
 * view also has clipToOutline set.
 */
package app.mall.home;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Rounds the corners of a goods grid item.
 */
public class GoodsOutlineProvider extends ViewOutlineProvider {
    public final BaseQuickAdapter adapter;

    public GoodsOutlineProvider(BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), view.getResources().getDisplayMetrics().density * 8);
    }
}
