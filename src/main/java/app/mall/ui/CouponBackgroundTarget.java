package app.mall.ui;

import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import cn.com.selledex.module_mall.activity.MyCouponsActivity;
import cn.com.selledex.module_mall.http.response.MealInfo;
import cn.com.selledex.zhanye.R;

/**
 * Sets a loaded image as the coupon item's background and keeps the drawable on the MealInfo.
 */
public class CouponBackgroundTarget extends e.f.a.r.retrofit2.Call {

    public final MealInfo info;

    public CouponBackgroundTarget(MyCouponsActivity.CouponItemHolder holder, LinearLayout targetView, MealInfo info) {
        super(targetView);
        this.info = info;
    }

    @Override
    public void b(Object resource, e.f.a.r.k.b_2 transition) {
        Drawable drawable = (Drawable) resource;
        ((LinearLayout) b).setBackground(drawable);
        // Only a successful load stores a drawable on info; the fallback below does not.
        info.setBgDrawable(drawable);
    }

    /**
     * Shows the fixed bg_coupons_0 background and ignores the drawable passed in.
     */
    @Override
    public void c(Drawable placeholder) {
        ((LinearLayout) b).setBackgroundResource(R.drawable.bg_coupons_0);
    }
}
