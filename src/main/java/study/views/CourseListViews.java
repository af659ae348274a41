package study.views;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.selledex.lib_widget.TabView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import common.views.IncludedLayoutViews;

/**
 * Holds the course list screen's views: banner, filter tabs, four tab views, two refresh layouts
 * and the course list.
 */
public final class CourseListViews {
    public final Banner banner;
    public final RecyclerView courseList;
    public final IncludedLayoutViews filterView;
    public final TabView fourthTab;
    public final SmartRefreshLayout refreshLayout;
    public final TabView secondTab;
    public final TabView thirdTab;
    public final SmartRefreshLayout subRefreshLayout;
    public final LinearLayout tabContainer;
    public final TabView firstTab;

    /**
     * The TextView argument is not stored. Both refresh layouts and all four tabs share a type, so
     * a swapped argument compiles but binds the wrong view.
     */
    public CourseListViews(SmartRefreshLayout smartRefreshLayout, Banner banner, IncludedLayoutViews emptyLayout, LinearLayout linearLayout, SmartRefreshLayout subRefresh, RecyclerView recyclerView, TabView firstTabView, TabView secondTabView, TabView thirdTabView, TabView fourthTabView, TextView textView) {
        this.refreshLayout = smartRefreshLayout;
        this.banner = banner;
        this.filterView = emptyLayout;
        this.tabContainer = linearLayout;
        this.subRefreshLayout = subRefresh;
        this.courseList = recyclerView;
        this.firstTab = firstTabView;
        this.secondTab = secondTabView;
        this.thirdTab = thirdTabView;
        this.fourthTab = fourthTabView;
    }
}
