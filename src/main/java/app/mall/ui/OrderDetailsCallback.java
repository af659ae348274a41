/*
 * Handles the order detail reply and then draws the whole order detail screen from
 * activity.orderInfo: contact and address, delivery type, express data, the goods as one item or
 * as a meal list, amounts, time and number, the status block and the bottom bars. It also wires
 * buttons to ModifyAddressClickListener, ChangeAddressClickListener, CopyDeliveryNoListener and
 * OrderPayClickListener, which work on the same activity. OrderAddressUpdateListener reuses it to
 * reload the order after an address change.
 */
package app.mall.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.selledex.module_mall.activity.OrderDetailsActivity;
import cn.com.selledex.module_mall.http.response.OrderInfo;
import cn.com.selledex.zhanye.R;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import com.bumptech.glide.Glide;
import support.util.CommonUtils;
import retrofit2.Call;

import java.util.Locale;

public class OrderDetailsCallback extends ResultCallback<ApiResponse<OrderInfo>> {
    public final OrderDetailsActivity activity;

    public OrderDetailsCallback(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ApiResponse<OrderInfo>> call, ApiResponse<OrderInfo> response, String raw) {
        // Success is judged from the raw text; a success with a null result keeps the orderInfo
        // already held.
        if (ApiResponse.success(raw)) {
            OrderInfo data = response.getResult();
            if (data != null) {
                activity.orderInfo = data;
            }
        } else {
            CommonUtils.showError(response);
        }
        // bindData runs after either branch, so a failed reply still redraws the screen from the
        // orderInfo the activity already holds, which must be non-null by then.
        bindData();
    }

