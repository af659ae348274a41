/*
 * Loads the user's bank cards into WithdrawalActivity and picks which one to select. A previously
 * selected card is kept by matching its id in the new list. Otherwise the first card marked
 * default is chosen, and if there is none, the first card. An empty or null list leaves the
 * selection unchanged, and error codes go to the shared handler.
 */
package app.mine.handler;

import android.text.TextUtils;

import cn.com.selledex.module_mine.activity.WithdrawalActivity;
import cn.com.selledex.module_mine.http.response.MyBankCard;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import support.util.CommonUtils;
import retrofit2.Call;

import java.util.List;

public class WithdrawalCardCallback extends ResultCallback<ApiResponse<List<MyBankCard>>> {
    public final WithdrawalActivity activity;

    public WithdrawalCardCallback(WithdrawalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Call<ApiResponse<List<MyBankCard>>> apiCall, ApiResponse<List<MyBankCard>> apiResponse, String resultCode) {
        if (TextUtils.equals(resultCode, "0000")) {
            activity.cards = apiResponse.getResult();
            if (activity.cards != null && activity.cards.size() > 0) {
                if (activity.selectedCard != null) {
                    for (int i = 0; i < activity.cards.size(); i++) {
                        MyBankCard card = activity.cards.get(i);
                        if (card.getId() == activity.selectedCard.getId()) {
                            activity.selectCard(card);
                            break;
                        } else if (i == activity.cards.size() - 1) {
                            // Reaching the last card without an id match drops the old selection,
                            // so the default search below runs.
                            activity.selectedCard = null;
                        }
                    }
                }
                if (activity.selectedCard == null) {
                    for (MyBankCard card : activity.cards) {
                        if (card.isDefault()) {
                            activity.selectCard(card);
                            break;
                        }
                    }
                }
                // Example: with cards of ids 7, 9 and 12, none of them default, and an old
                // selection of 5, card 7 ends up selected.
                if (activity.selectedCard == null) {
                    activity.selectCard(activity.cards.get(0));
                }
            }
        } else {
            CommonUtils.handleError(apiResponse);
        }
    }
}
