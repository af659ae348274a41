/*
 * Glide target that paints a coupon card's background from a loaded image and also keeps the
 * drawable on the coupon's MealInfo. When the load fails it falls back to a bundled background
 * instead.
 */
package app.mall.ui;

import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import cn.com.selledex.module_mall.activity.MyCouponsActivity;
import cn.com.selledex.module_mall.http.response.MealInfo;
import cn.com.selledex.zhanye.R;

import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

public class CouponBackgroundTarget extends ViewTarget {

    public final MealInfo info;

    public CouponBackgroundTarget(MyCouponsActivity.CouponItemHolder holder, LinearLayout targetView, MealInfo info) {
        super(targetView);
        this.info = info;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        // This ViewTarget is declared without a type, so the resource arrives as Object and is
        // cast to Drawable.
        Drawable drawable = (Drawable) resource;
        ((LinearLayout) view).setBackground(drawable);
        // Recorded on the MealInfo through setBgDrawable. The failure path leaves it unchanged, so
        // only successful loads are stored.
        info.setBgDrawable(drawable);
    }

    @Override
    public void onLoadFailed(Drawable placeholder) {
        ((LinearLayout) view).setBackgroundResource(R.drawable.bg_coupons_0);
    }
}
