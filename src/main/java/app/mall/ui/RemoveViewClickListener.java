/*
 * Removes one Sn section from the send-out details screen when its remove control is clicked.
 */
package app.mall.ui;

import android.view.View;

import cn.com.selledex.module_mall.activity.MySendOutGoodsDetailsActivity;

import app.mall.bindings.SendOutSnSectionBinding;

public final class RemoveViewClickListener implements View.OnClickListener {
    public final MySendOutGoodsDetailsActivity activity;

    public final SendOutSnSectionBinding item;

    public RemoveViewClickListener(MySendOutGoodsDetailsActivity activity, SendOutSnSectionBinding item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // Both the section's view and its entry in snSections are removed, so the container and
        // the list keep matching.
        activity.binding.llSnContainer.removeView(item.rootView);
        activity.snSections.remove(item);
    }
}
