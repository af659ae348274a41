/*
 * Handles the send-code response on the add-card screen. On success it starts a countdown on the
 * send button; on failure it re-enables the button and shows the server message.
 */
package app.mine.handler;

import cn.com.selledex.module_mine.activity.AddBankCardActivity;

import com.blankj.utilcode.util.ToastUtils;

import app.account.listener.CodeCountDownTimer;
import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import retrofit2.Call;

/** As SendCodeCallback, for the add-card screen. */
public class BankCardCodeCallback extends ResultCallback<ApiResponse<Object>> {
    public final AddBankCardActivity activity;

    public BankCardCodeCallback(AddBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Call<ApiResponse<Object>> call, ApiResponse<Object> response, String code) {
        if (ApiResponse.success(code)) {
            ToastUtils.showShort("发送成功");
            // The timer is given a 60000 ms span with 1000 ms ticks, which is 60 ticks in all.
            new CodeCountDownTimer(activity.views.sendCodeButton, 60000L, 1000L).start();
        } else {
            activity.views.sendCodeButton.setEnabled(true);
            ToastUtils.showShort(response.getMessage().getMessage());
        }
    }
}
