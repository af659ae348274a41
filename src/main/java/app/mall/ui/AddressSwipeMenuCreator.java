package app.mall.ui;

import android.graphics.Color;

import cn.com.selledex.module_mall.activity.AddressManagerActivity;
import cn.com.selledex.zhanye.R;

import e.s.a.i_2;
import e.s.a.k;
import e.s.a.l;

/**
 * Adds one delete item to the right menu. The left menu stays empty.
 */
public class AddressSwipeMenuCreator implements k {

    public final AddressManagerActivity activity;

    public AddressSwipeMenuCreator(AddressManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i_2 leftMenu, i_2 rightMenu, int viewType) {
        // Single red delete item, 70dp wide, filling the row height
        l deleteItem = new l(activity);
        deleteItem.a(R.color.templete_red);
        deleteItem.c_4 = "删除";
        deleteItem.e = 16;
        deleteItem.b(Color.WHITE);
        deleteItem.g = -1;
        deleteItem.f = e.e.a.b.d_2.a(70.0F);
        // Becomes position 0 of the right menu, which AddressMenuItemClickListener treats as
        // delete.
        rightMenu.a.add(deleteItem);
    }
}
