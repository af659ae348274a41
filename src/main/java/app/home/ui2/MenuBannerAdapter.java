/*
 * Binds the menu banner's HomeFragment.MenuEntry items, loading each entry's iconRes with Glide
 * into a slide image stretched with FIT_XY. BannerItemClickListener casts these same entries back
 * when a slide is tapped. The constructor does not keep the fragment it is passed.
 */
package app.home.ui2;

import android.widget.ImageView;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.bumptech.glide.Glide;

import java.util.List;

public class MenuBannerAdapter extends BannerImageAdapter<HomeFragment.MenuEntry> {

    public MenuBannerAdapter(HomeFragment homeFragment, List<HomeFragment.MenuEntry> arrayList) {
        super(arrayList);
    }

    @Override
    public void onBindView(BannerImageHolder bannerImageHolder, HomeFragment.MenuEntry menuEntry, int position, int size) {
        bannerImageHolder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(bannerImageHolder.itemView).load(menuEntry.iconRes).into(bannerImageHolder.imageView);
    }

}
