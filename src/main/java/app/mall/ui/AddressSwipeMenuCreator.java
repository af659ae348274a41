/*
 * Builds the swipe menu for each address row with one delete item on the right side and an empty
 * left menu. That item sits at menu position 0, which is the position AddressMenuItemClickListener
 * treats as delete.
 */
package app.mall.ui;

import android.graphics.Color;
import android.view.ViewGroup;

import cn.com.selledex.module_mall.activity.AddressManagerActivity;
import cn.com.selledex.zhanye.R;

import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.blankj.utilcode.util.ConvertUtils;

public class AddressSwipeMenuCreator implements SwipeMenuCreator {

    public final AddressManagerActivity activity;

    public AddressSwipeMenuCreator(AddressManagerActivity activity) {
        this.activity = activity;
    }

    /**
     * viewType is ignored, so every row gets the same menu.
     */
    @Override
    public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
        // Single red delete item, 70dp wide, filling the row height
        SwipeMenuItem deleteItem = new SwipeMenuItem(activity);
        deleteItem.setBackgroundColorResource(R.color.templete_red);
        deleteItem.setText("删除");
        deleteItem.setTextSize(16);
        deleteItem.setTextColor(Color.WHITE);
        deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // dp2px scales by screen density, so at a density of 3 the item is 210 pixels wide.
        deleteItem.setWidth(ConvertUtils.dp2px(70.0F));
        rightMenu.addMenuItem(deleteItem);
    }
}
