/*
 * Adds a serial-number range row to the transfer screen on each click, keeping the container's
 * views and the activity's snSections list in step, while RemoveItemClickListener undoes both
 * additions.
 */
package app.home.terminal.listener;

import android.view.View;

import app.home.databinding.SerialRangeRow;

import cn.com.selledex.module_home.terminal.TransferPosNextActivity;

public final class AddItemClickListener implements View.OnClickListener {

    public final TransferPosNextActivity activity;

    public AddItemClickListener(TransferPosNextActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SerialRangeRow item = SerialRangeRow.inflate(activity.getLayoutInflater());
        item.deleteButton.setVisibility(View.VISIBLE);
        // The row is handed to its own remove listener so that a later delete click can find this
        // exact row.
        item.deleteButton.setOnClickListener(new RemoveItemClickListener(activity, item));
        activity.binding.snRangeContainer.addView(item.rootView);
        activity.snSections.add(item);
    }

}
