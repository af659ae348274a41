/*
 * Handles the branch list reply for SelectBankBranchActivity. Every reply stops the
 * pull-to-refresh spinner. Success replaces the adapter's rows with the result, and any other code
 * shows the server's error.
 */
package app.account.listener;

import cn.com.selledex.module_account.activity.SelectBankBranchActivity;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import retrofit2.Call;
import support.util.CommonUtils;

import java.util.HashMap;
import java.util.List;

public class BankBranchCallback extends ResultCallback<ApiResponse<List<HashMap<String, String>>>> {
    public final SelectBankBranchActivity activity;

    public BankBranchCallback(SelectBankBranchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ApiResponse<List<HashMap<String, String>>>> call, ApiResponse<List<HashMap<String, String>>> response, String code) {
        // This runs before the code check, so a failed reply does not leave the spinner turning.
        activity.binding.refreshLayout.finishRefresh();
        if (ApiResponse.success(code)) {
            activity.adapter.setNewData(response.getResult());
            return;
        }
        CommonUtils.showError(response);
    }
}
