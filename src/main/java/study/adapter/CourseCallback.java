package study.adapter;

import base.callback.ResultCallback;
import base.response.ApiResponse;

import j.d_2;

/**
 * Reply handler for progress reports. The reply is ignored and the adapter is not kept.
 */
public class CourseCallback extends ResultCallback<ApiResponse<Object>> {
    public CourseCallback(CourseAdapter courseAdapter) {
    }

    @Override
    public void onResponse(d_2<ApiResponse<Object>> apiCall, ApiResponse<Object> apiResponse, String str) {
    }
}
