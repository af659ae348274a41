/*
 * Click handler for the two delivery choices; each button gets its own instance holding its code.
 */
package app.home.terminal.listener;

import android.view.View;

import cn.com.selledex.module_home.terminal.TermChargeDetailsActivity;

/** Chooses how the order is delivered: 1 picked up, 2 by express, which asks for the company and waybill. */
public final class DeliveryTypeClickListener implements View.OnClickListener {

    public final TermChargeDetailsActivity activity;
    public final String deliveryType;

    public DeliveryTypeClickListener(TermChargeDetailsActivity activity, String deliveryType) {
        this.activity = activity;
        this.deliveryType = deliveryType;
    }

    @Override
    public final void onClick(View view) {
        // The choice is kept on the activity so that ConfirmShipAction sends it later.
        activity.deliveryType = deliveryType;
        activity.binding.tvActionStart.setSelected("1".equals(deliveryType));
        activity.binding.tvActionEnd.setSelected("2".equals(deliveryType));
        // A code other than 1 or 2 deselects both buttons and hides the express input.
        activity.binding.layoutExpressInput.setVisibility("2".equals(deliveryType) ? View.VISIBLE : View.GONE);
    }
}
