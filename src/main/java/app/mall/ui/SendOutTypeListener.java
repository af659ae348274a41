/*
 * Radio group listener on the send-out goods details screen that shows or hides the delivery info
 * block to match the chosen send-out type.
 */
package app.mall.ui;

import android.view.View;
import android.widget.RadioGroup;

import cn.com.selledex.module_mall.activity.MySendOutGoodsDetailsActivity;

public final class SendOutTypeListener implements RadioGroup.OnCheckedChangeListener {
    public final MySendOutGoodsDetailsActivity activity;

    public SendOutTypeListener(MySendOutGoodsDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // The id is read from the binding on every change and compared with the checked id the
        // group reports.
        int id = activity.binding.rbDelivery.getId();
        // Delivery info is shown only while rbDelivery is checked. Any other choice hides it.
        activity.binding.llDeliveryInfo.setVisibility(checkedId == id ? View.VISIBLE : View.GONE);
    }
}
