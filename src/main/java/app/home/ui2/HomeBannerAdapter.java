/*
 * Binds the home banner's Integer items, which Glide loads as drawable resource ids, into each
 * slide's image view, stretched with FIT_XY to fill the slide. The constructor does not keep the
 * fragment it is passed.
 */
package app.home.ui2;

import android.widget.ImageView;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.bumptech.glide.Glide;

import java.util.List;

public class HomeBannerAdapter extends BannerImageAdapter<Integer> {

    public HomeBannerAdapter(HomeFragment homeFragment, List<Integer> arrayList) {
        super(arrayList);
    }

    @Override
    public void onBindView(BannerImageHolder bannerImageHolder, Integer integer, int position, int size) {
        bannerImageHolder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(bannerImageHolder.itemView).load(integer).into(bannerImageHolder.imageView);
    }
}
