/*
 * Result callback for an API reply typed as Object, used by the multi-picture screen. The
 * constructor keeps no activity reference, and onResponse takes no action.
 */
package study.events;

import cn.com.selledex.module_study.activity.MultiPicActivity;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;

import retrofit2.Call;

public class MultiPicCallback extends ResultCallback<ApiResponse<Object>> {
    public MultiPicCallback(MultiPicActivity multiPicActivity) {
    }

    @Override
    public void onResponse(Call<ApiResponse<Object>> apiCall, ApiResponse<Object> apiResponse, String code) {
    }
}
