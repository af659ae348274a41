/*
 * Validates the shipping form of the charge details screen. When every check passes, it asks for
 * confirmation before a ConfirmShipAction ships with the entered tracking number and company.
 * Checks run in order, and only the first failure is shown as a toast.
 */
package app.home.terminal.listener;

import android.text.TextUtils;
import android.view.View;

import cn.com.selledex.module_home.terminal.TermChargeDetailsActivity;

import com.blankj.utilcode.util.ToastUtils;

public final class ShipConfirmClickListener implements View.OnClickListener {

    public final TermChargeDetailsActivity activity;

    public ShipConfirmClickListener(TermChargeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // An empty string means no error so far, and each failed check stores its message here.
        String logs = "";
        if (TextUtils.isEmpty(activity.selectedTerminals)) {
            logs = "请选择发货终端";
        } else if (TextUtils.isEmpty(activity.deliveryType)) {
            logs = "请选择发货方式";
        } else {
            final String companyName = activity.binding.etExpressCompany.getText().toString();
            final String waybill = activity.binding.etExpressNo.getText().toString();
            // Delivery type "2" requires the express company and the tracking number
            if (TextUtils.equals("2", activity.deliveryType)) {
                if (TextUtils.isEmpty(companyName)) {
                    logs = "请输入快递公司名称";
                } else if (TextUtils.isEmpty(waybill)) {
                    logs = "请输入快递单号";
                }
            }
            if (logs.isEmpty()) {
                // The selected terminal count must equal the goods count, so 3 selected against a
                // goods number of 5 is rejected. parseInt throws if the goods number is not
                // numeric.
                if (activity.selectedCount == Integer.parseInt(activity.detailsInfo.getGoodsNum())) {
                    activity.showActionDialog("确认发货？", new ConfirmShipAction(activity, waybill, companyName), null);
                } else {
                    logs = "发货数量和兑换数量不一致";
                }
            }
        }
        if (!logs.isEmpty()) {
            ToastUtils.showShort(logs);
        }
    }
    
}
