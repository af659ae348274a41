/*
 * On click, shows a confirmation dialog whose confirm action is a ConfirmCancelAction bound to the
 * same activity, so nothing is cancelled until the user confirms.
 */
package app.home.terminal.listener;

import android.view.View;

import cn.com.selledex.module_home.terminal.TermChargeDetailsActivity;

public final class CancelOrderClickListener implements View.OnClickListener {

    public final TermChargeDetailsActivity activity;

    public CancelOrderClickListener(TermChargeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showActionDialog("确认取消订单？", new ConfirmCancelAction(activity), null);
    }

}
