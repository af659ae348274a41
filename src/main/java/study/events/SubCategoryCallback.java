/*
 * Fills the course screen's tab bar from a sub-category reply. On a success code, the reply's list
 * is stored in the activity's categoryList. Each category then becomes a tab, with its name as the
 * text and its id as the tag.
 */
package study.events;

import cn.com.selledex.module_study.activity.CourseActivity;
import cn.com.selledex.module_study.http.response.SubCategoryListResponse;

import com.google.android.material.tabs.TabLayout;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;

import support.util.CommonUtils;

import retrofit2.Call;

import java.util.List;

public class SubCategoryCallback extends ResultCallback<ApiResponse<SubCategoryListResponse>> {
    /**
     * The activity owns categoryList and binding.tabLayout, which are both written here.
     */
    public final CourseActivity activity;

    @Override
    public void onResponse(Call<ApiResponse<SubCategoryListResponse>> apiCall, ApiResponse<SubCategoryListResponse> apiResponse, String code) {
        // A failed response is passed to CommonUtils.showError. A successful reply with a null result or an empty
        // list adds no tabs and shows nothing.
        if (ApiResponse.success(code)) {
            SubCategoryListResponse subCategoryListResponse = apiResponse.getResult();
            if (subCategoryListResponse != null) {
                // This assignment happens before the null-or-empty check, so a successful reply
                // with no list still sets categoryList to null.
                this.activity.categoryList = subCategoryListResponse.getList();
                List<SubCategoryListResponse.CategoryInfo> list = this.activity.categoryList;
                if (list != null && list.size() > 0) {
                    // Adds one tab per sub category; the first added tab becomes selected
                    for (SubCategoryListResponse.CategoryInfo categoryInfo : this.activity.categoryList) {
                        TabLayout tabLayout = this.activity.binding.tabLayout;
                        TabLayout.Tab tab = tabLayout.newTab();
                        tab.setText(categoryInfo.getCategoryName());
                        // The tag carries the category id. The text alone may not tell two
                        // categories apart, but the id does.
                        tab.setTag(categoryInfo.getId());
                        // Tabs are appended to those already present, so a second successful reply
                        // adds a full second set.
                        tabLayout.addTab(tab);
                    }
                    return;
                }
                return;
            }
            return;
        }
        // Only replies whose code is not a success code reach this line.
        CommonUtils.showError(apiResponse);
    }

    public SubCategoryCallback(CourseActivity courseActivity) {
        this.activity = courseActivity;
    }
}
