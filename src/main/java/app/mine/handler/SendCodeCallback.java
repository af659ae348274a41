/*
 * Handles the reply to an SMS-code send on EditDefaultCardActivity. On code "0000" it confirms
 * with a toast and starts a countdown on the send button. Otherwise it re-enables the button and
 * shows the server's message in a toast.
 */
package app.mine.handler;

import cn.com.selledex.module_mine.activity.EditDefaultCardActivity;

import com.blankj.utilcode.util.ToastUtils;

import app.account.listener.CodeCountDownTimer;
import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import retrofit2.Call;

public class SendCodeCallback extends ResultCallback<ApiResponse<Object>> {

    public final EditDefaultCardActivity activity;

    public SendCodeCallback(EditDefaultCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Call<ApiResponse<Object>> apiCall, ApiResponse<Object> response, String resultCode) {
        if (resultCode.equals("0000")) {
            ToastUtils.showShort("发送成功");
            // 60 s countdown, ticking every second
            new CodeCountDownTimer(activity.views.sendCodeButton, 60000L, 1000L).start();
        } else {
            // Re-enabling the button lets the user retry; on success the button is handed to the
            // countdown timer instead.
            activity.views.sendCodeButton.setEnabled(true);
            ToastUtils.showShort(response.getMessage().getMessage());
        }
    }
}
