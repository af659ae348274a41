/*
 * Shows the user's watch history as a paged list, one row per date, each row holding a nested
 * vertical list of courses. OrderListHost drives it. initView turns on load-more and sets the
 * title. createRequest builds each page's request from the host's currentPage and pageSize.
 * bindItem fills each date row.
 */
package cn.com.selledex.module_study.activity;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.selledex.module_study.http.response.RecentLearnResponse;
import cn.com.selledex.zhanye.R;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.study.http.StudyApi;

import app.common.ApiConfig;
import app.core.lib.base.OrderListHost;
import app.base.RequestHelper;
import app.common.net.ApiClient;
import app.core.request.RequestParams;
import app.base.response.ApiResponse;

import study.adapter.CourseAdapter;

import com.chad.library.adapter.base.BaseViewHolder;

import retrofit2.Call;

/**
 * Description:最近学习
 */
@Route(path = "/module_study/recently")
public class RecentLearnActivity extends OrderListHost<RecentLearnResponse, RecentLearnResponse.RecentLearnInfo> {

    /**
     * One divider instance is shared by every nested list; bindItem removes it before adding, so a
     * recycled row never ends up with two copies.
     */
    public DividerItemDecoration dividerDecoration;

    @Override
    public void initView() {
        setLoadMoreEnabled(true);
        setTitle("最近看过", 0, "", "", "");
        dividerDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_recent_learn;
    }

    @Override
    public void bindItem(BaseViewHolder helper, RecentLearnResponse.RecentLearnInfo item) {
        helper.setText(R.id.tv_date, item.getDate());
        //最近学习课程
        RecyclerView courseView = helper.getView(R.id.rv_course);
        // Rows are recycled across dates, so each bind gives the nested list a new layout manager
        // and a new adapter over that date's courses.
        courseView.setLayoutManager(new LinearLayoutManager(this));
        courseView.removeItemDecoration(dividerDecoration);
        courseView.addItemDecoration(dividerDecoration);
        courseView.setAdapter(new CourseAdapter(this, item.getPosCourseHisVoList()));
    }

    @Override
    public Call<ApiResponse<RecentLearnResponse>> createRequest() {
        int currentPage = this.currentPage;
        int pageSize = this.pageSize;

        // Each request is tagged "WatchCourseHis" and carries the logged-in user's id along with
        // page and limit taken from the host's paging state.
        RequestParams requestParams = RequestHelper.createParams("WatchCourseHis");
        requestParams.addParam("userId", ApiConfig.currentUser.getUserId());
        requestParams.addParam("page", currentPage);
        requestParams.addParam("limit", pageSize);
        StudyApi api = ApiClient.create(StudyApi.class);
        return api.fetchRecentLearn(requestParams);
    }
}
