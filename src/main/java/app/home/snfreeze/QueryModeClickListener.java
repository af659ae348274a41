/*
 * Switches the communication screen to range mode, the counterpart of ConfirmModeClickListener.
 * The all-unbound box is unchecked, the range inputs are shown, the all-unbound section is hidden
 * and the button is relabeled for querying; then the activity is told.
 */
package app.home.snfreeze;

import android.view.View;

import cn.com.selledex.module_home.terminalCommunication.SetCommunicationActivity;

public final class QueryModeClickListener implements View.OnClickListener {
    public final SetCommunicationActivity activity;

    public QueryModeClickListener(SetCommunicationActivity setCommunicationActivity) {
        this.activity = setCommunicationActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only the all-unbound box is cleared here, and the range box keeps its current state.
        activity.binding.allUnboundBox.setChecked(false);
        activity.binding.rangeLayout.setVisibility(View.VISIBLE);
        activity.binding.allUnboundLayout.setVisibility(View.GONE);
        activity.binding.submitButton.setText("查询");
        activity.onModeChanged();
    }
}
