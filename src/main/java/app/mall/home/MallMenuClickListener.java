/*
 * Routes taps on the mall menu entries to their screens after the same access check used for goods
 * items. One instance is created per entry, but each compares the clicked view with all four
 * binding fields by identity, so any instance works on whichever entry it is attached to.
 */
package app.mall.home;

import android.view.View;

import app.base.BaseActivity;
import app.base.RequestHelper;
import app.mall.bindings.MallFragmentBinding;

import com.alibaba.android.arouter.launcher.ARouter;

public final class MallMenuClickListener implements View.OnClickListener {
    public final MallFragment fragment;

    public MallMenuClickListener(MallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MallFragment mallFragment = fragment;
        // A failed check ends the tap with nothing opened.
        if (RequestHelper.checkAccess(mallFragment.user, (BaseActivity) mallFragment.getActivity())) {
            MallFragmentBinding mallFragmentBinding = mallFragment.binding;
            ARouter router;
            if (view == mallFragmentBinding.transRecordLayout) {
                router = ARouter.getInstance();
                router.build("/module_mall/order_list").navigation();
                return;
            }
            if (view == mallFragmentBinding.pointLayout) {
                router = ARouter.getInstance();
                router.build("/module_mall/my_point").navigation();
                return;
            }
            if (view == mallFragmentBinding.couponsLayout) {
                router = ARouter.getInstance();
                router.build("/module_mall/my_coupons").navigation();
                return;
            }
            // A view that matches none of the four entries is ignored.
            if (view != mallFragmentBinding.sendOutGoodsLayout) {
                return;
            }
            router = ARouter.getInstance();
            router.build("/module_mall/my_send_out_goods").navigation();
        }
    }
}
