/*
 * Opens a one-column picker over the policy levels loaded on the activity.
 * PolicyLevelSelectListener receives the choice.
 */
package app.home.ui;

import android.view.View;
import android.widget.TextView;

import cn.com.selledex.module_home.business.PolicyModifyActivity;
import cn.com.selledex.module_home.http.response.PolicyLevelDetailResponse;
import cn.com.selledex.zhanye.R;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;

import java.util.List;

public final class PolicyLevelPickerListener implements View.OnClickListener {
    public final PolicyModifyActivity activity;

    public PolicyLevelPickerListener(PolicyModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        List<PolicyLevelDetailResponse.Level> levelList = activity.levelList;
        // With no levels loaded, the tap does nothing and no picker appears.
        if (levelList != null && levelList.size() >= 1) {
            // The soft keyboard is hidden first, so it does not cover the picker.
            KeyboardUtils.hideSoftInput(activity);
            PolicyLevelSelectListener selectListener = new PolicyLevelSelectListener(activity);
            PickerOptions options = new PickerOptions(1);
            options.context = activity;
            options.optionsSelectListener = selectListener;
            OptionsPickerView picker = new OptionsPickerView<>(options);
            TextView title = (TextView) picker.findViewById(R.id.tvTitle);
            // The title view is looked up by id and set only if the picker's layout has one.
            if (title != null) {
                title.setText("\u9009\u62e9\u653f\u7b56\u7b49\u7ea7");
            }
            // Only the first column is filled; the two null lists leave no dependent columns.
            picker.setPicker(activity.levelList, null, null);
            picker.show();
        }
    }
}
