package app.study.ui;

import e.q.a.b.d.a.f_2;
import e.q.a.b.d.d.e_2;

public final class StudyRefreshListener implements e_2 {

    public final StudyFragment fragment;

    public StudyRefreshListener(StudyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(f_2 refreshLayout) {
        fragment.loadCourses(true);
    }

}
