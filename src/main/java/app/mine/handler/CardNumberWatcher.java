/*
 * Watches the card-number field of EditDefaultCardActivity. Once the text has 16 or more
 * characters, it queries the card through RequestHelper.queryBankCard and passes the reply to
 * BankCardQueryCallback.
 */
package app.mine.handler;

import android.text.Editable;
import android.text.TextWatcher;

import cn.com.selledex.module_mine.activity.EditDefaultCardActivity;

import app.base.RequestHelper;

public class CardNumberWatcher implements TextWatcher {
    public final EditDefaultCardActivity activity;

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public CardNumberWatcher(EditDefaultCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every edit at or past 16 characters sends a new query, so typing a 19-digit number one
        // digit at a time sends four.
        if (s.length() >= 16) {
            activity.requestWithLoading(RequestHelper.queryBankCard(s.toString()), new BankCardQueryCallback(activity));
        }
    }
}
