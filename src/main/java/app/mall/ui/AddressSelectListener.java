/*
 * Turns a row tap in the address list into a selection result, but only when the screen runs in
 * select mode: the tapped address becomes current, goes back as the "address" extra with
 * RESULT_OK, and the screen closes.
 */
package app.mall.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.com.selledex.module_mall.activity.AddressManagerActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class AddressSelectListener implements BaseQuickAdapter.OnItemClickListener {
    public final AddressManagerActivity activity;

    public AddressSelectListener(AddressManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View v, int position) {
        // Outside select mode a row tap does nothing here, and editing goes through the row's edit
        // control.
        if (activity.selectMode) {
            activity.currentAddress = activity.addressList.get(position);
            // Redraws the rows against the new currentAddress before the result is set and the
            // screen finishes.
            adapter.notifyDataSetChanged();
            Intent result = new Intent();
            result.putExtra("address", activity.currentAddress);
            activity.setResult(Activity.RESULT_OK, result);
            activity.finish();
        }
    }
}
