package study.events;

import cn.com.selledex.module_study.activity.MultiPicActivity;

import base.callback.ResultCallback;
import base.response.ApiResponse;

import j.d_2;

/**
 * The response body is empty and the activity argument is not kept.
 */
public class MultiPicCallback extends ResultCallback<ApiResponse<Object>> {
    public MultiPicCallback(MultiPicActivity multiPicActivity) {
    }

    @Override
    public void onResponse(d_2<ApiResponse<Object>> apiCall, ApiResponse<Object> apiResponse, String str) {
    }
}
