/*
 * Routes taps on the player screen's related-course list by item type, using the same screens and
 * paths as the main course list. The tapped course is read from the activity's relatedCourses, not
 * from the adapter. For link courses, the activity's reportProgress is called before the web
 * screen opens. No permission check is made.
 */
package study.events;

import android.view.View;

import cn.com.selledex.module_study.activity.PlayerActivity;
import cn.com.selledex.module_study.http.response.CourseResponse;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class CourseItemNavigator implements BaseQuickAdapter.OnItemClickListener {
    /**
     * The activity supplies both the related-course list and the report method.
     */
    public final PlayerActivity activity;

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes relatedCourses, so that list must hold the same items in the same
        // order as the adapter displays.
        CourseResponse.CourseInfo course = this.activity.relatedCourses.get(position);
        int itemType = course.getItemType();
        // Each item type opens its own screen; links are reported before opening
        if (itemType == 1 || itemType == 2) {
            ARouter.getInstance().build("/module_study/player").withObject("course", course).navigation();
        } else if (itemType == 3) {
            ARouter.getInstance().build("/module_study/multi_pic").withObject("course", course).navigation();
        } else if (itemType != 4) {
            // Type 0 and any code outside 1 to 4 land here.
            ToastUtils.showShort("不支持的类型，请下载最新客户端观看");
        } else {
            this.activity.reportProgress(course.getId());
            ARouter.getInstance().build("/module_web/web").withString("url", course.getVideoLink()).withBoolean("showTitle", false).navigation();
        }
    }

    public CourseItemNavigator(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }
}
