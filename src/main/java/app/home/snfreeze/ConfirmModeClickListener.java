/*
 * Switches the communication screen to all-unbound mode. The range box is unchecked, the range
 * inputs are hidden, the all-unbound section is shown and the button is relabeled, and then the
 * activity is told that the mode changed.
 */
package app.home.snfreeze;

import android.view.View;

import cn.com.selledex.module_home.terminalCommunication.SetCommunicationActivity;

public final class ConfirmModeClickListener implements View.OnClickListener {
    public final SetCommunicationActivity activity;

    public ConfirmModeClickListener(SetCommunicationActivity setCommunicationActivity) {
        this.activity = setCommunicationActivity;
    }

    @Override
    public final void onClick(View view) {
        // CommunicationSaveClickListener and NotBindQueryCallback both read this box to choose
        // between range handling and all-unbound handling.
        activity.binding.confirmModeBox.setChecked(false);
        activity.binding.rangeLayout.setVisibility(View.GONE);
        activity.binding.allUnboundLayout.setVisibility(View.VISIBLE);
        activity.binding.submitButton.setText("确定");
        activity.onModeChanged();
    }
}
