/*
 * Opens the send-out goods details route for any tapped row of the send-out goods list. It passes
 * the order list, the position and the key orderInfo to CommonUtils.navigateWithItem, and does not
 * check which view inside the row was tapped.
 */
package app.mall.ui;

import android.view.View;

import cn.com.selledex.module_mall.activity.MySendOutGoodsActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.core.lib.base.OrderListHost;
import support.util.CommonUtils;

public final class SendOutGoodsItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final MySendOutGoodsActivity activity;

    public SendOutGoodsItemClickListener(MySendOutGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        OrderListHost host = this.activity;
        CommonUtils.navigateWithItem(host.orderList, position, ARouter.getInstance().build("/module_mall/my_send_out_goods_details"), "orderInfo");
    }
}
