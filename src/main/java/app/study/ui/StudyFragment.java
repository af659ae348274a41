/*
 * Study tab fragment that builds its views by hand, shows a looping image banner and lists courses
 * a page at a time. onCreateView must run first, because it sets binding and courseAdapter, which
 * refreshData and loadCourses use. refreshData loads page one when an account is present and
 * otherwise empties the list. loadCourses posts a paged request through StudyApi and, on success,
 * replaces or appends rows and then shows or hides the empty view. Tab and recent-course clicks
 * open other screens only after the account check passes.
 */
package app.study.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.selledex.lib_widget.TabView;
import cn.com.selledex.module_study.http.response.CourseResponse;
import cn.com.selledex.zhanye.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.base.RequestHelper;
import app.base.views.EmptyLayoutViews;
import app.common.net.ApiClient;
import app.base.http.callback.ApiCallback;
import app.core.request.RequestParams;
import app.base.response.ApiResponse;
import study.adapter.CourseAdapter;
import study.views.CourseListViews;
import app.study.http.StudyApi;

import support.util.CommonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import retrofit2.Call;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_study/study")
public class StudyFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Holds the looked-up views; it stays null until onCreateView succeeds.
     */
    public CourseListViews binding;

    /**
     * Row data handed to CourseAdapter when the adapter is built; it is cleared here before a
     * first-page load replaces it.
     */
    public List<CourseResponse.CourseInfo> courseList = new ArrayList<>();
    /**
     * Result of the last successful page request. Load-more numbers its next page from this, so a
     * failed request leaves it pointing at the last page that did arrive.
     */
    public CourseResponse lastResponse;
    /**
     * 1-based page number sent with the current request.
     */
    public int pageNumber = 1;
    /**
     * Sent as the limit, the number of courses asked for per page.
     */
    public int pageSize = 20;
    public BaseQuickAdapter<CourseResponse.CourseInfo, BaseViewHolder> courseAdapter;

    /**
     * Reloads the list; the account field decides whether courses can be shown at all.
     */
    @Override
    public void refreshData() {
        if (account != null) {
            binding.subRefreshLayout.setEnableLoadMore(true);
            loadCourses(false);
        } else {
            // Without an account, load-more is switched off and the rows are dropped at once, with
            // no request made.
            binding.subRefreshLayout.setEnableLoadMore(false);
            courseList.clear();
            courseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Requests one page of courses. With loadMore false, or before any reply has arrived, page 1
     * is asked for. With loadMore true after a reply for page 3, pageNumber becomes 4.
     */
    public final void loadCourses(boolean loadMore) {

        // The reply's page is the page it answers, so more is the one after it.
        pageNumber = loadMore && lastResponse != null ? lastResponse.getPage() + 1 : 1;
        RequestParams params = RequestHelper.newRequest("SelectPosCourseListApp");
        params.addParam("page", pageNumber);
        params.addParam("limit", pageSize);
        params.addParam("routeFlag", "2");
        Call<ApiResponse<CourseResponse>> call = ApiClient.create(StudyApi.class)
                .fetchCourses(params);

        enqueue(call, new ApiCallback<ApiResponse<CourseResponse>>(binding.subRefreshLayout) {
            @Override
            public void onResult(ApiResponse<CourseResponse> response, String errMsg) {
                // On failure neither the list nor lastResponse changes, so if page 4 fails, a
                // later load-more asks for page 4 again.
                if (ApiResponse.success(errMsg)) {
                    // A first-page reply replaces the rows, so they are cleared only once the new
                    // data has arrived, not when the request is sent.
                    if (!loadMore) {
                        courseList.clear();
                        courseAdapter.notifyDataSetChanged();
                    }
                    lastResponse = response.getResult();
                    List<CourseResponse.CourseInfo> newList = lastResponse.getList();
                    // A null or empty page adds nothing and leaves any earlier rows in place.
                    if (newList != null && newList.size() > 0) {
                        courseAdapter.addData(newList);
                    }
                } else {
                    CommonUtils.showError(response);
                }
                // Runs after both outcomes, so a failed first load with no rows still shows the
                // empty layout.
                binding.emptyLayout.rootView.setVisibility(courseList.size() == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // 逐个查找必需的视图，缺失时抛出异常
        View view = inflater.inflate(R.layout.fragment_study, null, false);
        // missingId is set to each id just before that id is looked up, so the error names the
        // first view that fails. For example, a found banner with no empty_layout leaves missingId
        // at R.id.empty_layout.
        int missingId = R.id.banner;
        Banner banner = (Banner) view.findViewById(R.id.banner);
        if (banner != null) {
            missingId = R.id.empty_layout;
            View emptyView = view.findViewById(R.id.empty_layout);
            if (emptyView != null) {
                EmptyLayoutViews emptyLayout = EmptyLayoutViews.bind(emptyView);
                missingId = R.id.ll_recently;
                LinearLayout recentLayout = (LinearLayout) view.findViewById(R.id.ll_recently);
                if (recentLayout != null) {
                    // The inflated root is itself the refresh layout, and it is passed for two of
                    // the binding's slots.
                    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) view;
                    missingId = R.id.rv_recommend;
                    RecyclerView recommendList = (RecyclerView) view.findViewById(R.id.rv_recommend);
                    if (recommendList != null) {
                        missingId = R.id.tab_forum;
                        TabView forumTab = (TabView) view.findViewById(R.id.tab_forum);
                        if (forumTab != null) {
                            missingId = R.id.tab_must;
                            TabView mustTab = (TabView) view.findViewById(R.id.tab_must);
                            if (mustTab != null) {
                                missingId = R.id.tab_share;
                                TabView shareTab = (TabView) view.findViewById(R.id.tab_share);
                                if (shareTab != null) {
                                    missingId = R.id.tab_trade;
                                    TabView tradeTab = (TabView) view.findViewById(R.id.tab_trade);
                                    if (tradeTab != null) {
                                        // The title id comes from the banner library's R class,
                                        // not the app's.
                                        missingId = com.youth.banner.R.id.title;
                                        TextView titleView = (TextView) view.findViewById(com.youth.banner.R.id.title);
                                        if (titleView != null) {
                                            binding = new CourseListViews(refreshLayout, banner, emptyLayout,
                                                    recentLayout, refreshLayout, recommendList, forumTab, mustTab,
                                                    shareTab, tradeTab, titleView);

                                            // 广告栏
                                            List<Integer> bannerList = new ArrayList<>();
                                            bannerList.add(R.drawable.study_banner_1);
                                            bannerList.add(R.drawable.study_banner_2);
                                            bannerList.add(R.drawable.study_banner_3);

                                            // The banner loops on its own, has corners rounded by
                                            // 20 and shows a circle indicator for the three
                                            // slides.
                                            binding.banner
                                                    .setAdapter(new StudyBannerAdapter(this, bannerList))
                                                    .isAutoLoop(true)
                                                    .setBannerRound2(20f)
                                                    .setIndicator(new CircleIndicator(getContext()));

                                            binding.courseList.setLayoutManager(new LinearLayoutManager(getContext()));
                                            binding.courseList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
                                            // The host activity must be a BaseActivity, or this
                                            // cast throws.
                                            courseAdapter = new CourseAdapter((BaseActivity) getActivity(), courseList);
                                            binding.courseList.setAdapter(courseAdapter);

                                            // Pull-up load-more events go to a listener that is
                                            // given this fragment.
                                            binding.subRefreshLayout.setOnLoadMoreListener(new StudyLoadMoreListener(this));

                                            binding.mustTab.setOnClickListener(this);
                                            binding.tradeTab.setOnClickListener(this);
                                            binding.shareTab.setOnClickListener(this);
                                            binding.forumTab.setOnClickListener(this);
                                            binding.recentLayout.setOnClickListener(this);
                                            return binding.refreshLayout;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the full
        // package:type/name of that id for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onClick(View v) {
        // If the account check does not pass, the click does nothing further.
        if (!RequestHelper.checkAccount(account, (BaseActivity) getContext())) {
            return;
        }
        // Each tab opens the same course route with its own type string; the recent-course row
        // opens a separate route with no extra.
        if (v == binding.forumTab) {
            ARouter.getInstance().build("/module_study/course").withString("type", "4").navigation();
        } else if (v == binding.mustTab) {
            ARouter.getInstance().build("/module_study/course").withString("type", "1").navigation();
        } else if (v == binding.shareTab) {
            ARouter.getInstance().build("/module_study/course").withString("type", "3").navigation();
        } else if (v == binding.tradeTab) {
            ARouter.getInstance().build("/module_study/course").withString("type", "2").navigation();
        } else if (v == binding.recentLayout) {
            ARouter.getInstance().build("/module_study/recently").navigation();
        }
    }
}
