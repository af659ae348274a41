/*
 * Click handler on the send-out goods details screen that copies the current order's delivery
 * number to the clipboard and confirms with a toast.
 */
package app.mall.ui;

import android.view.View;

import cn.com.selledex.module_mall.activity.MySendOutGoodsDetailsActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ClipboardUtils;

public final class SendOutCopyDeliveryNoListener implements View.OnClickListener {
    public final MySendOutGoodsDetailsActivity activity;

    public SendOutCopyDeliveryNoListener(MySendOutGoodsDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Reads orderInfo at click time, so the most recently loaded order's delivery number is
        // used.
        ClipboardUtils.copyText(activity.orderInfo.getDeliveryNo());
        // orderInfo must be loaded before the first click, because the click handler dereferences
        // it directly.
        ToastUtils.showShort("复制成功");
    }
}
