package cn.com.selledex.module_study.activity;

import android.os.Bundle;

import cn.com.selledex.module_study.http.response.SubCategoryListResponse;
import cn.com.selledex.zhanye.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;

import app.base.BaseActivity;
import app.base.RequestHelper;
import app.common.net.ApiClient;
import app.core.request.RequestParams;
import app.study.http.StudyApi;
import study.events.SubCategoryCallback;
import study.views.TabViews;

import java.util.List;

/** The courses of one kind (type "1".."4"), a tab for each of its sub categories. */
public class CourseActivity extends BaseActivity {

    @Autowired
    public String type;
    public TabViews binding;
    public List<SubCategoryListResponse.CategoryInfo> categoryList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_course);
        binding = new TabViews(findViewById(R.id.root), findViewById(R.id.tab_layout), findViewById(R.id.tv_title));
        RequestParams params = RequestHelper.createParams("SelectPosCourseCategoryList");
        params.addParam("type", type);
        requestWithLoading(ApiClient.create(StudyApi.class).fetchSubCategories(params), new SubCategoryCallback(this));
    }
}
