/*
 * Banner adapter that shows drawable resource ids as slides, loading each one into the holder's
 * image view through Glide.
 */
package app.study.ui;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public class StudyBannerAdapter extends BannerImageAdapter<Integer> {

    public StudyBannerAdapter(StudyFragment fragment, List<Integer> bannerList) {
        super(bannerList);
    }

    @Override
    public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
        // FIT_XY stretches each picture to the slide's exact bounds and ignores its aspect ratio.
        holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(holder.itemView)
                .load(data)
                .into(holder.imageView);
    }
}
