/*
 * Handles a tap on a serial range row's remove control. It takes the row's view out of the
 * container and the row out of the activity's list.
 */
package app.home.aggcard.action;

import android.view.View;

import cn.com.selledex.module_home.aggregateCode.AggCardTransferActivity;

import app.home.databinding.SerialRangeRow;

/** Removes one serial range row from the screen and from serialRows together. */
public final class RemoveSerialRowClick implements View.OnClickListener {

    public final AggCardTransferActivity activity;
    public final SerialRangeRow row;

    public RemoveSerialRowClick(AggCardTransferActivity activity, SerialRangeRow row) {
        this.activity = activity;
        this.row = row;
    }

    @Override
    public final void onClick(View v) {
        activity.binding.llSerialRanges.removeView(row.rootView);
        // List.remove drops the first equal row; a row that is absent changes nothing.
        activity.serialRows.remove(row);
    }
}
