/*
 * Opens goods details when a grid item is tapped, but only after RequestHelper.checkAccess passes
 * for the fragment's user and activity.
 */
package app.mall.home;

import android.view.View;

import app.base.BaseActivity;
import app.base.RequestHelper;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import support.util.CommonUtils;

public final class GoodsItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final MallFragment fragment;

    public GoodsItemClickListener(MallFragment mallFragment) {
        this.fragment = mallFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MallFragment mallFragment = this.fragment;
        // The activity is cast to BaseActivity, so the fragment must be hosted by one; when the
        // check fails the tap opens nothing.
        if (RequestHelper.checkAccess(mallFragment.user, (BaseActivity) mallFragment.getActivity())) {
            Postcard postcard = ARouter.getInstance().build("/module_mall/goods_details");
            // The position indexes the fragment's goodsList, the list the grid adapter was built
            // with; "goods" is the key handed over together with the postcard.
            CommonUtils.navigateWithItem(mallFragment.goodsList, position, postcard, "goods");
        }
    }
}
