/*
 * Receives the area list response, caches it on the apply activity, and opens a three-level
 * province, city and area picker bound to the view that was tapped. The cached activity.provinces
 * feeds both the picker and its selection listener, so a failed request still shows the picker
 * when an earlier call had filled the cache. A selection writes the joined names as the view's
 * text and the three codes as its tag.
 */
package app.home.aggcard.action;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.com.selledex.module_home.aggregateCode.AggCardApplyActivity;
import cn.com.selledex.module_home.http.response.AlipayAreaResponse;
import cn.com.selledex.zhanye.R;

import com.blankj.utilcode.util.ToastUtils;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

import support.util.CommonUtils;

/**
 * <pre>
 *     desc  : The area picker callback.
 * </pre>
 */
public class AreaPickerCallback extends ResultCallback<ApiResponse<AlipayAreaResponse>> {
    public final AggCardApplyActivity activity;
    public final View view;

    public AreaPickerCallback(AggCardApplyActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onResult(retrofit2.Call<ApiResponse<AlipayAreaResponse>> call, ApiResponse<AlipayAreaResponse> result, String code) {
        // Code 0000 replaces the cache; code 6000 skips the error display but still falls through
        // to whatever list is cached.
        if (TextUtils.equals(code, "0000")) {
            activity.areaResponse = result.getResult();
            activity.provinces = activity.areaResponse.getDataList();
        } else if (!TextUtils.equals(code, "6000")) {
            CommonUtils.showError(result);
        }
        List<AlipayAreaResponse.Province> options1Items = activity.provinces;
        if (options1Items != null && options1Items.size() > 0) {
            // Builds lists parallel to provinces: options2Items[i] holds province i's cities and
            // options3Items[i][j] holds the areas of city j in province i, the nested shape
            // setPicker takes.
            List<List<AlipayAreaResponse.City>> options2Items = new ArrayList<>();
            List<List<List<AlipayAreaResponse.Area>>> options3Items = new ArrayList<>();
            for (AlipayAreaResponse.Province province : activity.provinces) {
                options2Items.add(province.getSonList());
                List<List<AlipayAreaResponse.Area>> areaList = new ArrayList<>();
                for (AlipayAreaResponse.City city : province.getSonList()) {
                    areaList.add(city.getSonList());
                }
                options3Items.add(areaList);
            }
            // The three indices pick from the parallel lists, e.g. (1, 0, 2) is the third area of
            // the first city of the second province; the text becomes Province-City-Area and the
            // tag a String[3] of the matching codes.
            OnOptionsSelectListener listener = (options11, options2, options31, v) -> {
                final AlipayAreaResponse.Province province = activity.provinces.get(options11);
                final AlipayAreaResponse.City city = options2Items.get(options11).get(options2);
                final AlipayAreaResponse.Area area = options3Items.get(options11).get(options2).get(options31);
                TextView textView = (TextView) view;
                textView.setText(province.getName() + "-" + city.getName() + "-" + area.getName());
                String[] tag = new String[3];
                tag[0] = province.getCode();
                tag[1] = city.getCode();
                tag[2] = area.getCode();
                view.setTag(tag);
            };
            // picker options: context and selection listener
            PickerOptions options = new PickerOptions(1);
            options.context = activity;
            options.optionsSelectListener = listener;
            OptionsPickerView picker = new OptionsPickerView<>(options);
            picker.setPicker(activity.provinces, options2Items, options3Items);
            TextView title = (TextView) picker.findViewById(R.id.tvTitle);
            if (title != null) {
                title.setText("请选择经营省市区");
            }
            picker.show();
            return;
        }
        // Reached only when no province list is cached, whether the request failed or returned an
        // empty list.
        ToastUtils.showShort("服务器异常，请稍后重试");
    }
}
