package app.home.aggcard.action;

import android.view.View;

import cn.com.selledex.module_home.aggregateCode.AggCardApplyActivity;

import app.core.base.http.callback.ResultCallback;
import app.core.base.http.response.ApiResponse;

import j.d_2;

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

    /**
     * On a success code the apply result panel is shown. Any other code leaves the panel hidden
     * and hands the response on instead.
     */
    @Override
    public void onResult(d_2<ApiResponse<Object>> call, ApiResponse<Object> result, String code) {
        if (ApiResponse.success(code)) {
            activity.binding.llApplyResult.setVisibility(View.VISIBLE);
        } else {
            e.b.a.a.a_2.R(result);
        }
    }
}
