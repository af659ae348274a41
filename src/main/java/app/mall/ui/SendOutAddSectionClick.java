/*
 * Adds one more removable SN range row to MySendOutGoodsDetailsActivity.
 */
package app.mall.ui;

import android.view.View;

import app.mall.bindings.SendOutSnSectionBinding;
import cn.com.selledex.module_mall.activity.MySendOutGoodsDetailsActivity;

public final class SendOutAddSectionClick implements View.OnClickListener {
    public final MySendOutGoodsDetailsActivity activity;

    public SendOutAddSectionClick(MySendOutGoodsDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MySendOutGoodsDetailsActivity sendOutGoodsDetailsActivity = activity;
        SendOutSnSectionBinding snSectionBinding = SendOutSnSectionBinding.inflate(sendOutGoodsDetailsActivity.getLayoutInflater());
        // The icon is shown so this row can be removed; RemoveViewClickListener receives both the
        // activity and this row's binding.
        snSectionBinding.removeIcon.setVisibility(View.VISIBLE);
        snSectionBinding.removeIcon.setOnClickListener(new RemoveViewClickListener(sendOutGoodsDetailsActivity, snSectionBinding));
        // The row goes into both the container and snSections; SendOutSubmitClick reads
        // snSections, so a row only in the container would be skipped on submit.
        sendOutGoodsDetailsActivity.binding.snSectionContainer.addView(snSectionBinding.rootView);
        sendOutGoodsDetailsActivity.snSections.add(snSectionBinding);
    }
}
