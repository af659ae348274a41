/*
 * Stateless click handler that passes a fixed code to RequestHelper.openWithdrawalDocument.
 */
package app.mine.handler;

import android.view.View;

import app.base.RequestHelper;

public final class WithdrawalProtocolClickListener implements View.OnClickListener {

    /**
     * This listener holds no state, so one shared instance is used; each click opens the "03"
     * withdrawal document.
     */
    public static final WithdrawalProtocolClickListener INSTANCE = new WithdrawalProtocolClickListener();

    /**
     * The clicked view is ignored, so the one INSTANCE can be set on any number of views.
     */
    @Override
    public final void onClick(View view) {
        RequestHelper.openWithdrawalDocument("03");
    }
}
