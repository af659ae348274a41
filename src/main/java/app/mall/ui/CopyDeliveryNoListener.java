/*
 * Copies the current order's delivery number to the clipboard and confirms with a short toast.
 */
package app.mall.ui;

import android.view.View;

import cn.com.selledex.module_mall.activity.OrderDetailsActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ClipboardUtils;

public final class CopyDeliveryNoListener implements View.OnClickListener {

    public final OrderDetailsActivity activity;

    public CopyDeliveryNoListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Reads activity.orderInfo at click time, so the order must already be loaded. The success
        // toast follows with no check on the copy.
        ClipboardUtils.copyText(activity.orderInfo.getDeliveryNo());
        ToastUtils.showShort("复制成功");
    }
}
