/*
 * Handles the apply request's response: on a success code it reveals the apply result panel on the
 * activity, otherwise it passes the response to CommonUtils.showError.
 */
package app.home.aggcard.action;

import android.view.View;

import cn.com.selledex.module_home.aggregateCode.AggCardApplyActivity;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;

import retrofit2.Call;
import support.util.CommonUtils;

/**
 * <pre>
 *     desc  : The apply status callback.
 * </pre>
 */
public class ApplyStatusCallback extends ResultCallback<ApiResponse<Object>> {

    public final AggCardApplyActivity activity;

    public ApplyStatusCallback(AggCardApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Call<ApiResponse<Object>> call, ApiResponse<Object> result, String code) {
        // Only the code decides the outcome; the result body is not read on success.
        if (ApiResponse.success(code)) {
            activity.binding.llApplyResult.setVisibility(View.VISIBLE);
        } else {
            CommonUtils.showError(result);
        }
    }
}
