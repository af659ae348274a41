/*
 * Receives the area list response and builds a three-level province, city and county picker over
 * it. On code "0000" it stores the result and its province list on the edit activity. The loop
 * then derives per-province city lists and per-city county lists in matching index order. A choice
 * in the picker writes the three picks back to the activity and shows their names joined in the
 * target view.
 */
package app.mall.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.com.selledex.module_mall.activity.AddressEditActivity;
import cn.com.selledex.module_mall.http.response.AlipayAreaResponse;
import cn.com.selledex.zhanye.R;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import support.util.CommonUtils;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

public class AreaPickerCallback extends ResultCallback<ApiResponse<AlipayAreaResponse>> {
    public final AddressEditActivity activity;
    public final View targetView;

    public AreaPickerCallback(AddressEditActivity activity, View targetView) {
        this.activity = activity;
        this.targetView = targetView;
    }

    @Override
    public void onSuccess(retrofit2.Call<ApiResponse<AlipayAreaResponse>> apiCall, ApiResponse<AlipayAreaResponse> response, String returnCode) {
        // Any code other than "0000" and "6000" is shown as an error, while "6000" is passed over
        // silently; in both cases the picker still opens from a province list stored on the
        // activity by an earlier call, if there is one.
        if (TextUtils.equals(returnCode, "0000")) {
            activity.areaResponse = response.getResult();
            activity.provinceList = activity.areaResponse.getDataList();
        } else if (!TextUtils.equals(returnCode, "6000")) {
            CommonUtils.showError(response);
        }
        // A null list means no area data has been loaded yet, so no picker is shown.
        if (activity.provinceList != null) {
            List<List<AlipayAreaResponse.City>> options2Items = new ArrayList<>();
            List<List<List<AlipayAreaResponse.Area>>> options3Items = new ArrayList<>();
            // Index i of options2Items and options3Items belongs to province i, and index j inside
            // them belongs to city j of that province; the select listener relies on this
            // alignment to map picker positions back to objects.
            for (AlipayAreaResponse.Province province : activity.provinceList) {//遍历1级数据
                List<AlipayAreaResponse.City> options2ItemList = province.getSonList();
                options2Items.add(options2ItemList); // 添加2级数据
                //该2级数据对应的3级数据
                List<List<AlipayAreaResponse.Area>> options3Items3 = new ArrayList<>();
                for (AlipayAreaResponse.City sonList : province.getSonList()) {
                    List<AlipayAreaResponse.Area> options3Items_03 = sonList.getSonList();
                    options3Items3.add(options3Items_03);
                }
                options3Items.add(options3Items3);
            }

            //条件选择器
            OnOptionsSelectListener selectListener = new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    activity.province = activity.provinceList.get(options1);
                    // The positions index the same nested lists given to setPicker, so a selection
                    // of (2, 0, 3) resolves to county 3 of city 0 of province 2.
                    activity.city = options2Items.get(options1).get(option2);
                    activity.county = options3Items.get(options1).get(option2).get(options3);
                    ((TextView) targetView).setText(activity.province.getName() + activity.city.getName() + activity.county.getName());
                }
            };
            // The context and the listener are filled into the options before the picker view is
            // constructed from them.
            PickerOptions pickerOptions = new PickerOptions(1);
            pickerOptions.context = activity;
            pickerOptions.optionsSelectListener = selectListener;
            OptionsPickerView pvOptions = new OptionsPickerView<>(pickerOptions);
            // The three lists must line up level by level, as built above, for the wheels to
            // cascade.
            pvOptions.setPicker(activity.provinceList, options2Items, options3Items);//联级选择器
            //设置选择的标题
            TextView tvTitle = (TextView) pvOptions.findViewById(R.id.tvTitle);
            // The title view is looked up in the picker layout by id and set only if it is found.
            if (tvTitle != null) {
                tvTitle.setText("请选择");
            }
            pvOptions.show();
        }
    }
}
