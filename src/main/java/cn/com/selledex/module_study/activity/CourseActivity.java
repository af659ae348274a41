/*
 * Shows the courses of one kind under a tab per sub category. ARouter injects type, which picks
 * the title from course_kinds and is sent with the SelectPosCourseCategoryList request that
 * SubCategoryCallback answers. Tab selections reach a SubCategorySelectListener holding this
 * screen. loadCourses requests a category's courses for a CourseListCallback, and courseList is
 * the list handed to CourseAdapter.
 */
package cn.com.selledex.module_study.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.selledex.module_study.http.response.CourseResponse;
import cn.com.selledex.module_study.http.response.SubCategoryListResponse;
import cn.com.selledex.zhanye.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;

import app.base.BaseActivity;
import app.base.RequestHelper;
import app.common.net.ApiClient;
import app.core.lib.study.CourseApi;
import app.core.request.RequestParams;
import app.study.http.StudyApi;
import study.adapter.CourseAdapter;
import study.events.CourseListCallback;
import study.events.SubCategoryCallback;
import study.events.SubCategorySelectListener;
import study.views.TabViews;

import java.util.ArrayList;
import java.util.List;

/** The courses of one kind (type "1".."4"), a tab for each of its sub categories. */
public class CourseActivity extends BaseActivity {

    @Autowired
    public String type;
    public TabViews binding;
    public List<SubCategoryListResponse.CategoryInfo> categoryList;
    public RecyclerView courseView;
    public List<CourseResponse.CourseInfo> courseList = new ArrayList<>();
    public CourseAdapter courseAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before type is read below, because until then the field is null.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_course);
        binding = new TabViews(findViewById(R.id.root), findViewById(R.id.tab_layout), findViewById(R.id.tv_title));
        // type is 1-based: "3" picks index 2 of course_kinds. A null or non-numeric type throws in
        // parseInt, and one outside the array's range throws on indexing.
        binding.titleView.setText(getResources().getStringArray(R.array.course_kinds)[Integer.parseInt(type) - 1]);
        courseView = findViewById(R.id.rv_course);
        courseView.setLayoutManager(new LinearLayoutManager(this));
        courseAdapter = new CourseAdapter(this, courseList);
        courseView.setAdapter(courseAdapter);
        // The first tab added is selected, so its courses load as the tabs arrive.
        binding.tabLayout.addOnTabSelectedListener(new SubCategorySelectListener(this));
        RequestParams params = RequestHelper.createParams("SelectPosCourseCategoryList");
        params.addParam("type", type);
        requestWithLoading(ApiClient.create(StudyApi.class).fetchSubCategories(params), new SubCategoryCallback(this));
    }

    /** Lists the first page of the sub category's courses. */
    public void loadCourses(String categoryId) {
        // Each call sends a new request with its own callback, and nothing here cancels an earlier
        // one.
        requestWithLoading(CourseApi.listCourses(1, 20, "", categoryId), new CourseListCallback(this));
    }
}
