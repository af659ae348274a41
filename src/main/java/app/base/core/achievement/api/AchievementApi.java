package app.base.core.achievement.api;

import cn.com.selledex.module_achievement.http.response.AchievementInfo;
import cn.com.selledex.module_achievement.http.response.ChartsInfo;

import app.base.response.ApiResponse;
import app.core.request.RequestParams;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AchievementApi {

    @POST("prep/entry")
    Call<ApiResponse<AchievementInfo>> queryAchievement(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<ChartsInfo>> queryChart(@Body RequestParams params);
}
