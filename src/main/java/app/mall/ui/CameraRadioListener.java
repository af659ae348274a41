/*
 * Radio-group listener for one meal row: it records on that meal whether the camera option is
 * chosen, then asks the owning activity to recompute its total.
 */
package app.mall.ui;

import android.widget.RadioGroup;

import cn.com.selledex.module_mall.http.response.OrderInfo;
import cn.com.selledex.zhanye.R;

public class CameraRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final CameraChoiceMealsAdapter mealsAdapter;
    public final OrderInfo.MealsInfo mealInfo;

    public CameraRadioListener(CameraChoiceMealsAdapter mealsAdapter, OrderInfo.MealsInfo mealInfo) {
        this.mealsAdapter = mealsAdapter;
        this.mealInfo = mealInfo;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any checked id other than the has-camera button counts as no camera.
        mealInfo.setWithCamera(checkedId == R.id.rb_has_camera);
        mealsAdapter.activity.updateTotal();
    }
}
