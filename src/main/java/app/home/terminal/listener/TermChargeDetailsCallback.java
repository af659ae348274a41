/*
 * Fills the details screen from the server's reply. On success the result is stored in the
 * activity's detailsInfo and copied into one of two layouts: buyBinding when orderType is "1", and
 * generalBinding for every other type. The order's convert state then decides the extra sections:
 * state "1" reveals the actions and wires their click listeners, state "2" reveals the delivery
 * section, and any other state shows only the common fields. A failed reply goes to
 * CommonUtils.showError.
 */
package app.home.terminal.listener;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import cn.com.selledex.module_home.http.response.TermChargeDetailsInfo;
import cn.com.selledex.module_home.terminal.TermChargeDetailsActivity;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import support.util.CommonUtils;
import retrofit2.Call;

public class TermChargeDetailsCallback extends ResultCallback<ApiResponse<TermChargeDetailsInfo>> {

    public final TermChargeDetailsActivity activity;

    public TermChargeDetailsCallback(TermChargeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Call<ApiResponse<TermChargeDetailsInfo>> apiCall,
                         ApiResponse<TermChargeDetailsInfo> body, String msgCode) {
        if (ApiResponse.success(msgCode)) {
            // Stored before the null check, so a null result replaces any earlier details on the
            // activity.
            activity.detailsInfo = body.getResult();
            if (activity.detailsInfo != null) {
                if (TextUtils.equals(activity.orderType, "1")) {
                    activity.buyBinding.tvAcctRealName.setText(activity.detailsInfo.getAcctRealName());
                    activity.buyBinding.tvBuyNo.setText(activity.detailsInfo.getBuyNo());
                    activity.buyBinding.tvPolicyName.setText(activity.detailsInfo.getPolicyName());
                    // Appends the unit suffix 台 to the device count.
                    activity.buyBinding.tvGoodsNum.setText(activity.detailsInfo.getGoodsNum()+"台");
                    activity.buyBinding.tvDtCreate.setText(activity.detailsInfo.getDtCreate());
                    activity.buyBinding.tvConvertNo.setText(activity.detailsInfo.getConvertNo());
                    activity.buyBinding.tvConvertState.setText(activity.detailsInfo.getConvertStateDesc(activity.orderType));

                    // In the buy layout, state "1" only reveals the action button and hands it a
                    // CancelOrderClickListener for this activity; the general layout uses the same
                    // state to show its shipping actions.
                    if (TextUtils.equals("1", activity.detailsInfo.getConvertState())) {
                        activity.buyBinding.tvAction.setVisibility(View.VISIBLE);
                        activity.buyBinding.tvAction.setOnClickListener(new CancelOrderClickListener(activity));
                    } else if (TextUtils.equals("2", activity.detailsInfo.getConvertState())) {
                        activity.buyBinding.layoutDelivery.setVisibility(View.VISIBLE);
                        // A non-empty express number picks the mailed label and shows the courier
                        // name and number; an empty or null one picks the self-pickup label and
                        // leaves the courier rows untouched.
                        if (!TextUtils.isEmpty(activity.detailsInfo.getExpressNo())) {
                            activity.buyBinding.tvDeliveryType.setText("邮寄");
                            activity.buyBinding.layoutExpress.setVisibility(View.VISIBLE);
                            activity.buyBinding.tvExpressName.setText(activity.detailsInfo.getExpressName());
                            activity.buyBinding.tvExpressNo.setText(activity.detailsInfo.getExpressNo());
                        } else {
                            activity.buyBinding.tvDeliveryType.setText("自提");
                        }
                    }
                } else {
                    // Every order type other than "1" fills the general layout, which shows a real
                    // name and convert mobile in place of the account name and buy number.
                    activity.generalBinding.tvRealName.setText(activity.detailsInfo.getRealName());
                    activity.generalBinding.tvConvertMobile.setText(activity.detailsInfo.getConvertMobile());
                    activity.generalBinding.tvPolicyName.setText((activity.detailsInfo.getPolicyName()));
                    activity.generalBinding.tvGoodsNum.setText(activity.detailsInfo.getGoodsNum()+"台");
                    activity.generalBinding.tvDtCreate.setText(activity.detailsInfo.getDtCreate());
                    activity.generalBinding.tvConvertNo.setText(activity.detailsInfo.getConvertNo());
                    activity.generalBinding.tvConvertState.setText(activity.detailsInfo.getConvertStateDesc(activity.orderType));

                    if (TextUtils.equals("1", activity.detailsInfo.getConvertState())) {
                        // Shows the shipping actions. The link opens terminal selection, the two
                        // delivery buttons pass "1" and "2" to DeliveryTypeClickListener, and
                        // confirm goes to ShipConfirmClickListener.
                        activity.generalBinding.layoutActions.setVisibility(View.VISIBLE);
                        activity.generalBinding.tvLink.setOnClickListener(new QueryPosSelectClickListener(activity));
                        // setFlags replaces all paint flags with the underline flag and so clears
                        // anti-aliasing, which is why the next line turns it back on.
                        activity.generalBinding.tvLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                        activity.generalBinding.tvLink.getPaint().setAntiAlias(true);
                        activity.generalBinding.tvActionStart.setOnClickListener(new DeliveryTypeClickListener(activity, "1"));
                        activity.generalBinding.tvActionEnd.setOnClickListener(new DeliveryTypeClickListener(activity, "2"));
                        activity.generalBinding.tvConfirm.setOnClickListener(new ShipConfirmClickListener(activity));

                    } else if (TextUtils.equals("2", activity.detailsInfo.getConvertState())) {
                        // Same delivery display as the buy layout, written into the general
                        // layout's views.
                        activity.generalBinding.layoutDelivery.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(activity.detailsInfo.getExpressNo())) {
                            activity.generalBinding.tvDeliveryType.setText("邮寄");
                            activity.generalBinding.layoutExpress.setVisibility(View.VISIBLE);
                            activity.generalBinding.tvExpressName.setText(activity.detailsInfo.getExpressName());
                            activity.generalBinding.tvExpressNo.setText(activity.detailsInfo.getExpressNo());
                        } else {
                            activity.generalBinding.tvDeliveryType.setText("自提");
                        }
                    }
                }
            }
        } else {
            // Views are left as they were; CommonUtils.showError gets the whole body.
            CommonUtils.showError(body);
        }
    }
}
