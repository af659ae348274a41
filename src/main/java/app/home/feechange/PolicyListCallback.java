/*
 * Stores the policy list returned by the policy query on the fee-change activity. When the list
 * has entries, it preselects the first one and shows its name in the policy field. Failures go to
 * CommonUtils.showFailure.
 */
package app.home.feechange;

import cn.com.selledex.module_home.http.response.PolicyTypeEntity;
import cn.com.selledex.module_home.terminalFee.TerminalFeeChangeActivity;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;

import support.util.CommonUtils;

import retrofit2.Call;

import java.util.List;

public class PolicyListCallback extends ResultCallback<ApiResponse<List<PolicyTypeEntity>>> {
    public final TerminalFeeChangeActivity activity;

    public PolicyListCallback(TerminalFeeChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ApiResponse<List<PolicyTypeEntity>>> call, ApiResponse<List<PolicyTypeEntity>> response, String code) {
        if (ApiResponse.success(code)) {
            // A null or empty result is stored as is, so the next picker click sends the query
            // again rather than opening the picker.
            activity.policyTypes = response.getResult();
            // The first policy is preselected.
            if (activity.policyTypes != null && activity.policyTypes.size() > 0) {
                activity.selectedPolicy = activity.policyTypes.get(0);
                activity.binding.policyText.setText(activity.selectedPolicy.getPolicyName());
            }
        } else {
            CommonUtils.showFailure(response);
        }
    }
}
