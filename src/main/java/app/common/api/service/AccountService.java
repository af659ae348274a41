package app.common.api.service;

import app.base.response.ApiResponse;
import app.core.request.RequestParams;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Operations whose reply carries no data the caller reads: the operation name in the params
 * decides what the server does.
 */
public interface AccountService {

    @POST("prep/entry")
    Call<ApiResponse<Object>> post(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<Object>> request(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<Object>> submit(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<Object>> changeWarnType(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<Object>> signMerchant(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<Object>> autoRealNameAuth(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<Object>> realNameAuth(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<Object>> inputRecCode(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<Object>> updatePwd(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<Object>> switchMerchant(@Body RequestParams params);
}
