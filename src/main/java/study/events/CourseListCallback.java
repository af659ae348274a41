/*
 * Refills the activity's course list from a course query reply and redraws the list. The list is
 * cleared before the reply is judged. An error or an empty reply therefore leaves it empty instead
 * of showing the previous tab's courses.
 */
package study.events;

import cn.com.selledex.module_study.activity.CourseActivity;
import cn.com.selledex.module_study.http.response.CourseResponse;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;

import support.util.CommonUtils;

import retrofit2.Call;

/** Shows the chosen sub category's courses in place of the earlier tab's. */
public class CourseListCallback extends ResultCallback<ApiResponse<CourseResponse>> {
    public final CourseActivity activity;

    public CourseListCallback(CourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ApiResponse<CourseResponse>> apiCall, ApiResponse<CourseResponse> apiResponse, String code) {
        activity.courseList.clear();
        if (ApiResponse.success(code)) {
            CourseResponse result = apiResponse.getResult();
            // A missing result or a missing list counts as no courses.
            if (result != null && result.getList() != null) {
                activity.courseList.addAll(result.getList());
            }
        } else {
            CommonUtils.showError(apiResponse);
        }
        // Notified in every case, so the cleared list is drawn even after an error.
        activity.courseAdapter.notifyDataSetChanged();
    }
}
