/*
 * Loads the user's policies into the communication screen. On success the list replaces
 * activity.policyList; when it is non-empty, its first entry becomes the selected policy and its
 * name is shown. A failed code shows the error.
 */
package app.home.snfreeze;

import cn.com.selledex.module_home.http.response.PolicyTypeEntity;
import cn.com.selledex.module_home.terminalCommunication.SetCommunicationActivity;

import java.util.List;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import retrofit2.Call;
import support.util.CommonUtils;

public class PolicyListCallback extends ResultCallback<ApiResponse<List<PolicyTypeEntity>>> {

    public final SetCommunicationActivity activity;

    public PolicyListCallback(SetCommunicationActivity setCommunicationActivity) {
        super();
        this.activity = setCommunicationActivity;
    }

    @Override
    public void onResponse(Call<ApiResponse<List<PolicyTypeEntity>>> apiCall,
                           ApiResponse<List<PolicyTypeEntity>> apiResponse, String responseCode) {
        if (ApiResponse.success(responseCode)) {
            // The list is stored even when it is null or empty, so PolicyPickerClickListener will
            // ask for it again on its next click.
            activity.policyList = apiResponse.getResult();
            // An empty or null list leaves the previously selected policy and its label unchanged.
            if (activity.policyList != null && activity.policyList.size() > 0) {
                activity.selectedPolicy = activity.policyList.get(0);
                activity.binding.policyNameText.setText(activity.selectedPolicy.getPolicyName());
            }
        } else {
            CommonUtils.showError(apiResponse);
        }
    }
}
