/*
 * Shows each PicInfo in a single-layout list by loading its file path into an image view with
 * Glide.
 */
package study.events;

import android.widget.ImageView;

import cn.com.selledex.module_study.activity.MultiPicActivity;
import cn.com.selledex.module_study.http.response.CourseResponse;
import cn.com.selledex.zhanye.R;

import com.bumptech.glide.Glide;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MultiPicAdapter extends BaseQuickAdapter {
    /**
     * Passed to Glide.with so image loads are tied to this activity's lifecycle.
     */
    public final MultiPicActivity activity;

    /**
     * The layout must contain iv_pic, and every list item must be a PicInfo, because convert casts
     * to both.
     */
    public MultiPicAdapter(MultiPicActivity multiPicActivity, int layoutResId, List list) {
        super(layoutResId, list);
        this.activity = multiPicActivity;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        CourseResponse.PicInfo picInfo = (CourseResponse.PicInfo) item;
        // getView is cast to ImageView, so iv_pic must be an ImageView in the layout.
        Glide.with(this.activity).load(picInfo.getFilePath()).into((ImageView) helper.getView(R.id.iv_pic));
    }
}
