/*
 * Retrofit calls for study data: all three post a RequestParams body to the same prep/entry path,
 * so only what the caller puts in the params tells the requests apart. Each reply decodes as an
 * ApiResponse around a different result type.
 */
package app.study.http;

import cn.com.selledex.module_study.http.response.CourseResponse;
import cn.com.selledex.module_study.http.response.RecentLearnResponse;
import cn.com.selledex.module_study.http.response.SubCategoryListResponse;

import app.core.request.RequestParams;
import app.base.response.ApiResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface StudyApi {

    // 查询学习分类
    @POST("prep/entry")
    Call<ApiResponse<SubCategoryListResponse>> fetchSubCategories(@Body RequestParams params);

    // 查询最近学习的课程
    @POST("prep/entry")
    Call<ApiResponse<RecentLearnResponse>> fetchRecentLearn(@Body RequestParams params);

    // 查询课程列表
    @POST("prep/entry")
    Call<ApiResponse<CourseResponse>> fetchCourses(@Body RequestParams params);

}
