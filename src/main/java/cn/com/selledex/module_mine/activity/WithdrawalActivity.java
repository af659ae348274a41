/*
 * Lets the user pick the card to withdraw to. Every onResume fetches the cards with a
 * WithdrawalCardCallback holding this screen. A tap on the card text opens a bottom popup with one
 * row per card plus a cancel row, and each card row's taps go to a WithdrawalCardSelectListener
 * given its index. selectCard shows a card and sends a QueryCardSign request for its id, answered
 * by SignStatusCallback; cards and selectedCard are the state these steps share.
 */
package cn.com.selledex.module_mine.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.selledex.module_mine.http.response.MyBankCard;
import cn.com.selledex.zhanye.R;

import app.base.BaseActivity;
import app.base.RequestHelper;
import app.common.api.service.AccountService;
import app.common.net.ApiClient;
import app.core.request.RequestParams;
import app.mine.api.MineApi;
import app.mine.handler.PopupDismissListener;
import app.mine.handler.SignStatusCallback;
import app.mine.handler.WithdrawalCardCallback;
import app.mine.handler.WithdrawalCardSelectListener;
import app.mine.handler.WithdrawalProtocolClickListener;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** The card to withdraw to; the cards are loaded again each time the screen shows. */
public class WithdrawalActivity extends BaseActivity {

    /**
     * Null until a card list is set, and showCardPopup returns at once while it is.
     */
    public List<MyBankCard> cards;
    public MyBankCard selectedCard;
    public TextView cardText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal);
        cardText = findViewById(R.id.tv_card);
        cardText.setOnClickListener(view -> showCardPopup());
        findViewById(R.id.tv_protocol).setOnClickListener(WithdrawalProtocolClickListener.INSTANCE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestWithLoading(ApiClient.create(MineApi.class).getBankCards(RequestHelper.create("QueryMyBankCard")),
                new WithdrawalCardCallback(this));
    }

    /** Shows the card and asks whether it still needs signing. */
    public void selectCard(MyBankCard card) {
        selectedCard = card;
        cardText.setText(cardName(card));
        RequestParams params = RequestHelper.create("QueryCardSign");
        params.addParam("cardId", card.getId());
        requestWithLoading(ApiClient.create(AccountService.class).request(params), new SignStatusCallback(this));
    }

    /**
     * Gives the bank name plus the last four characters of the number in full-width brackets:
     * "Bank" with "6222001234" gives "Bank（1234）". The number needs at least four characters, or
     * substring throws. Static, so MyBankCardActivity builds its rows the same way.
     */
    public static String cardName(MyBankCard card) {
        return card.getBankName() + "（" + card.getCardNo().substring(card.getCardNo().length() - 4) + "）";
    }

    public void showCardPopup() {
        if (cards == null) {
            return;
        }
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(getResources().getColor(R.color.white));
        // The last argument makes the popup focusable; this same popup object is handed to every
        // row's listener.
        PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Runs one step past the last card: with two cards, indices 0 and 1 become card rows and
        // index 2 becomes the "取消" row, whose listener gets just the popup.
        for (int i = 0; i <= cards.size(); i++) {
            TextView item = new TextView(this);
            item.setPadding(40, 30, 40, 30);
            item.setText(i < cards.size() ? cardName(cards.get(i)) : "取消");
            item.setOnClickListener(i < cards.size() ? new WithdrawalCardSelectListener(this, popup, new AtomicInteger(i)) : new PopupDismissListener(popup));
            content.addView(item);
        }
        // The popup is placed at the bottom of the window that holds cardText.
        popup.showAtLocation(cardText, Gravity.BOTTOM, 0, 0);
    }
}
