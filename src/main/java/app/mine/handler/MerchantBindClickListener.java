/*
 * Responds to a tap on a merchant row by asking the user to confirm binding or unbinding it. The
 * verb depends on whether the merchant is currently bound. The verb and the merchant are passed to
 * MerchantSwitchDialogListener, which sends the switch request when the dialog invokes it.
 */
package app.mine.handler;

import android.view.View;

import cn.com.selledex.module_mine.activity.MyMerchantInfoActivity;
import cn.com.selledex.module_mine.http.response.MyMerchantInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class MerchantBindClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final MyMerchantInfoActivity activity;

    public MerchantBindClickListener(MyMerchantInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MyMerchantInfoActivity target = this.activity;
        MyMerchantInfo merchantInfo = target.merchants.get(position);
        String action = merchantInfo.isBinding() ? "解绑" : "绑定";
        target.showActionDialog(String.format("确定%s此商户（%s）吗", action, merchantInfo.getNameBusi()),
                new MerchantSwitchDialogListener(target, merchantInfo, action), null);
    }
}
