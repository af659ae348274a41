/*
 * Handles the reply to the InputRecCode request. On a success code it returns RESULT_OK to the
 * calling screen and closes the activity. Otherwise it passes the response to
 * CommonUtils.showError and the screen stays open.
 */
package app.account.listener;

import android.app.Activity;

import cn.com.selledex.module_account.activity.NeedExtendedCodeActivity;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import retrofit2.Call;
import support.util.CommonUtils;

public class ExtendedCodeCallback
  extends ResultCallback<ApiResponse<Object>>
{
  public final NeedExtendedCodeActivity activity;
  
  public ExtendedCodeCallback(NeedExtendedCodeActivity paramNeedExtendedCodeActivity)
  {
    this.activity = paramNeedExtendedCodeActivity;
  }
  
  @Override
  public void onResponse(Call<ApiResponse<Object>> paramApiCall, ApiResponse<Object> paramApiResponse, String paramString)
  {
    // ApiResponse.success decides only from the string code, not from the response body.
    if (ApiResponse.success(paramString))
    {
      this.activity.setResult(Activity.RESULT_OK);
      this.activity.finish();
      return;
    }
    CommonUtils.showError(paramApiResponse);
  }
}
