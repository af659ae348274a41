package app.mine.handler;

import android.view.View;

import app.base.RequestHelper;

public final class WithdrawalQueryClickListener implements View.OnClickListener {

    /**
     * This listener holds no state, so one shared instance is used; each click sends the "03"
     * query.
     */
    public static final WithdrawalQueryClickListener INSTANCE = new WithdrawalQueryClickListener();

    @Override
    public final void onClick(View view) {
        RequestHelper.openWithdrawalDocument("03");
    }
}