    private void bindData() {
        // Glide loads the goods image into the view asynchronously, tied to the activity.
        Glide.with(activity).load(activity.orderInfo.getGoodsImg()).into(activity.binding.ivGoodsImg);

        activity.binding.tvContact.setText(activity.orderInfo.getContact());
        activity.binding.tvContactPhone.setText(activity.orderInfo.getContactPhone());
        activity.binding.tvDeliveryAddress.setText(activity.orderInfo.getDeliveryAddress());
        // The confirm button is hidden on every bind, including the reload after an address
        // update.
        activity.binding.btnConfirmAddress.setVisibility(View.GONE);
        // Both listeners are attached only for orders whose address may change; otherwise the
        // modify button is hidden and no new listeners are set.
        if (activity.orderInfo.canModifyAddress()) {
            activity.binding.btnModifyAddress.setVisibility(View.VISIBLE);
            activity.binding.btnModifyAddress.setOnClickListener(new ModifyAddressClickListener(activity));
            activity.binding.btnConfirmAddress.setOnClickListener(new ChangeAddressClickListener(activity));
        } else {
            activity.binding.btnModifyAddress.setVisibility(View.GONE);
        }

        // Any pay type other than this exact code is labelled as official delivery.
        if (TextUtils.equals(activity.orderInfo.getPayType(), "ZY0C1")) {
            activity.binding.tvDeliveryType.setText("自提");
        } else {
            activity.binding.tvDeliveryType.setText("官方发货");
        }

        // The express block is only made visible here and never hidden, so without express data it
        // keeps the visibility it already had.
        if (activity.orderInfo.hasExpressInfo()) {
            activity.binding.layoutExpress.setVisibility(View.VISIBLE);
            activity.binding.tvExpress.setText(activity.orderInfo.getExpress());
            activity.binding.tvDeliveryNo.setText(activity.orderInfo.getDeliveryNo());
            activity.binding.btnCopy.setOnClickListener(new CopyDeliveryNoListener(activity));
        }

        // Two or more meals switch to the list view; one meal or none uses the single goods
        // layout.
        if (activity.orderInfo.getMealList() != null && activity.orderInfo.getMealList().size() > 1) {
            activity.binding.layoutSingleGoods.setVisibility(View.GONE);
            activity.binding.layoutMeals.setVisibility(View.VISIBLE);

            activity.binding.rvMeals.setLayoutManager(new LinearLayoutManager(activity));
            activity.binding.rvMeals.setAdapter(new OrderMealsAdapter(activity, R.layout.item_order_meals_list, activity.orderInfo.getMealList()));
        } else {
            activity.binding.layoutSingleGoods.setVisibility(View.VISIBLE);
            activity.binding.layoutMeals.setVisibility(View.GONE);

            // The meal name, when present, takes the place of the goods name.
            if (TextUtils.isEmpty(activity.orderInfo.getMealName())) {
                activity.binding.tvGoodsName.setText(activity.orderInfo.getGoodsName());
            } else {
                activity.binding.tvGoodsName.setText(activity.orderInfo.getMealName());
            }

            if (activity.orderInfo.getMealList() != null && activity.orderInfo.getMealList().size() > 0) {
                OrderInfo.MealsInfo mealsInfo = activity.orderInfo.getMealList().get(0);
                if (mealsInfo != null) {
                    if (!TextUtils.isEmpty(mealsInfo.getCameraFlag())) {
                        activity.binding.tvCameraFlag.setVisibility(View.VISIBLE);
                        activity.binding.tvCameraFlag.setText(mealsInfo.getCameraFlag());
                    }
                }
            }
            // A total number of 3 shows as "x3".
            activity.binding.tvTotalNum.setText(String.format(Locale.getDefault(), "x%d", activity.orderInfo.getTotalNum()));
            if (activity.orderInfo.getMealList() != null && activity.orderInfo.getMealList().size() > 0
                    && activity.orderInfo.getMealList().get(0) != null) {
                activity.binding.tvCameraFlag.setText(activity.orderInfo.getMealList().get(0).getCameraFlag());
            }
            // With 200 points and goods money of 19.9 this reads "200积分 + ¥ 19.90"; without points
            // only the cash part is shown.
            if (activity.orderInfo.getIntegralPrice() > 0) {
                activity.binding.tvGoodsPrice.setText(String.format(Locale.getDefault(),
                        "%d积分 + ¥ %.2f", activity.orderInfo.getIntegralPrice(), activity.orderInfo.getGoodsMoney()));
            } else {
                activity.binding.tvGoodsPrice.setText(String.format(Locale.getDefault(),
                        "¥ %.2f", activity.orderInfo.getGoodsMoney()));
            }
            // Orders that use a coupon replace the price just set with a fixed exchange label.
            if (activity.orderInfo.useCoupon()) {
                activity.binding.tvGoodsPrice.setText("兑换");
            }
        }

        // The device count multiplies the order count by the goods per order, so 2 orders of 5
        // units show "10台".
        activity.binding.tvDeviceCount.setText(String.format("%s台", activity.orderInfo.getTotalNum() * activity.orderInfo.getGoodsNum()));
        int price = activity.orderInfo.getIntegralPrice();
        // Points are multiplied by the total number while cash is shown as returned: 100 points, 3
        // orders and 59.7 cash give "300积分 + ¥ 59.70".
        if (price > 0) {
            activity.binding.tvGoodsCash.setText(String.format(Locale.getDefault(),
                    "%d积分 + ¥ %.2f", price * activity.orderInfo.getTotalNum(), activity.orderInfo.getGoodsCash()));
            activity.binding.tvTotalAmount.setText(String.format(Locale.getDefault(),
                    "合计: %d积分 + ¥ %.2f", price * activity.orderInfo.getTotalNum(), activity.orderInfo.getGoodsCash()));
        } else {
            activity.binding.tvGoodsCash.setText(String.format(Locale.getDefault(),
                    "¥ %.2f", activity.orderInfo.getGoodsCash()));
            activity.binding.tvTotalAmount.setText(String.format(Locale.getDefault(),
                    "合计: ¥ %.2f", activity.orderInfo.getGoodsCash()));
        }
        activity.binding.tvFreight.setText(String.format(Locale.getDefault(),
                "¥ %.2f", activity.orderInfo.getFreightCash()));
        // The camera fee arrives as a string and is shown unchanged behind a currency sign; this
        // block is only ever made visible here.
        if (!TextUtils.isEmpty(activity.orderInfo.getCameraMoney())) {
            activity.binding.layoutCameraMoney.setVisibility(View.VISIBLE);
            activity.binding.tvCameraMoney.setText(String.format("¥ %s", activity.orderInfo.getCameraMoney()));
        }
        activity.binding.tvCreateTime.setText(activity.orderInfo.getDtCreate());
        activity.binding.tvOrderNo.setText(activity.orderInfo.getOrderNo());

        // The remark block is likewise only made visible, never hidden, by this method.
        if (activity.orderInfo.hasRemark()) {
            activity.binding.layoutRemark.setVisibility(View.VISIBLE);
            activity.binding.tvRemark.setText(activity.orderInfo.getOrderRemark());
        }

        // Unknown states keep no icon; closed and refunded orders share the cancel icon
        String statusText = "";
        int statusIcon = 0;
        String remark = "";
        switch (activity.orderInfo.getIsState()) {
            case 1:
                statusText = "待申领";
                statusIcon = R.drawable.ic_status_unpaid;
                break;
            case 2:
                statusText = "待发货";
                statusIcon = R.drawable.ic_status_unpaid;
                break;
            case 3:
                statusText = "已发货";
                statusIcon = R.drawable.ic_status_delivered;
                break;
            case 4:
                statusText = "已关闭";
                remark = "申领超时，订单已关闭";
                statusIcon = R.drawable.ic_status_cancel;
                break;
            case 5:
                statusText = "已退款";
                statusIcon = R.drawable.ic_status_cancel;
                break;
        }
        activity.binding.tvStatus.setText(statusText);
        activity.binding.tvStatusHint.setText(remark);
        // Remark is only set for state 4, so the hint shows for state 4 only.
        if (TextUtils.isEmpty(remark)) {
            activity.binding.tvStatusHint.setVisibility(View.GONE);
        } else {
            activity.binding.tvStatusHint.setVisibility(View.VISIBLE);
        }
        // When no icon was chosen, the image view keeps whatever image it already had.
        if (statusIcon != 0) {
            activity.binding.ivStatus.setImageResource(statusIcon);
        }

        // Only state 1 swaps the bottom bar for the apply bar. Other states hide the apply bar and
        // show the bottom bar again.
        if (activity.orderInfo.getIsState() == 1) {
            activity.binding.layoutBottom.setVisibility(View.GONE);
            activity.binding.layoutApplyBar.setVisibility(View.VISIBLE);
            // The apply button gets a fresh OrderPayClickListener on each bind in state 1.
            activity.binding.btnApply.setOnClickListener(new OrderPayClickListener(activity));
        } else {
            activity.binding.layoutBottom.setVisibility(View.VISIBLE);
            activity.binding.layoutApplyBar.setVisibility(View.GONE);
        }
    }
}
