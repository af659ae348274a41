/*
 * Shows one picture course. ARouter injects the course, and its name and picture count fill the
 * header. A vertical list shows its pictures through MultiPicAdapter, and a watch report for its
 * id is enqueued with a MultiPicCallback holding this screen.
 */
package cn.com.selledex.module_study.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.selledex.module_study.http.response.CourseResponse;
import cn.com.selledex.zhanye.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;

import app.base.BaseActivity;
import app.core.lib.study.CourseApi;
import study.events.MultiPicAdapter;
import study.events.MultiPicCallback;
import study.views.ListViews;

import java.util.Locale;

/** A picture course: its pictures one under another; opening it counts as watching it. */
public class MultiPicActivity extends BaseActivity {

    @Autowired
    public CourseResponse.CourseInfo course;
    public ListViews binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_multi_pic);
        binding = new ListViews(findViewById(R.id.root), null, null, findViewById(R.id.rv_pic), findViewById(R.id.tv_title), findViewById(R.id.tv_count));
        binding.titleView.setText(course.getCourseName());
        // getPicList never returns null, so a course without pictures reads "0张图" and gets an
        // empty list, while five pictures read "5张图".
        binding.countView.setText(String.format(Locale.getDefault(), "%d张图", course.getPicList().size()));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new MultiPicAdapter(this, R.layout.item_multi_pic, course.getPicList()));
        // Enqueued while the screen is built, so the report does not wait for any scrolling.
        CourseApi.reportCourseWatch(course.getId()).enqueue(new MultiPicCallback(this));
    }
}
