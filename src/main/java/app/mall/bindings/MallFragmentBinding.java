/*
 * Holds the views of the mall home screen so MallFragment and its listener classes can reach them
 * by field after one lookup pass. MallFragment.onCreateView fills it once every required view has
 * been found, and because the fields are final a new view tree needs a new binding.
 */
package app.mall.bindings;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

public final class MallFragmentBinding {
    public final Banner banner;
    public final LinearLayout couponsLayout;
    public final RelativeLayout sendOutGoodsLayout;
    public final RecyclerView goodsRecycler;
    public final RelativeLayout pointLayout;

    public final LinearLayout rootView;
    public final LinearLayout transRecordLayout;
    public final TabLayout tabLayout;

    /**
     * Argument order puts the point and transaction record layouts before the goods list, unlike
     * the field order, so callers must follow this signature rather than the field list.
     */
    public MallFragmentBinding(LinearLayout rootView, Banner banner, LinearLayout couponsLayout,
                               RelativeLayout sendOutGoodsLayout,
                               RelativeLayout pointLayout, LinearLayout transRecordLayout,
                               RecyclerView goodsRecycler, TabLayout tabLayout,
                               TextView titleView) {
        this.rootView = rootView;
        this.banner = banner;
        this.couponsLayout = couponsLayout;
        this.sendOutGoodsLayout = sendOutGoodsLayout;
        this.pointLayout = pointLayout;
        this.transRecordLayout = transRecordLayout;
        this.goodsRecycler = goodsRecycler;
        this.tabLayout = tabLayout;
    }
}
