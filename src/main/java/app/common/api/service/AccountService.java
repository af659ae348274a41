/*
 * Declares the account operations as Retrofit calls that all post a RequestParams body to one
 * prep/entry path. Which operation runs is set by the transCode in the params, not by the method
 * used. The method only fixes how Gson reads the result.
 */
package app.common.api.service;

import cn.com.selledex.lib_base.http.response.VersionInfo;
import cn.com.selledex.lib_db.entity.User;

import app.base.response.ApiResponse;
import app.core.request.RequestParams;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The account operations. Most replies carry no data the caller reads: the operation name in
 * the params decides what the server does.
 */
public interface AccountService {

    /**
     * post, request and submit are identical, so any of them can carry an operation whose result
     * is not read.
     */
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

    /**
     * login and queryUserInfo are the only methods whose result is read as a User.
     */
    @POST("prep/entry")
    Call<ApiResponse<User>> login(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<Object>> sendSmsCode(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<Object>> resetPwd(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<Object>> uploadImage(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<Object>> readIdCard(@Body RequestParams params);

    /**
     * Each branch arrives as a map of string fields rather than as a dedicated type.
     */
    @POST("prep/entry")
    Call<ApiResponse<List<HashMap<String, String>>>> queryBankBranch(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<VersionInfo>> queryVersion(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<User>> queryUserInfo(@Body RequestParams params);
}
