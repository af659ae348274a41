/*
 * Opens the activity's bank selector (type 2) once the bank list has loaded; while bankInfo is
 * null, a click does nothing.
 */
package app.mine.handler;

import android.view.View;

import cn.com.selledex.module_mine.activity.AddBankCardActivity;

public final class BankNameClickListener implements View.OnClickListener {
    public final AddBankCardActivity activity;

    public BankNameClickListener(AddBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AddBankCardActivity target = this.activity;
        if (target.bankInfo != null) {
            target.showSelector(2, "选择银行");
        }
    }
}
