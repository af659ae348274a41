/*
 * Adapter for the meal list on the order detail screen. It fills each row from an
 * OrderInfo.MealsInfo item with a numbered meal name, the meal count and the camera flag.
 */
package app.mall.ui;

import cn.com.selledex.module_mall.activity.OrderDetailsActivity;
import cn.com.selledex.module_mall.http.response.OrderInfo;
import cn.com.selledex.zhanye.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderMealsAdapter extends BaseQuickAdapter {

    public OrderMealsAdapter(OrderDetailsActivity activity, int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Items are cast here, so the list passed in must hold only MealsInfo objects.
        OrderInfo.MealsInfo mealsInfo = (OrderInfo.MealsInfo) item;
        // Numbering starts at 1, so the row at position 0 reads "1.name".
        helper.setText(R.id.tv_meal_name, String.format("%d.%s", helper.getLayoutPosition() + 1, mealsInfo.getMealName()));
        helper.setText(R.id.tv_meal_num, String.format("x%s", mealsInfo.getMealNum()));
        helper.setText(R.id.tv_camera_flag, mealsInfo.getCameraFlag());
    }
}
