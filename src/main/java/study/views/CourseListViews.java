/*
 * Bundles references to the course list screen's views into final fields. They are set once
 * through a single constructor call.
 */
package study.views;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.selledex.lib_widget.TabView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import common.views.IncludedLayoutViews;

/**
 * Holds the course list screen's views: banner, empty layout, four tab views, two refresh layouts
 * and the course list.
 */
public final class CourseListViews {
    public final Banner banner;
    public final RecyclerView courseList;
    /**
     * This field holds an IncludedLayoutViews wrapper, not a plain View.
     */
    public final IncludedLayoutViews emptyLayout;
    public final TabView tradeTab;
    public final SmartRefreshLayout refreshLayout;
    public final TabView mustTab;
    public final TabView shareTab;
    public final SmartRefreshLayout subRefreshLayout;
    public final LinearLayout recentLayout;
    public final TabView forumTab;

    /**
     * Several parameters share a type, so their order matters. The two SmartRefreshLayouts come
     * first and fifth. The four TabViews run forum, must, share, trade. Swapping any same-typed
     * pair still compiles but binds the wrong view to a field.
     */
    public CourseListViews(SmartRefreshLayout smartRefreshLayout, Banner banner, IncludedLayoutViews emptyLayout, LinearLayout recentLayout, SmartRefreshLayout subRefresh, RecyclerView recyclerView, TabView forumTab, TabView mustTab, TabView shareTab, TabView tradeTab, TextView textView) {
        this.refreshLayout = smartRefreshLayout;
        this.banner = banner;
        this.emptyLayout = emptyLayout;
        this.recentLayout = recentLayout;
        this.subRefreshLayout = subRefresh;
        this.courseList = recyclerView;
        this.forumTab = forumTab;
        this.mustTab = mustTab;
        this.shareTab = shareTab;
        this.tradeTab = tradeTab;
    }
}
