/*
 * Shows course entries in one of five layouts chosen by item type, and routes taps through
 * CourseItemClickListener. The constructor registers one layout for each type code from 0 to 4 and
 * installs the listener. The listener gets this adapter so it can read the tapped item from the
 * same data list. convert casts each item to CourseInfo and then picks a binding path by view
 * type. Types 1, 2 and 4 share one path. Type 3 has its own path for picture previews. Type 0 and
 * any other code bind nothing.
 */
package study.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.selledex.module_study.http.response.CourseResponse;
import cn.com.selledex.zhanye.R;

import com.bumptech.glide.Glide;

import app.base.BaseActivity;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import java.util.Locale;

public class CourseAdapter extends BaseMultiItemQuickAdapter {
    public CourseAdapter(BaseActivity baseActivity, List<CourseResponse.CourseInfo> list) {
        super(list);
        // One layout per course item type
        addItemType(0, R.layout.item_course_unknown);
        addItemType(1, R.layout.item_course_video_right_img);
        addItemType(2, R.layout.item_course_video_big_pic);
        addItemType(3, R.layout.item_course_pic_list);
        addItemType(4, R.layout.item_course_link);
        // The listener keeps this adapter so it can look up the tapped CourseInfo by position in
        // getData().
        setOnItemClickListener(new CourseItemClickListener(this, baseActivity));
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        CourseResponse.CourseInfo courseInfo = (CourseResponse.CourseInfo) item;
        int itemViewType = helper.getItemViewType();
        // Types 1, 2 and 4 skip this block and reach the shared binding at the end. Type 3 returns
        // inside its branch. Any other type, 0 included, returns at the type-4 check with no view
        // bound.
        if (itemViewType != 1 && itemViewType != 2) {
            if (itemViewType == 3) {
                helper.setText(R.id.tv_course_name, courseInfo.getCourseName());
                // The time string comes first, then " 更新"; for example, a time string T renders as
                // "T 更新".
                helper.setText(R.id.tv_update_time, String.format("%s 更新", courseInfo.getLastModifiedTimeStr()));
                // A course without pictures gives an empty list, so a recycled view hides its
                // previews and count.
                List<CourseResponse.PicInfo> picList = courseInfo.getPicList();
                // When picList is null, the three image views and the count keep whatever
                // visibility they had before.
                if (picList != null) {
                    // Up to three previews; the count shows when there are more
                    ImageView firstPicView = helper.getView(R.id.iv_1);
                    ImageView secondPicView = helper.getView(R.id.iv_2);
                    ImageView thirdPicView = helper.getView(R.id.iv_3);
                    // Each slot checks the size on its own. For example, two pictures show iv_1
                    // and iv_2 and hide iv_3.
                    if (picList.size() > 0) {
                        firstPicView.setVisibility(View.VISIBLE);
                        Glide.with(firstPicView).load(picList.get(0).getFilePath()).into(firstPicView);
                    } else {
                        firstPicView.setVisibility(View.GONE);
                    }
                    if (picList.size() > 1) {
                        secondPicView.setVisibility(View.VISIBLE);
                        Glide.with(secondPicView).load(picList.get(1).getFilePath()).into(secondPicView);
                    } else {
                        secondPicView.setVisibility(View.GONE);
                    }
                    if (picList.size() > 2) {
                        thirdPicView.setVisibility(View.VISIBLE);
                        Glide.with(thirdPicView).load(picList.get(2).getFilePath()).into(thirdPicView);
                    } else {
                        thirdPicView.setVisibility(View.GONE);
                    }
                    TextView picCountView = helper.getView(R.id.tv_pic_num);
                    // The count shows the total, not the number beyond three. Five pictures show
                    // three previews plus "5张图", while exactly three pictures hide the count.
                    if (picList.size() > 3) {
                        picCountView.setVisibility(View.VISIBLE);
                        picCountView.setText(String.format(Locale.getDefault(), "%d张图", picList.size()));
                        return;
                    }
                    picCountView.setVisibility(View.GONE);
                }
                return;
            }
            if (itemViewType != 4) {
                return;
            }
        }
        // Layouts for types 1, 2 and 4 are all expected to contain iv_preview, tv_course_name,
        // tv_course_desc and tv_update_time.
        ImageView previewView = helper.getView(R.id.iv_preview);
        // The preview comes from the course's own filePath, not from picList.
        Glide.with(previewView).load(courseInfo.getFilePath()).into(previewView);
        helper.setText(R.id.tv_course_name, courseInfo.getCourseName());
        helper.setText(R.id.tv_course_desc, courseInfo.getRemark());
        helper.setText(R.id.tv_update_time, String.format("%s 更新", courseInfo.getLastModifiedTimeStr()));
    }
}
