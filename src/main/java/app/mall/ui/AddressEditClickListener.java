/*
 * Handles taps on child views inside address list rows: a tap on the edit control opens the
 * address edit screen through ARouter, passing that row's address as the serializable "address"
 * extra.
 */
package app.mall.ui;

import android.view.View;

import cn.com.selledex.module_mall.activity.AddressManagerActivity;
import cn.com.selledex.zhanye.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class AddressEditClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final AddressManagerActivity activity;

    public AddressEditClickListener(AddressManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps on other child views are ignored, and the position indexes addressList directly, so
        // the adapter rows must match that list one to one.
        if (view.getId() == R.id.rl_edit) {
            ARouter.getInstance().build("/module_mall/address_edit")
                    .withSerializable("address", activity.addressList.get(position))
                    .navigation();
        }
    }
}
