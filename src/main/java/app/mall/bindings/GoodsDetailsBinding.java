/*
 * Resolves the goods details layout's views once and exposes them as final fields: the banner and
 * header texts, the buy panel controls, and the coupon, policy, meal and camera sections with
 * their lists. Two pairs of fields hold one object each, so visibility or animation set through
 * either name acts on the same view.
 */
package app.mall.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.selledex.zhanye.R;

import com.youth.banner.Banner;

/**
 * Holds the goods details views. The buy panel lies in the mask, so hiding the mask (animView)
 * hides the panel; the policy type list is also its own section (layoutPolicyType).
 */
public final class GoodsDetailsBinding {
    public final View rootView;
    public final Banner banner;
    public final ImageView goodsImage;
    public final TextView goodsName;
    public final TextView priceText;
    public final TextView marketPriceText;
    public final TextView panelPriceText;
    public final View openPanel;
    public final View viewMask;
    public final View animView;
    public final View layoutBuyPanel;
    public final View closePanel;
    public final View buyButton;
    public final View couponLayout;
    public final View policyLayout;
    public final View mealLayout;
    public final View mealCouponTag;
    public final View cameraLayout;
    public final View layoutPolicyType;
    public final RecyclerView policyList;
    public final RecyclerView policyTypeList;
    public final RecyclerView mealList;
    public final RecyclerView cameraList;

    /**
     * Each lookup is cast to its field's type on assignment, so a view of another class under one
     * of these ids fails here with ClassCastException; an absent id leaves the field null.
     */
    public GoodsDetailsBinding(View rootView) {
        this.rootView = rootView;
        banner = rootView.findViewById(R.id.banner);
        goodsImage = rootView.findViewById(R.id.iv_goods_image);
        goodsName = rootView.findViewById(R.id.tv_goods_name);
        priceText = rootView.findViewById(R.id.tv_price);
        marketPriceText = rootView.findViewById(R.id.tv_market_price);
        panelPriceText = rootView.findViewById(R.id.tv_panel_price);
        openPanel = rootView.findViewById(R.id.tv_open_panel);
        // One lookup is stored in both fields, so viewMask == animView holds. Showing the mask
        // through one name and hiding it through the other still acts on one view.
        viewMask = animView = rootView.findViewById(R.id.view_mask);
        layoutBuyPanel = rootView.findViewById(R.id.layout_buy_panel);
        closePanel = rootView.findViewById(R.id.iv_close_panel);
        buyButton = rootView.findViewById(R.id.tv_buy);
        couponLayout = rootView.findViewById(R.id.layout_coupon);
        policyLayout = rootView.findViewById(R.id.layout_policy);
        mealLayout = rootView.findViewById(R.id.layout_meal);
        mealCouponTag = rootView.findViewById(R.id.tv_meal_coupon_tag);
        cameraLayout = rootView.findViewById(R.id.layout_camera);
        policyList = rootView.findViewById(R.id.rv_policy);
        // layoutPolicyType is the rv_policy_type list itself, not a container around it, so hiding
        // it hides only that list. It is typed View, so list calls need policyTypeList.
        layoutPolicyType = policyTypeList = rootView.findViewById(R.id.rv_policy_type);
        mealList = rootView.findViewById(R.id.rv_meal);
        cameraList = rootView.findViewById(R.id.rv_camera);
    }

    public static GoodsDetailsBinding inflate(LayoutInflater inflater) {
        // The null parent leaves the root detached and its layout_ attributes unapplied; the
        // caller places rootView. No list here has an adapter or layout manager yet.
        return new GoodsDetailsBinding(inflater.inflate(R.layout.activity_goods_details, null, false));
    }
}
