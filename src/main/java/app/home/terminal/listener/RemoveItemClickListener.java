/*
 * Deletes one serial-number range row on click, removing its view from the container and the same
 * binding from the activity's snSections, so the screen and the list stay matched.
 */
package app.home.terminal.listener;

import android.view.View;

import app.home.databinding.SerialRangeRow;

import cn.com.selledex.module_home.terminal.TransferPosNextActivity;

public final class RemoveItemClickListener implements View.OnClickListener {

    public final TransferPosNextActivity activity;
    public final SerialRangeRow item;

    public RemoveItemClickListener(TransferPosNextActivity activity, SerialRangeRow item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        activity.binding.snRangeContainer.removeView(item.rootView);
        activity.snSections.remove(item);
    }
    
}
