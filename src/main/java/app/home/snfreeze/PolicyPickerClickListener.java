/*
 * On click, shows the policy picker if the policy list is already loaded, or loads the list
 * otherwise. With a non-empty list, picks go to PolicyOptionSelectListener. With a null or empty
 * list, it requests the user's policies and PolicyListCallback stores them and selects the first
 * one without opening the picker, so choosing a different policy takes a second click.
 */
package app.home.snfreeze;

import android.view.View;
import android.widget.TextView;

import cn.com.selledex.module_home.http.response.PolicyTypeEntity;
import cn.com.selledex.module_home.terminalCommunication.SetCommunicationActivity;
import cn.com.selledex.zhanye.R;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;

import java.util.List;

import app.home.api.HomeApi;

public final class PolicyPickerClickListener implements View.OnClickListener {
    public final SetCommunicationActivity activity;

    public PolicyPickerClickListener(SetCommunicationActivity setCommunicationActivity) {
        this.activity = setCommunicationActivity;
    }

    @Override
    public final void onClick(View view) {
        KeyboardUtils.hideSoftInput(activity);
        List<PolicyTypeEntity> policyList = activity.policyList;
        if (policyList != null && policyList.size() != 0) {
            // The listener indexes activity.policyList, the same list the picker is filled with
            // below.
            PolicyOptionSelectListener listener = new PolicyOptionSelectListener(activity, view);
            // 1：选项选择器
            PickerOptions options = new PickerOptions(1);
            options.context = activity;
            options.optionsSelectListener = listener;
            OptionsPickerView pickerView = new OptionsPickerView<>(options);
            TextView titleView = (TextView) pickerView.findViewById(R.id.tvTitle);
            if (titleView != null) {
                titleView.setText("终端政策");
            }
            pickerView.setPicker(activity.policyList, null, null);
            pickerView.show();
        } else {
            // No picker is shown on this path; the reply only fills the list and preselects its
            // first entry.
            activity.requestWithLoadingNow(HomeApi.queryPolicyByUserId(), new PolicyListCallback(activity));
        }
    }
}
