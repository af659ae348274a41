/*
 * Load-more listener that calls the study fragment's loadCourses with true whenever the refresh
 * layout asks for more.
 */
package app.study.ui;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class StudyLoadMoreListener implements OnLoadMoreListener {

    public final StudyFragment fragment;

    public StudyLoadMoreListener(StudyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        fragment.loadCourses(true);
    }

}
