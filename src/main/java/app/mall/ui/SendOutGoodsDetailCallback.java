/*
 * Renders the send-out order detail screen from a queried order. A success with a non-null result
 * replaces the activity's orderInfo; a failure shows the error and the previous orderInfo is drawn
 * again. It then fills contact, express, meal, count, remark and status views. For a
 * pending-shipment order (state 2) it sets up one editable serial range section plus the add,
 * send-out type, send and close controls; a shipped order (state 3) gets read-only ranges.
 */
package app.mall.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import app.mall.bindings.SendOutSnSectionBinding;
import cn.com.selledex.module_mall.activity.MySendOutGoodsDetailsActivity;
import cn.com.selledex.module_mall.http.response.OrderInfo;
import cn.com.selledex.zhanye.R;

import com.bumptech.glide.Glide;
import support.util.CommonUtils;

import java.util.ArrayList;
import java.util.Locale;

public class SendOutGoodsDetailCallback extends ResultCallback<ApiResponse<OrderInfo>> {
    public final MySendOutGoodsDetailsActivity activity;

    public SendOutGoodsDetailCallback(MySendOutGoodsDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(retrofit2.Call<ApiResponse<OrderInfo>> apiCall, ApiResponse<OrderInfo> response, String returnCode) {
        // A null result on success keeps the old orderInfo, and the drawing below continues from
        // it.
        if (ApiResponse.success(returnCode)) {
            OrderInfo result = response.getResult();
            if (result != null) {
                activity.orderInfo = result;
            }
        } else {
            CommonUtils.showError(response);
        }
        //显示数据
        Glide.with(activity).load(activity.orderInfo.getGoodsImg()).into(activity.binding.ivGoodsImg);
        activity.binding.tvContact.setText(activity.orderInfo.getContact());
        activity.binding.tvContactPhone.setText(activity.orderInfo.getContactPhone());
        activity.binding.tvDeliveryAddress.setText(activity.orderInfo.getDeliveryAddress());
        // This method only ever shows the express block and never hides it, so with no express
        // info it keeps the layout's default visibility.
        if(activity.orderInfo.hasExpressInfo()){
            activity.binding.llExpressInfo.setVisibility(View.VISIBLE);
            activity.binding.tvExpress.setText(activity.orderInfo.getExpress());
            activity.binding.tvDeliveryNo.setText(activity.orderInfo.getDeliveryNo());
            activity.binding.btnCopyDeliveryNo.setOnClickListener(new SendOutCopyDeliveryNoListener(activity));
        }
        ArrayList<OrderInfo.MealsInfo> mealList = activity.orderInfo.getMealList();
        // More than one meal switches to the list with one row per meal; a null list, an empty
        // list or a single meal uses the single-meal layout.
        if (mealList != null && mealList.size() > 1) {
            activity.binding.llSingleMeal.setVisibility(View.GONE);
            activity.binding.llMealList.setVisibility(View.VISIBLE);
            activity.binding.rvMealList.setLayoutManager(new LinearLayoutManager(activity));
            activity.binding.rvMealList.setAdapter(new MealsAdapter(activity,R.layout.item_order_meals_list, mealList));
        } else {
            activity.binding.llSingleMeal.setVisibility(View.VISIBLE);
            activity.binding.llMealList.setVisibility(View.GONE);
            // The camera flag is shown only when the first meal has a non-empty one; otherwise
            // this method leaves that view as it was.
            if (mealList != null && mealList.size() > 0) {
                OrderInfo.MealsInfo mealsInfo = mealList.get(0);
                if(mealsInfo!=null && !TextUtils.isEmpty(mealsInfo.getCameraFlag())){
                    activity.binding.tvCameraFlag.setVisibility(View.VISIBLE);
                    activity.binding.tvCameraFlag.setText(mealsInfo.getCameraFlag());
                }
            }

            // The meal name takes precedence over the goods name when it is present.
            if (TextUtils.isEmpty(activity.orderInfo.getMealName())) {
                activity.binding.tvGoodsName.setText(activity.orderInfo.getGoodsName());
            } else {
                activity.binding.tvGoodsName.setText(activity.orderInfo.getMealName());
            }
            // Both fields are formatted with the default locale, and the money keeps two decimals,
            // so 12.5 shows as "¥ 12.50".
            activity.binding.tvTotalNum.setText(String.format(Locale.getDefault(), "x%d", activity.orderInfo.getTotalNum()));
            activity.binding.tvGoodsMoney.setText(String.format(Locale.getDefault(), "¥ %.2f", activity.orderInfo.getGoodsMoney()));
            // Coupon orders overwrite the price just set with the exchange label.
            if(activity.orderInfo.useCoupon()){
                activity.binding.tvGoodsMoney.setText("兑换");
            }
        }
        // The total machine count is quantity times units per goods item, so 3 and 10 show "30台".
        activity.binding.tvTotalCount.setText(String.format("%s台", activity.orderInfo.getTotalNum() * activity.orderInfo.getGoodsNum()));
        activity.binding.tvCreateTime.setText(activity.orderInfo.getDtCreate());
        activity.binding.tvOrderNo.setText(activity.orderInfo.getOrderNo());
        // Like the express block, the remark row is only ever made visible here.
        if(activity.orderInfo.hasRemark()){
            activity.binding.llRemark.setVisibility(View.VISIBLE);
            activity.binding.tvRemark.setText(activity.orderInfo.getOrderRemark());
        }

        // An unmatched state leaves the status and tip empty and the icon at 0.
        String status = "";
        String msg = "";
        int icon = 0;
        switch (activity.orderInfo.getIsState()) {
            case 1:
                status = "待申领";
                icon = R.drawable.ic_status_unpaid;
                break;
            case 2:
                status = "待发货";
                icon = R.drawable.ic_status_unpaid;
                break;
            case 3:
                status = "已发货";
                icon = R.drawable.ic_status_delivered;
                break;
            case 4:
                status = "已关闭";
                msg = "订单已取消";
                icon = R.drawable.ic_status_cancel;
                break;
            case 5:
                status = "已退款";
                icon = R.drawable.ic_status_cancel;
                break;
        }
        activity.binding.tvStatus.setText(status);
        activity.binding.tvStatusTip.setText(msg);
        // Only state 4 sets a tip message. The tip shows only when there is a message.
        if (TextUtils.isEmpty(msg)) {
            activity.binding.tvStatusTip.setVisibility(View.GONE);
        } else {
            activity.binding.tvStatusTip.setVisibility(View.VISIBLE);
        }
        // An icon of 0 means no state matched, so the current image is kept.
        if(icon!=0){
            activity.binding.ivStatus.setImageResource(icon);
        }
        // This second switch configures the action area for each state; states 1 and 5 and any
        // other value leave these sections as last drawn.
        switch (activity.orderInfo.getIsState()){
            case 2:
                activity.binding.llSnSection.setVisibility(View.VISIBLE);
                // Old bindings and views are cleared first so a reload does not stack sections,
                // and snSectionBindings again matches the displayed sections one to one.
                activity.snSectionBindings.clear();
                activity.binding.llSnSectionList.removeAllViews();
                SendOutSnSectionBinding sectionView = SendOutSnSectionBinding.inflate(activity.getLayoutInflater());
                activity.binding.llSnSectionList.addView(sectionView.rootView);
                activity.snSectionBindings.add(sectionView);

                activity.binding.llAddSnSection.setVisibility(View.VISIBLE);
                // Listeners are set anew on each render and replace any earlier ones.
                activity.binding.btnAddSnSection.setOnClickListener(new SendOutAddSectionClick(activity));

                activity.binding.llSendOutType.setVisibility(View.VISIBLE);
                // The listener is attached before the default is checked, so the default choice
                // also reaches SendOutTypeListener when it was not already checked.
                activity.binding.rgSendOutType.setOnCheckedChangeListener(new SendOutTypeListener(activity));
                activity.binding.rbSendOutDefault.setChecked(true);

                activity.binding.llBottom.setVisibility(View.VISIBLE);
                activity.binding.btnSendOut.setOnClickListener(new SendOutSubmitClick(activity));

                activity.binding.btnCloseOrder.setOnClickListener(new CloseOrderClickListener(activity));
                break;
            case 3:
                // Shipped orders list each recorded range with both inputs disabled; these
                // bindings are not added to snSectionBindings.
                if (activity.orderInfo.getSnSections() != null && activity.orderInfo.getSnSections().size() > 0) {
                    activity.binding.llSnSection.setVisibility(View.VISIBLE);
                    activity.binding.llSnSectionList.removeAllViews();
                    for (OrderInfo.SnSection section : activity.orderInfo.getSnSections()) {
                        SendOutSnSectionBinding binding = SendOutSnSectionBinding.inflate(activity.getLayoutInflater());
                        binding.snStartInput.setText(section.getSnStart());
                        binding.snStartInput.setEnabled(false);
                        binding.snEndInput.setText(section.getSnEnd());
                        binding.snEndInput.setEnabled(false);
                        activity.binding.llSnSectionList.addView(binding.rootView);
                    }
                } else {
                    activity.binding.llSnSection.setVisibility(View.GONE);
                }
                // Shipped orders hide the add-section row, the send-out type choice and the bottom
                // buttons.
                activity.binding.llAddSnSection.setVisibility(View.GONE);
                activity.binding.llSendOutType.setVisibility(View.GONE);
                activity.binding.llBottom.setVisibility(View.GONE);
                break;
            case 4:
                // Closed orders hide the ranges, the type choice and the buttons; the add-section
                // row is not touched here.
                activity.binding.llSnSection.setVisibility(View.GONE);
                activity.binding.llSendOutType.setVisibility(View.GONE);
                activity.binding.llBottom.setVisibility(View.GONE);
                break;
        }
    }
}
