/*
 * Handles the tap that changes an order's delivery address: with no address chosen it shows a
 * toast asking for one, otherwise it asks the user to confirm first.
 */
package app.mall.ui;

import android.view.View;

import cn.com.selledex.module_mall.activity.OrderDetailsActivity;

import com.blankj.utilcode.util.ToastUtils;

public final class ChangeAddressClickListener implements View.OnClickListener {

    public final OrderDetailsActivity activity;

    public ChangeAddressClickListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        OrderDetailsActivity self = activity;
        if (self.address == null) {
            ToastUtils.showShort("请选择收货地址");
        } else {
            // The update itself runs only from OrderAddressUpdateListener, once the user accepts
            // this dialog.
            self.showActionDialog("确认修改收货地址吗？", new OrderAddressUpdateListener(self), null);
        }
    }
}
