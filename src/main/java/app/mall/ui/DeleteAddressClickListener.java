/*
 * Asks the user to confirm deleting the address being edited. The delete request is sent only from
 * DeleteAddressDialogListener, after confirmation.
 */
package app.mall.ui;

import android.view.View;

import cn.com.selledex.module_mall.activity.AddressEditActivity;

public final class DeleteAddressClickListener implements View.OnClickListener {

    public final AddressEditActivity activity;

    public DeleteAddressClickListener(AddressEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AddressEditActivity self = activity;
        self.showActionDialog("确定删除该地址吗？",
                              new DeleteAddressDialogListener(self), null);
    }
}
