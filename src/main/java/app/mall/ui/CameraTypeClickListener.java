/*
 * Handles taps on a camera-type item on the goods details screen. The tapped type becomes the only
 * checked entry in the goods' camera list, then the activity refreshes its selection.
 */
package app.mall.ui;

import android.view.View;

import cn.com.selledex.module_mall.activity.GoodsDetailsActivity;
import cn.com.selledex.module_mall.http.response.GoodsInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class CameraTypeClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final GoodsDetailsActivity activity;

    public CameraTypeClickListener(GoodsDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped item is stored as the selection even when it was already checked, so
        // refreshSelection runs in both cases.
        activity.selectedCamera = activity.cameraAdapter.getItem(position);
        // Only one camera type can be checked at a time
        if (!activity.selectedCamera.isChecked()) {
            for (GoodsInfo.CameraType type : activity.goodsInfo.getCameraList()) {
                type.setChecked(false);
            }
            activity.selectedCamera.setChecked(true);
            // A full redraw is needed because the row that was checked before, wherever it sits,
            // changed as well.
            activity.cameraAdapter.notifyDataSetChanged();
        }
        activity.refreshSelection();
    }
}
