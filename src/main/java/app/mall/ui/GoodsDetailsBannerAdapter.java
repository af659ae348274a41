/*
 * Binds the goods details banner, loading each page's image URL with Glide.
 */
package app.mall.ui;

import android.widget.ImageView;

import cn.com.selledex.module_mall.activity.GoodsDetailsActivity;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public class GoodsDetailsBannerAdapter extends BannerImageAdapter {
    public GoodsDetailsBannerAdapter(GoodsDetailsActivity activity, List mDatas) {
        super(mDatas);
    }

    @Override
    public void onBindView(Object holder, Object data, int position, int size) {
        BannerImageHolder bannerImageHolder = (BannerImageHolder) holder;
        String imageUrl = (String) data;
        // FIT_CENTER scales the whole image to fit inside the view at its own aspect ratio, so
        // nothing is cropped and empty bands may show.
        bannerImageHolder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(bannerImageHolder.itemView).load(imageUrl).into(bannerImageHolder.imageView);
    }
}
