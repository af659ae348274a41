/*
 * Binds advert banner pages by loading each item's image URL with Glide into the holder's image
 * view.
 */
package app.mall.home;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public class MallBannerAdapter extends BannerImageAdapter {
    public MallBannerAdapter(MallFragment fragment, List mDatas) {
        super(mDatas);
    }

    @Override
    public void onBindView(Object holder, Object data, int position, int size) {
        BannerImageHolder bannerImageHolder = (BannerImageHolder) holder;
        // Items must be Strings, as AdvertLoadCallback supplies; Glide is tied to the item view's
        // lifecycle.
        String imageUrl = (String) data;
        Glide.with(bannerImageHolder.itemView).load(imageUrl).into(bannerImageHolder.imageView);
    }
}
