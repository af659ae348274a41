/*
 * Binds each meal of an order to one list row, showing the meal name numbered by row, the count
 * prefixed with "x", and the camera flag.
 */
package app.mall.ui;

import cn.com.selledex.module_mall.activity.MySendOutGoodsDetailsActivity;
import cn.com.selledex.module_mall.http.response.OrderInfo;
import cn.com.selledex.zhanye.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MealsAdapter extends BaseQuickAdapter {
  public MealsAdapter(MySendOutGoodsDetailsActivity activity, int layoutResId, List data) {
    super(layoutResId, data);
  }

  @Override public void convert(BaseViewHolder helper, Object item) {
    // Items must be OrderInfo.MealsInfo, or the cast throws ClassCastException.
    OrderInfo.MealsInfo meals = (OrderInfo.MealsInfo) item;
    // The number is the holder's layout position plus one, so the first row reads "1." followed by
    // the meal name.
    helper.setText(R.id.tv_meal_name,
        String.format("%d.%s", helper.getLayoutPosition() + 1, meals.getMealName()));
    helper.setText(R.id.tv_meal_num, String.format("x%s", meals.getMealNum()));
    helper.setText(R.id.tv_camera_flag, meals.getCameraFlag());
  }
}
