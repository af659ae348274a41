/*
 * Runs when the delete dialog is confirmed and sends the delete request for the edited address,
 * leaving the result to AddressEditFinishCallback.
 */
package app.mall.ui;

import android.content.DialogInterface;

import app.mall.order.OrderApi;

import cn.com.selledex.module_mall.activity.AddressEditActivity;

public final class DeleteAddressDialogListener implements DialogInterface.OnClickListener {

    public final AddressEditActivity activity;

    public DeleteAddressDialogListener(AddressEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AddressEditActivity self = activity;
        // Needs addressInfo to be set, so this applies to an existing address. The which argument
        // is not checked.
        self.requestWithLoadingNow(OrderApi.deleteAddress(self.addressInfo.getId()),
                                   new AddressEditFinishCallback(self));
    }
}
