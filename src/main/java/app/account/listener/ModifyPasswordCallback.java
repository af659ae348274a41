/*
 * On a "0000" reply to the password update, it ends the session through ApiConfig.logout and shows
 * a toast. It then opens the login route in a fresh task and finishes this screen. Any other code
 * goes to CommonUtils.showError and the user stays on the form.
 */
package app.account.listener;

import android.content.Intent;
import android.text.TextUtils;

import cn.com.selledex.module_account.activity.ModifyPasswordActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;

import app.common.ApiConfig;
import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import retrofit2.Call;
import support.util.CommonUtils;

public class ModifyPasswordCallback
  extends ResultCallback<ApiResponse<Object>>
{
  public final ModifyPasswordActivity activity;
  
  public ModifyPasswordCallback(ModifyPasswordActivity paramModifyPasswordActivity)
  {
    this.activity = paramModifyPasswordActivity;
  }
  
  @Override
  public void onResponse(Call<ApiResponse<Object>> paramApiCall, ApiResponse<Object> paramApiResponse, String paramString)
  {
    // TextUtils.equals accepts a null code, which is then treated as a failure.
    if (TextUtils.equals(paramString, "0000"))
    {
      ApiConfig.logout();
      ToastUtils.showShort("修改密码成功，请使用新密码重新登录");
      // NEW_TASK together with CLEAR_TASK removes every activity of the old task, so back
      // navigation cannot return to signed-in screens.
      ARouter.getInstance().build("/module_account/login").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
      this.activity.finish();
      return;
    }
    CommonUtils.showError(paramApiResponse);
  }
}
