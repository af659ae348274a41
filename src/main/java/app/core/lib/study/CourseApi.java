/*
 * Builds the course requests. Each fills RequestParams with an operation name and fields, then
 * returns the unstarted Call from a service made by ApiClient.
 */
package app.core.lib.study;

import cn.com.selledex.module_study.http.response.CourseResponse;

import app.base.RequestHelper;
import app.base.response.ApiResponse;
import app.common.net.ApiClient;
import app.common.api.service.AccountService;
import app.core.request.RequestParams;
import app.study.http.StudyApi;

import retrofit2.Call;

/**
 * Static builders for the course requests.
 */
public class CourseApi {

    public static Call<ApiResponse<CourseResponse>> listCourses(int page, int limit, String title, String categoryId) {
        RequestParams params = RequestHelper.createParams("SelectPosCourseListApp");
        params.addParam("page", page);
        params.addParam("limit", limit);
        params.addParam("title", title);
        params.addParam("categoryId", categoryId);
        // The list reply is read as CourseResponse through StudyApi. The watch report goes through
        // AccountService.post, whose result type is Object.
        return ApiClient.create(StudyApi.class).fetchCourses(params);
    }

    /** Adds the course to the user's watch history. */
    public static Call<ApiResponse<Object>> reportCourseWatch(String courseId) {
        RequestParams params = RequestHelper.createParams("SaveWatchCourseHis");
        params.addParam("courseId", courseId);
        return ApiClient.create(AccountService.class).post(params);
    }
}
