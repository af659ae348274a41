/*
 * Lists the user's meal coupons. onCreate wraps the views of activity_my_coupons in a
 * ToolbarListBinding, builds an adapter over meals, attaches listeners that each receive this
 * activity, and then loads the list. loadCoupons sends QueryCouponList, and CouponListCallback
 * handles the reply. The list loads again when the screen started with request code 1 returns
 * RESULT_OK. meals and mealInfoList name one list object, the one the adapter draws.
 */
package cn.com.selledex.module_mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import cn.com.selledex.module_mall.http.response.MealInfo;
import cn.com.selledex.zhanye.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseActivity;
import app.base.RequestHelper;
import app.base.views.EmptyLayoutViews;
import app.common.net.ApiClient;
import app.mall.api.MallApi;
import app.mall.bindings.ToolbarListBinding;
import app.mall.ui.CouponBackgroundTarget;
import app.mall.ui.CouponCountClickListener;
import app.mall.ui.CouponListCallback;
import app.mall.ui.CouponSubmitClickListener;
import app.mall.ui.MealCheckItemClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MyCouponsActivity extends BaseActivity {

    /** titleView is the exchange button. */
    public ToolbarListBinding binding;
    public final List<MealInfo> meals = new ArrayList<>();
    /**
     * This is the same list object as meals, not a copy, so anything added through either name is
     * what the adapter shows.
     */
    public final List<MealInfo> mealInfoList = meals;
    public BaseQuickAdapter<MealInfo, CouponItemHolder> couponAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_coupons);
        binding = new ToolbarListBinding(findViewById(R.id.root), findViewById(R.id.tv_submit),
                EmptyLayoutViews.bind(findViewById(R.id.ll_empty)), findViewById(R.id.rv_coupons));
        couponAdapter = new BaseQuickAdapter<MealInfo, CouponItemHolder>(R.layout.item_coupon, meals) {
            @Override
            protected void convert(CouponItemHolder helper, MealInfo item) {
                // A balance of 3 reads "剩余3张". The number shows the checked count, the check mark
                // is visible only on checked items, and plus and minus are child click targets
                // handled by CouponCountClickListener.
                helper.setText(R.id.tv_meal_name, item.getMealName())
                        .setText(R.id.tv_balance, String.format(Locale.getDefault(), "剩余%d张", item.getGiveBalance()))
                        .setText(R.id.tv_num, String.valueOf(item.getCheckedNum()))
                        .setGone(R.id.iv_check, item.isChecked())
                        .addOnClickListener(R.id.iv_add, R.id.iv_sub);
                LinearLayout background = helper.getView(R.id.ll_bg);
                // A drawable already held on the item is used directly. Otherwise Glide loads the
                // background image into a CouponBackgroundTarget, which is given the holder, the
                // background view and the item.
                if (item.getBgDrawable() != null) {
                    background.setBackground(item.getBgDrawable());
                } else {
                    Glide.with(MyCouponsActivity.this).load(item.getMealBackGroundImg()).into(new CouponBackgroundTarget(helper, background, item));
                }
            }
        };
        // The adapter must be attached before loading starts so the reply has a list to fill.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(couponAdapter);
        // A tap on a row goes to MealCheckItemClickListener, a tap on plus or minus goes to
        // CouponCountClickListener, and the toolbar title goes to the submit listener.
        couponAdapter.setOnItemClickListener(new MealCheckItemClickListener(this));
        couponAdapter.setOnItemChildClickListener(new CouponCountClickListener(this));
        binding.titleView.setOnClickListener(new CouponSubmitClickListener(this));
        loadCoupons();
    }

    public void loadCoupons() {
        // Each call sends a fresh request with the loading indicator shown.
        requestWithLoadingNow(ApiClient.create(MallApi.class).queryCoupons(RequestHelper.create("QueryCouponList")), new CouponListCallback(this));
    }

    /** Coupons used up by an exchange are shown as they now stand. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, and results that are not OK, leave the list as it stands.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            loadCoupons();
        }
    }

    /**
     * Adds nothing to BaseViewHolder; it only gives the adapter a named holder type.
     */
    public static class CouponItemHolder extends BaseViewHolder {
        public CouponItemHolder(View view) {
            super(view);
        }
    }
}
