/*
 * Dialog button handler that posts the ship state for the details screen's order and reports the
 * outcome through PosSetCallback.
 */
package app.home.terminal.listener;

import android.content.DialogInterface;

import cn.com.selledex.module_home.terminal.TermChargeDetailsActivity;

import app.home.api.HomeApi;

/** Ships the exchange order (state 2) with the selected terminals and the delivery details. */
public final class ConfirmShipAction implements DialogInterface.OnClickListener {

    public final TermChargeDetailsActivity activity;
    public final String waybill;
    public final String companyName;

    public ConfirmShipAction(TermChargeDetailsActivity activity, String waybill, String companyName) {
        this.activity = activity;
        this.waybill = waybill;
        this.companyName = companyName;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The selected terminals and delivery type are read from the activity at click time. The
        // waybill and company were fixed when this listener was built.
        activity.requestWithLoadingNow(HomeApi.updateSnConvert(activity.id, "2", activity.selectedTerminals, activity.deliveryType,
                waybill, companyName), new PosSetCallback(activity));
    }
}
