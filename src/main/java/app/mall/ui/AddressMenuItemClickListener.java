package app.mall.ui;

import cn.com.selledex.module_mall.activity.AddressManagerActivity;

import app.mall.order.OrderApi;

import com.yanzhenjie.recyclerview.SwipeMenuLayout;

import e.s.a.g_2;
import e.s.a.j_2;

public class AddressMenuItemClickListener implements g_2 {

    public final AddressManagerActivity activity;

    public AddressMenuItemClickListener(AddressManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j_2 menuBridge, int adapterPosition) {
        SwipeMenuLayout sml = (SwipeMenuLayout) menuBridge.a;
        sml.e(sml.e_4);

        // Menu item 0 is the delete item
        if (menuBridge.b == 0) {
            // addressList is indexed by adapter position, so it must match the adapter's order.
            activity.requestWithLoadingNow(OrderApi.deleteAddress(activity.addressList.get(adapterPosition).getId()), new AddressManagerCallback(activity));
        }
    }
}
