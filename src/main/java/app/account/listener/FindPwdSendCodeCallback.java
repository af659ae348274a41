/*
 * Reacts to the find-password send-code reply. On "0000" it shows a toast and starts a new
 * 60-second CodeCountDownTimer that ticks once per second. On any other code it re-enables the
 * send button and toasts the server's message.
 */
package app.account.listener;

import cn.com.selledex.module_account.activity.FindPwdActivity;

import com.blankj.utilcode.util.ToastUtils;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import retrofit2.Call;

public class FindPwdSendCodeCallback
  extends ResultCallback<ApiResponse<Object>>
{
  public final FindPwdActivity activity;
  
  public FindPwdSendCodeCallback(FindPwdActivity paramFindPwdActivity)
  {
    this.activity = paramFindPwdActivity;
  }
  
  @Override
  public void onResponse(Call<ApiResponse<Object>> paramApiCall, ApiResponse<Object> paramApiResponse, String paramString)
  {
    if (paramString.equals("0000"))
    {
      ToastUtils.showShort("发送成功");
      new CodeCountDownTimer(this.activity, 60000L, 1000L).start();
      return;
    }
    // On success the button is left as it is, so the timer's onFinish is what enables it again.
    this.activity.binding.sendCodeButton.setEnabled(true);
    ToastUtils.showShort(paramApiResponse.getMessage().getMessage());
  }
}
