/*
 * Connects the sub category tab bar to CourseActivity.loadCourses. Only a new selection loads
 * courses, so tapping the current tab again does nothing.
 */
package study.events;

import cn.com.selledex.module_study.activity.CourseActivity;

import com.google.android.material.tabs.TabLayout;

/** A selected sub category tab lists its courses; the tab's tag is the sub category id. */
public class SubCategorySelectListener implements TabLayout.OnTabSelectedListener {
    public final CourseActivity activity;

    public SubCategorySelectListener(CourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tag must be a String or null; a tag of any other type fails the cast.
        activity.loadCourses((String) tab.getTag());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
