/*
 * Binds each meal of a coupon exchange to a row: a numbered name, the count, and a has-camera or
 * no-camera radio pair. The pair is shown only when the activity's goods carry a camera attribute.
 * Choices flow back to the MealsInfo item through CameraRadioListener, and on each bind the pair
 * is set from the item's withCamera flag.
 */
package app.mall.ui;

import android.widget.RadioGroup;

import cn.com.selledex.module_mall.activity.GoodsByMealActivity;
import cn.com.selledex.module_mall.http.response.OrderInfo;
import cn.com.selledex.zhanye.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CameraChoiceMealsAdapter extends BaseQuickAdapter {
    public final GoodsByMealActivity activity;

    public CameraChoiceMealsAdapter(GoodsByMealActivity activity, int layoutResId, List<OrderInfo.MealsInfo> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, Object o) {
        OrderInfo.MealsInfo item = (OrderInfo.MealsInfo) o;
        // Numbering is 1-based: position 0 with name A shows "1.A", and a count of 3 shows "x3".
        helper.setText(R.id.tv_meal_name, String.format("%d.%s", helper.getLayoutPosition() + 1, item.getMealName()));
        helper.setText(R.id.tv_meal_num, String.format("x%s", item.getMealNum()));
        // Reads activity.goodsInfo on every bind, so goodsInfo must be set before rows bind.
        // setGone shows the pair when hasCameraAttr is true and hides it otherwise.
        helper.setGone(R.id.ll_camera, activity.goodsInfo.hasCameraAttr());
        // A new listener is set on every bind, so the group writes to the item shown now and not
        // to one from a recycled row.
        ((RadioGroup) helper.getView(R.id.rg_check_camera)).setOnCheckedChangeListener(new CameraRadioListener(this, item));
        // This runs after the listener is attached, so checking the button can fire the new
        // CameraRadioListener with the item's own current choice.
        helper.setChecked(item.isWithCamera() ? R.id.rb_has_camera : R.id.rb_no_camera, true);
    }
}
