/*
 * Handles the reply to the manual real-name submission. On "0000" it shows a toast, returns
 * RESULT_OK to the caller and closes the screen. Any other code is shown through
 * CommonUtils.showError, and the form stays open for another try.
 */
package app.account.listener;

import android.app.Activity;

import cn.com.selledex.module_account.activity.RealNameHumanActivity;

import com.blankj.utilcode.util.ToastUtils;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import retrofit2.Call;
import support.util.CommonUtils;

public class RealNameHumanCallback
  extends ResultCallback<ApiResponse<Object>>
{
  public final RealNameHumanActivity activity;
  
  public RealNameHumanCallback(RealNameHumanActivity paramRealNameHumanActivity)
  {
    this.activity = paramRealNameHumanActivity;
  }
  
  @Override
  public void onResponse(Call<ApiResponse<Object>> paramApiCall, ApiResponse<Object> paramApiResponse, String paramString)
  {
    if (paramString.equals("0000"))
    {
      ToastUtils.showShort("实名信息提交成功！");
      // The result is set before finish so that the caller receives it.
      this.activity.setResult(Activity.RESULT_OK);
      this.activity.finish();
      return;
    }
    CommonUtils.showError(paramApiResponse);
  }
}
