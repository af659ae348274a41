/*
 * Declares the achievement queries as Retrofit calls that all post a RequestParams body to the
 * same prep/entry path. The server tells them apart by the operation name inside the params, so
 * the method chosen only decides how Gson reads the reply's result. Each method returns an
 * unstarted Call that the caller must enqueue or execute.
 */
package app.base.core.achievement.api;

import cn.com.selledex.module_achievement.http.response.AchievementInfo;
import cn.com.selledex.module_achievement.http.response.ChartsInfo;
import cn.com.selledex.module_achievement.http.response.MtchCountDetailInfo;
import cn.com.selledex.module_achievement.http.response.PartnerCountResponse;
import cn.com.selledex.module_achievement.http.response.ReachDetailResponse;
import cn.com.selledex.module_achievement.http.response.TermActiveCountInfo;
import cn.com.selledex.module_achievement.http.response.TransDetailResponse;

import app.base.response.ApiResponse;
import app.core.request.RequestParams;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AchievementApi {

    /**
     * Sending the same params through another method here reaches the same operation but reads the
     * reply as a different result type.
     */
    @POST("prep/entry")
    Call<ApiResponse<AchievementInfo>> queryAchievement(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<ChartsInfo>> queryChart(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<PartnerCountResponse>> queryPartnerCount(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<MtchCountDetailInfo>> queryMtchCount(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<TermActiveCountInfo>> queryTermActive(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<TransDetailResponse>> queryTransDetail(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<ReachDetailResponse>> queryReachDetail(@Body RequestParams params);
}
