/*
 * Handles the policy list response for the policy switch confirmation screen. It stores the list
 * on the activity, drops the terminal's current policy, and preselects the target when exactly one
 * choice is left. PolicyPickerListener later reads the same policyList by index.
 */
package app.home.terminal.listener;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;

import cn.com.selledex.module_home.http.response.PolicyTypeEntity;
import cn.com.selledex.module_home.terminal.TerminalPolicySwitchConfirmActivity;

import com.blankj.utilcode.util.ToastUtils;

import retrofit2.Call;
import support.util.CommonUtils;

import java.util.List;

public class PolicyListCallback extends ResultCallback<ApiResponse<List<PolicyTypeEntity>>> {

    public final TerminalPolicySwitchConfirmActivity activity;

    public PolicyListCallback(TerminalPolicySwitchConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Call<ApiResponse<List<PolicyTypeEntity>>> call, ApiResponse<List<PolicyTypeEntity>> body, String code) {
        if (ApiResponse.success(code)) {
            activity.policyList = body.getResult();
            if (activity.policyList != null) {
                // List.remove matches by equals, so the current policy is dropped only if an entry
                // equals it, and the stored list is changed in place.
                activity.policyList.remove(activity.currentPolicy);
            }
            if (activity.policyList == null || activity.policyList.size() <= 0) {
                ToastUtils.showShort("未找到可切换的政策");
                return;
            }
            // With two or more choices nothing is preselected, and the user must pick one from the
            // picker.
            if (activity.policyList.size() == 1) {
                activity.selectedPolicy = activity.policyList.get(0);
                activity.binding.tvTargetPolicy.setText(activity.policyList.get(0).getPolicyName());
            }
        } else {
            CommonUtils.showError(body);
        }
    }
    
}
