/*
 * Receives the reply to the watch report that is sent when a link course is tapped. The
 * constructor stores nothing, and onResponse takes no action on the reply.
 */
package study.adapter;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;

import retrofit2.Call;

public class CourseCallback extends ResultCallback<ApiResponse<Object>> {
    public CourseCallback(CourseAdapter courseAdapter) {
    }

    @Override
    public void onResponse(Call<ApiResponse<Object>> apiCall, ApiResponse<Object> apiResponse, String code) {
    }
}
