/*
 * Handles the policy list response by storing the list on the activity and handing that same list
 * to the adapter, or shows the error.
 */
package app.mine.handler;

import cn.com.selledex.module_mine.activity.MyPolicyListActivity;
import cn.com.selledex.module_mine.http.response.MyPolicyInfoNew;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import retrofit2.Call;
import support.util.CommonUtils;

import java.util.List;

public class MyPolicyListCallback extends ResultCallback<ApiResponse<List<MyPolicyInfoNew>>> {
    public final MyPolicyListActivity activity;

    public MyPolicyListCallback(MyPolicyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Call<ApiResponse<List<MyPolicyInfoNew>>> call, ApiResponse<List<MyPolicyInfoNew>> response, String code) {
        if (ApiResponse.success(code)) {
            activity.policyList = response.getResult();
            // The field is set first, so the activity holds the result before the adapter is
            // refreshed.
            activity.adapter.setNewData(activity.policyList);
        } else {
            CommonUtils.showError(response);
        }
    }
}
