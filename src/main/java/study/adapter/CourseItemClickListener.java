/*
 * Handles taps on the course list. It first checks video permission against the activity, then
 * reads the tapped CourseInfo from the adapter's data. Types 1 and 2 open the player and type 3
 * opens the multi-picture screen, each receiving the course object. Type 4 enqueues a watch
 * report, then opens the video link in the web screen with its title hidden. Every other type
 * shows a toast.
 */
package study.adapter;

import android.view.View;

import cn.com.selledex.module_study.http.response.CourseResponse;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;

import app.common.ApiConfig;
import app.base.BaseActivity;
import permission.PermissionHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.core.lib.study.CourseApi;

/**
 * Click handler for the course list. The position indexes the adapter's data list, whose items
 * must be CourseInfo.
 */
public final class CourseItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * This adapter is where the tapped item is read from, and it is also handed to the report
     * callback.
     */
    public final CourseAdapter adapter;
    /**
     * Used only as the context for the permission check.
     */
    public final BaseActivity activity;

    @Override
    public final void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        // Courses only open when video access is granted
        if (!PermissionHelper.isGranted(ApiConfig.PERMISSION_VIDEO, this.activity)) {
            // A denied check ends the tap here, without a toast or any navigation from this
            // method.
            return;
        }
        CourseResponse.CourseInfo courseInfo = (CourseResponse.CourseInfo) this.adapter.getData().get(position);
        int itemType = courseInfo.getItemType();
        if (itemType == 1 || itemType == 2) {
            ARouter.getInstance().build("/module_study/player").withObject("course", courseInfo).navigation();
        } else if (itemType == 3) {
            ARouter.getInstance().build("/module_study/multi_pic").withObject("course", courseInfo).navigation();
        } else if (itemType != 4) {
            ToastUtils.showShort("不支持的类型，请下载最新客户端观看");
        } else {
            // The report runs asynchronously, and navigation does not wait for its reply.
            CourseApi.reportCourseWatch(courseInfo.getId()).enqueue(new CourseCallback(this.adapter));
            ARouter.getInstance().build("/module_web/web").withString("url", courseInfo.getVideoLink()).withBoolean("showTitle", false).navigation();
        }
    }

    /**
     * CourseAdapter creates this listener, passing itself and its activity.
     */
    public CourseItemClickListener(CourseAdapter courseAdapter, BaseActivity baseActivity) {
        this.adapter = courseAdapter;
        this.activity = baseActivity;
    }
}
