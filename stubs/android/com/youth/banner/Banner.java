/* Stand-in for youth Banner 2.x (com.youth.banner): only the members this app calls. */
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.Indicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

/** No paging or looping: the adapter's items are all bound into one child RecyclerView. */
public class Banner<T, BA extends BannerAdapter<T, ?>> extends FrameLayout {
    private final RecyclerView pages;
    private BA adapter;
    private Indicator indicator;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new RecyclerView(context);
        addView(pages);
    }

    public Banner setAdapter(BA adapter) {
        this.adapter = adapter;
        pages.setAdapter(adapter);
        return this;
    }

    public Banner setDatas(List<T> datas) {
        adapter.setDatas(datas);
        return this;
    }

    public Banner isAutoLoop(boolean isAutoLoop) {
        // Ignores the flag and never turns pages, where the library starts or stops the automatic
        // looping.
        return this;
    }

    public Banner setBannerRound2(float radius) {
        // Ignores the radius, where the library rounds the banner's corners.
        return this;
    }

    public Banner setIndicator(Indicator indicator) {
        this.indicator = indicator;
        return this;
    }

    public Banner setIndicatorNormalColor(int color) {
        if (indicator != null) {
            indicator.getIndicatorConfig().setNormalColor(color);
        }
        return this;
    }

    public Banner setIndicatorSelectedColor(int color) {
        if (indicator != null) {
            indicator.getIndicatorConfig().setSelectedColor(color);
        }
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener<T> listener) {
        if (adapter != null) {
            adapter.setOnBannerListener(listener);
        }
        return this;
    }
}
