/*
 * Checks and submits the ship goods form on MySendOutGoodsDetailsActivity. Every SN row needs both
 * ends filled, and the courier fields are required only while their layout is shown.
 * OrderApi.sendGoods is then sent with a loading state, and its reply goes to ShipGoodsCallback.
 */
package app.mall.ui;

import android.text.TextUtils;
import android.view.View;

import app.mall.order.OrderApi;
import app.mall.bindings.SendOutSnSectionBinding;
import cn.com.selledex.module_mall.activity.MySendOutGoodsDetailsActivity;

import com.blankj.utilcode.util.ToastUtils;

import support.util.CommonUtils;

import java.util.Iterator;

public final class SendOutSubmitClick implements View.OnClickListener {
    public final MySendOutGoodsDetailsActivity activity;

    public SendOutSubmitClick(MySendOutGoodsDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MySendOutGoodsDetailsActivity sendOutGoodsDetailsActivity = activity;
        StringBuilder builder = new StringBuilder();
        for (Iterator<SendOutSnSectionBinding> it = sendOutGoodsDetailsActivity.snSections.iterator(); it.hasNext(); ) {
            SendOutSnSectionBinding snSectionBinding = it.next();
            String snStart = snSectionBinding.snStartInput.getText().toString();
            String snEnd = snSectionBinding.snEndInput.getText().toString();
            // The first row with an empty start or end stops the submit with a toast, and nothing
            // is sent.
            if (TextUtils.isEmpty(snStart) | TextUtils.isEmpty(snEnd)) {
                ToastUtils.showShort("请输入终端号区间");
                return;
            }
            CommonUtils.appendAll(builder, snStart, "-", snEnd, ",");
        }

        // Drops the trailing comma: rows 100 to 199 and 300 to 350 give "100-199,300-350"; with no
        // rows the string is empty.
        String snString = builder.length() > 0 ? builder.substring(0, builder.length() - 1) : "";

        String logisticType = "";
        String logisticNo = "";
        // isShown is true only when the layout and all its ancestors are visible; when it is
        // hidden, both courier values are sent as empty strings.
        if (sendOutGoodsDetailsActivity.binding.logisticLayout.isShown()) {
            logisticNo = sendOutGoodsDetailsActivity.binding.logisticNoInput.getText().toString();
            logisticType = sendOutGoodsDetailsActivity.binding.logisticTypeInput.getText().toString();

            if (TextUtils.isEmpty(logisticNo) || TextUtils.isEmpty(logisticType)) {
                ToastUtils.showShort("请输入快递信息");
                return;
            }
        }

        String orderNo = sendOutGoodsDetailsActivity.orderInfo.getOrderNo();
        // The total count is appended to a builder started from an empty string to turn it into a
        // String.
        String quantity = CommonUtils.newBuilder("").append(sendOutGoodsDetailsActivity.orderInfo.getTotalNum()).toString();

        sendOutGoodsDetailsActivity.requestWithLoadingNow(
                // sendGoods takes the courier (express) before the tracking number (deliveryNo).
                OrderApi.sendGoods(orderNo, "3", snString, quantity, logisticType, logisticNo),
                new ShipGoodsCallback(sendOutGoodsDetailsActivity));
    }
}
