/*
 * Adds one more begin/end serial range row to the transfer screen when clicked, wiring its delete
 * button to RemoveSerialRowClick and keeping the activity's layout and serialRows list in step.
 */
package app.home.aggcard.action;

import android.view.View;

import cn.com.selledex.module_home.aggregateCode.AggCardTransferActivity;

import app.home.databinding.SerialRangeRow;

/**
 * <pre>
 *     desc  : 添加序列号Row
 * </pre>
 */
public final class AddSerialRowClick implements View.OnClickListener {
    public final AggCardTransferActivity activity;

    public AddSerialRowClick(AggCardTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SerialRangeRow itemSerial = SerialRangeRow.inflate(activity.getLayoutInflater());
        itemSerial.btnDelete.setVisibility(View.VISIBLE);
        itemSerial.btnDelete.setOnClickListener(new RemoveSerialRowClick(activity, itemSerial));
        activity.binding.llSerialRanges.addView(itemSerial.rootView);
        // Registering the row in serialRows is what makes TransferSubmitClick read its begin and
        // end fields on submit.
        activity.serialRows.add(itemSerial);
    }
}
