/*
 * Lists the user's bank cards as plain text rows. onCreate wires the add-card link, and every
 * onResume requests the card list with a MyBankCardCallback holding this screen. showCards
 * rebuilds the rows from a list, and each row carries its own card to the edit-default-card
 * screen.
 */
package cn.com.selledex.module_mine.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.selledex.module_mine.http.response.MyBankCard;
import cn.com.selledex.zhanye.R;

import com.alibaba.android.arouter.launcher.ARouter;

import app.base.BaseActivity;
import app.base.RequestHelper;
import app.common.net.ApiClient;
import app.mine.api.MineApi;
import app.mine.handler.MyBankCardCallback;

import java.util.List;

/** The user's cards, loaded again each time the screen shows (back from adding too); a card opens the default-card screen. */
public class MyBankCardActivity extends BaseActivity {

    public LinearLayout cardList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bank_card);
        cardList = findViewById(R.id.ll_cards);
        findViewById(R.id.tv_add_card).setOnClickListener(view -> ARouter.getInstance().build("/module_mine/add_card").navigation());
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestWithLoading(ApiClient.create(MineApi.class).getBankCards(RequestHelper.create("QueryMyBankCard")),
                new MyBankCardCallback(this));
    }

    /**
     * Clears the old rows first, so a reload after coming back replaces them: three cards, then
     * four, gives four rows, not seven. A row reads cardName plus " 默认" for the default card.
     */
    public void showCards(List<MyBankCard> cards) {
        cardList.removeAllViews();
        for (MyBankCard card : cards) {
            TextView item = new TextView(this);
            item.setPadding(40, 30, 40, 30);
            item.setText(WithdrawalActivity.cardName(card) + (card.isDefault() ? " 默认" : ""));
            // The key "bankCard" matches the @Autowired field of EditDefaultCardActivity; each
            // lambda holds the card of its own iteration.
            item.setOnClickListener(view -> ARouter.getInstance().build("/module_mine/edit_default_card").withObject("bankCard", card).navigation());
            cardList.addView(item);
        }
    }
}
