/*
 * Reads the code typed into recCodeInput and sends it through AccountService.inputRecCode, with
 * the reply going to ExtendedCodeCallback. An empty field stops at a toast and nothing is sent.
 * Otherwise the request runs through the activity's requestWithLoadingNow, so accountNo must be
 * set on the activity before the click.
 */
package app.account.listener;

import android.text.TextUtils;
import android.view.View;

import cn.com.selledex.module_account.activity.NeedExtendedCodeActivity;

import com.blankj.utilcode.util.ToastUtils;

import app.base.RequestHelper;
import app.common.net.ApiClient;
import app.common.api.service.AccountService;
import app.core.request.RequestParams;

public final class ExtendedCodeSubmitListener
  implements View.OnClickListener
{
  public final NeedExtendedCodeActivity activity;
  
  public ExtendedCodeSubmitListener(NeedExtendedCodeActivity paramNeedExtendedCodeActivity)
  {
    this.activity = paramNeedExtendedCodeActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    NeedExtendedCodeActivity localNeedExtendedCodeActivity = this.activity;
    String str = localNeedExtendedCodeActivity.binding.recCodeInput.getText().toString();
    // TextUtils.isEmpty catches only a zero-length string, so input made only of spaces passes and
    // is sent unchanged.
    if (TextUtils.isEmpty(str))
    {
      ToastUtils.showShort("请输入推广码");
      return;
    }
    // The request is built from the activity's accountNo, with the entered code added as
    // "recCode". No loading text is passed here, unlike the other submit listeners.
    RequestParams localRequestParams = RequestHelper.createRequest(localNeedExtendedCodeActivity.accountNo, "InputRecCode");
    localRequestParams.addParam("recCode", str);
    localNeedExtendedCodeActivity.requestWithLoadingNow(ApiClient.create(AccountService.class).inputRecCode(localRequestParams), new ExtendedCodeCallback(localNeedExtendedCodeActivity));
  }
}
