/*
 * Handles the bank card list response by passing the cards to showCards, and leaves failures to
 * CommonUtils.handleError.
 */
package app.mine.handler;

import cn.com.selledex.module_mine.activity.MyBankCardActivity;
import cn.com.selledex.module_mine.http.response.MyBankCard;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import retrofit2.Call;
import support.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class MyBankCardCallback extends ResultCallback<ApiResponse<List<MyBankCard>>> {
    public final MyBankCardActivity activity;

    public MyBankCardCallback(MyBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Call<ApiResponse<List<MyBankCard>>> call, ApiResponse<List<MyBankCard>> response, String code) {
        if (ApiResponse.success(code)) {
            // A null result becomes an empty list, so showCards is never passed null.
            activity.showCards(response.getResult() == null ? new ArrayList<>() : response.getResult());
        } else {
            CommonUtils.handleError(response);
        }
    }
}
