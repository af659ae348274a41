/*
 * Dialog button handler that sends the cancel state for the details screen's order and reports the
 * outcome through PosSetCallback.
 */
package app.home.terminal.listener;

import android.content.DialogInterface;

import cn.com.selledex.module_home.terminal.TermChargeDetailsActivity;

import app.home.api.HomeApi;

/** Cancels the exchange order (state 3). */
public final class ConfirmCancelAction implements DialogInterface.OnClickListener {

    public final TermChargeDetailsActivity activity;

    public ConfirmCancelAction(TermChargeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the order id and the state matter here. Terminals, delivery type, waybill and
        // company are sent as empty strings.
        activity.requestWithLoadingNow(HomeApi.updateSnConvert(activity.id, "3", "", "", "", ""), new PosSetCallback(activity));
    }
}
