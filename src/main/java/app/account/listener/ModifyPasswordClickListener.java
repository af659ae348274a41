/*
 * Checks the old, new and confirm fields in that order. It either toasts the first problem or
 * submits UpdatePwd with the old and new passwords, sending the reply to ModifyPasswordCallback
 * under a loading text. Most failed checks set str4, which the single toast at the end shows. The
 * format check is the exception: it toasts through CommonUtils itself and returns.
 */
package app.account.listener;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.com.selledex.module_account.activity.ModifyPasswordActivity;

import com.blankj.utilcode.util.ToastUtils;

import app.common.net.ApiClient;
import app.common.api.service.AccountService;
import app.core.request.RequestParams;
import support.util.CommonUtils;

public final class ModifyPasswordClickListener
  implements View.OnClickListener
{
  public final ModifyPasswordActivity activity;
  
  public ModifyPasswordClickListener(ModifyPasswordActivity paramModifyPasswordActivity)
  {
    this.activity = paramModifyPasswordActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    ModifyPasswordActivity localModifyPasswordActivity = this.activity;
    String str1 = localModifyPasswordActivity.binding.oldPasswordInput.getText().toString();
    String str2 = localModifyPasswordActivity.binding.newPasswordInput.getText().toString();
    String str3 = localModifyPasswordActivity.binding.confirmPasswordInput.getText().toString();
    String str4;
    if (TextUtils.isEmpty(str1))
    {
      str4 = "请输入旧密码";
    }
    else if (TextUtils.isEmpty(str2))
    {
      str4 = "请输入新密码";
    }
    else
    {
      // The pattern accepts 8 to 16 ASCII letters or digits and rejects strings made only of
      // digits or only of letters. "abcd1234" passes, "12345678" fails (digits only) and "abc123"
      // fails (too short).
      if (!str2.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$"))
      {
        CommonUtils.showToast("密码为8-16位字母数字组合", Toast.LENGTH_SHORT);
        return;
      }
      if (TextUtils.isEmpty(str3))
      {
        str4 = "请再次输入新密码";
      }
      else
      {
        // The confirm field is compared only after the new password passes the format check, so a
        // mismatch message never hides a format error.
        if (TextUtils.equals(str2, str3))
        {
          RequestParams localRequestParams = CommonUtils.buildParams("UpdatePwd", "oldPwd", str1, "newPwd", str2);
          localModifyPasswordActivity.requestWithLoadingNow(ApiClient.create(AccountService.class).updatePwd(localRequestParams), new ModifyPasswordCallback(localModifyPasswordActivity), "正在提交...");
          return;
        }
        str4 = "两次输入密码不一致";
      }
    }
    ToastUtils.showShort(str4);
  }
}
