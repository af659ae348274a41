package study.events;

import android.widget.ImageView;

import cn.com.selledex.module_study.activity.MultiPicActivity;
import cn.com.selledex.module_study.http.response.CourseResponse;
import cn.com.selledex.zhanye.R;

import com.bumptech.glide.Glide;

import e.g.a.a.a.c_2;
import e.g.a.a.a.e_2;

import java.util.List;

/**
 * Adapter for the multi-picture screen. Each item's file path is loaded into iv_pic.
 */
public class MultiPicAdapter extends c_2 {
    public final MultiPicActivity activity;

    public MultiPicAdapter(MultiPicActivity multiPicActivity, int layoutResId, List list) {
        super(layoutResId, list);
        this.activity = multiPicActivity;
    }

    @Override
    public void c(e_2 helper, Object item) {
        // Every list item must be a PicInfo, or this cast throws.
        CourseResponse.PicInfo picInfo = (CourseResponse.PicInfo) item;
        Glide.with(this.activity).load(picInfo.getFilePath()).into((ImageView) helper.b(R.id.iv_pic));
    }
}
