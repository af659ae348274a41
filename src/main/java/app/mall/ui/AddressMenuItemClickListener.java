/*
 * Handles taps on the swipe menu of an address row by closing the menu and, for the first menu
 * item, asking the server to delete that row's address.
 */
package app.mall.ui;

import cn.com.selledex.module_mall.activity.AddressManagerActivity;

import app.mall.order.OrderApi;

import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;

public class AddressMenuItemClickListener implements OnItemMenuClickListener {

    public final AddressManagerActivity activity;

    public AddressMenuItemClickListener(AddressManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
        menuBridge.closeMenu();

        // Menu item 0 is the delete item
        if (menuBridge.getPosition() == 0) {
            // adapterPosition indexes the activity's addressList, so the list must still match the
            // adapter at tap time; AddressManagerCallback receives the reply.
            activity.requestWithLoadingNow(OrderApi.deleteAddress(activity.addressList.get(adapterPosition).getId()), new AddressManagerCallback(activity));
        }
    }
}
