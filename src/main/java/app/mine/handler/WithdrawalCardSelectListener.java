/*
 * Handles a tap on one card row in the card popup. It closes the popup and selects the card at the
 * position held in the passed-in AtomicInteger. The index is read at click time, so the value
 * current at that moment is used.
 */
package app.mine.handler;

import android.view.View;
import android.widget.PopupWindow;

import cn.com.selledex.module_mine.activity.WithdrawalActivity;

import java.util.concurrent.atomic.AtomicInteger;

public final class WithdrawalCardSelectListener implements View.OnClickListener {
    public final WithdrawalActivity activity;
    public final PopupWindow popup;
    public final AtomicInteger index;

    public WithdrawalCardSelectListener(WithdrawalActivity activity, PopupWindow popup, AtomicInteger index) {
        this.activity = activity;
        this.popup = popup;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        popup.dismiss();
        activity.selectCard(activity.cards.get(index.get()));
    }
}
