/*
 * Opens the send-out goods details route for the order at the tapped position, but only when the
 * tapped child view is the tv_action control.
 */
package app.mall.ui;

import android.view.View;

import cn.com.selledex.module_mall.activity.MySendOutGoodsActivity;
import cn.com.selledex.zhanye.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.core.lib.base.OrderListHost;
import support.util.CommonUtils;

public final class SendOutGoodsChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final MySendOutGoodsActivity activity;

    public SendOutGoodsChildClickListener(MySendOutGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The activity is read as an OrderListHost to reach its orderList, which is passed with
        // the position, the details route and the key orderInfo to CommonUtils.navigateWithItem.
        OrderListHost host = this.activity;
        if (view.getId() == R.id.tv_action) {
            CommonUtils.navigateWithItem(host.orderList, position, ARouter.getInstance().build("/module_mall/my_send_out_goods_details"), "orderInfo");
        }
    }
}
