/*
 * Fills GoodsDetailsActivity once the goods detail request returns. A successful reply that
 * carries a result is stored on the activity. It then drives the panel animations, the image
 * banner, the price text, the buy-panel listeners and the optional policy, meal and camera
 * sections. Any other outcome closes the activity. The selections preset here (selectedPolicy,
 * selectedPolicyType, selectedCamera) are the same fields PlaceOrderCallback later forwards to the
 * order screen.
 */
package app.mall.ui;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import support.util.CommonUtils;

import cn.com.selledex.module_mall.activity.GoodsDetailsActivity;
import cn.com.selledex.module_mall.http.response.GoodsInfo;

import com.youth.banner.indicator.CircleIndicator;
import com.bigkoo.pickerview.utils.PickerViewAnimateUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GoodsDetailsCallback extends ResultCallback<ApiResponse<GoodsInfo>> {

    public final GoodsDetailsActivity activity;

    public GoodsDetailsCallback(GoodsDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(retrofit2.Call<ApiResponse<GoodsInfo>> call, ApiResponse<GoodsInfo> response, String msg) {
        // Starts as null, so both an error reply and a successful reply with no result reach the
        // finish branch at the bottom.
        GoodsInfo goodsInfo = null;
        if (ApiResponse.success(msg)) {
            goodsInfo = response.getResult();
        } else {
            CommonUtils.showError(response);
        }
        if (goodsInfo != null) {
            // Stored first because every step below reads the goods through activity.goodsInfo.
            activity.goodsInfo = goodsInfo;
            // 底部面板的进入与退出动画
            activity.openAnimation = AnimationUtils.loadAnimation(activity, PickerViewAnimateUtil.getAnimationResource(Gravity.BOTTOM, true));
            activity.closeAnimation = AnimationUtils.loadAnimation(activity, PickerViewAnimateUtil.getAnimationResource(Gravity.BOTTOM, false));
            // Only the closing animation gets a listener; the opening one runs without callbacks.
            activity.closeAnimation.setAnimationListener(new GoodsDetailsAnimListener(activity));
            // 配置Banner
            List<String> images = new ArrayList<>();
            // The banner always gets exactly three entries, in image order 1, 2, 3, whatever each
            // getter returns.
            images.add(activity.goodsInfo.getImageUrl1());
            images.add(activity.goodsInfo.getImageUrl2());
            images.add(activity.goodsInfo.getImageUrl3());
            // Loops on its own, with a circle indicator drawn gray for idle pages and black for
            // the current one.
            activity.binding.banner.setAdapter(new GoodsDetailsBannerAdapter(activity, images))
                    .setIndicator(new CircleIndicator(activity))
                    .setIndicatorNormalColor(Color.GRAY)
                    .setIndicatorSelectedColor(Color.BLACK)
                    .isAutoLoop(true);
            // 商品详情
            Glide.with(activity)
                    .setDefaultRequestOptions(new RequestOptions().override(Integer.MIN_VALUE, Integer.MIN_VALUE).format(DecodeFormat.PREFER_RGB_565))
                    .load(activity.goodsInfo.getGoodsIntroduce1())
                    .into(activity.binding.goodsImage);
            // The detail image above is requested at original size (Integer.MIN_VALUE is Glide's
            // original-size marker) and decoded preferring RGB_565.
            activity.binding.goodsName.setText(activity.goodsInfo.getGoodsName());
            int point = activity.goodsInfo.getIntegralPrice();
            // With 100 points and an amount of "9.9", the text reads "100积分+9.9元". With zero or
            // negative points, only "9.9元" is shown.
            if (point > 0) {
                activity.binding.priceText.setText(String.format(Locale.getDefault(), "%d积分+%s元", point,
                                                                 activity.goodsInfo.getGoodAmount()));
            } else {
                activity.binding.priceText
                        .setText(String.format("%s元", activity.goodsInfo.getGoodAmount()));
            }
            activity.binding.marketPriceText
                    .setText(String.format("市场价：¥%s", activity.goodsInfo.getMarketPrice()));
            // The strike-through marks the market price as the crossed-out reference price.
            activity.binding.marketPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // 是否用权益购买
            if (activity.goodsInfo.payWithCoupons()) {
                // Goods paid with coupons show the struck market price instead of the price;
                // otherwise only the price is visible.
                activity.binding.priceText.setVisibility(View.GONE);
                activity.binding.marketPriceText.setVisibility(View.VISIBLE);
            } else {
                activity.binding.priceText.setVisibility(View.VISIBLE);
                activity.binding.marketPriceText.setVisibility(View.GONE);
            }

            // These listeners are attached only here, so the panel and buy buttons are wired only
            // after the goods data has loaded.
            activity.binding.openPanel.setOnClickListener(new GoodsBuyPanelOpenListener(activity));
            activity.binding.closePanel.setOnClickListener(new GoodsBuyPanelCloseListener(activity));
            activity.binding.buyButton.setOnClickListener(new GoodsBuyClickListener(activity));

            // 处理商品属性相关信息
            if (activity.goodsInfo.payWithCoupons()) {
                // This method only ever makes the coupon row visible; it never hides it.
                activity.binding.couponLayout.setVisibility(View.VISIBLE);
            }
            if (activity.goodsInfo.hasPolicyAttr()) {
                activity.binding.policyLayout.setVisibility(View.VISIBLE);
                // Two-column grid of policies; child clicks in its rows go to
                // GoodsPolicyClickListener.
                activity.binding.policyList.setLayoutManager(new GridLayoutManager(activity, 2, RecyclerView.VERTICAL, false));
                activity.policyAdapter = new GoodsDetailsActivity.PolicyAdapter(activity.goodsInfo.getPolicyList());
                activity.binding.policyList.setAdapter(activity.policyAdapter);
                activity.policyAdapter.setOnItemChildClickListener(new GoodsPolicyClickListener(activity));

                activity.binding.policyTypeList.setLayoutManager(new LinearLayoutManager(activity));
                // The type list starts with no data. Below, it is filled only when there is
                // exactly one policy and that policy has types.
                activity.policyTypeAdapter = new GoodsDetailsActivity.PolicyTypeAdapter(null);
                activity.binding.policyTypeList.setAdapter(activity.policyTypeAdapter);
                activity.policyTypeAdapter.setOnItemChildClickListener(new GoodsPolicyTypeClickListener(activity));
                // 若只有一个套餐，则默认选中
                if (activity.goodsInfo.getPolicyList().size() == 1) {
                    // A single policy leaves no choice, so it is preselected and checked, and its
                    // list is hidden.
                    activity.selectedPolicy = activity.goodsInfo.getPolicyList().get(0);
                    activity.selectedPolicy.setChecked(true);
                    activity.policyAdapter.notifyDataSetChanged();
                    activity.binding.policyList.setVisibility(View.GONE);
                    if (activity.selectedPolicy.hasPolicyType()) {
                        // 有套餐类型
                        activity.binding.policyTypeList.setVisibility(View.VISIBLE);
                        // A single type is preselected the same way. With several types, none is
                        // preselected here.
                        if (activity.selectedPolicy.getPolicyTypeList().size() == 1) {
                            activity.selectedPolicyType = activity.selectedPolicy.getPolicyTypeList().get(0);
                            activity.selectedPolicyType.setChecked(true);
                        }
                        // Fed even when there are several types, so the user can pick among them.
                        activity.policyTypeAdapter.setNewData(activity.selectedPolicy.getPolicyTypeList());
                    }
                }
            }
            if (activity.goodsInfo.hasMealAttr()) {
                activity.binding.mealLayout.setVisibility(View.VISIBLE);
                // The coupon tag on the meal section follows the same payWithCoupons check as the
                // coupon row.
                if (activity.goodsInfo.payWithCoupons()) {
                    activity.binding.mealCouponTag.setVisibility(View.VISIBLE);
                }
                activity.binding.mealList.setLayoutManager(new LinearLayoutManager(activity));
                // MealAdapter is an inner class, so it is created through the activity instance.
                activity.mealAdapter = activity.new MealAdapter(activity.goodsInfo.getMealList());
                activity.binding.mealList.setAdapter(activity.mealAdapter);
                activity.mealAdapter.setOnItemChildClickListener(new GoodsMealChildClickListener(activity));
            }
            if (activity.goodsInfo.hasCameraAttr()) {
                activity.binding.cameraLayout.setVisibility(View.VISIBLE);
                // Picks the first camera flagged as default and stops. If none is flagged,
                // selectedCamera keeps its earlier value.
                for (GoodsInfo.CameraType cameraType : activity.goodsInfo.getCameraList()) {
                    if (cameraType.isDefault()) {
                        activity.selectedCamera = cameraType;
                        activity.selectedCamera.setChecked(true);
                        break;
                    }
                }
                activity.binding.cameraList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
                activity.cameraAdapter = new GoodsDetailsActivity.CameraAdapter(activity.goodsInfo.getCameraList());
                activity.binding.cameraList.setAdapter(activity.cameraAdapter);
                activity.cameraAdapter.setOnItemChildClickListener(new CameraTypeClickListener(activity));
            }
        } else {
            // Reached on any error or empty result; any error message was already shown above.
            activity.finish();
        }
    }
}
