/*
 * Collects the manual real-name form: name, ID number, start and end dates, four image tags and
 * the last known location. It then validates the form and sends a RealNameAuth request whose reply
 * goes to RealNameHumanCallback. Empty text, a missing image tag, or an ID number that fails both
 * the legacy and the current check stops with a toast before any request is made.
 */
package app.account.listener;

import android.text.TextUtils;
import android.view.View;

import cn.com.selledex.module_account.activity.RealNameHumanActivity;

import com.blankj.utilcode.util.ToastUtils;

import shared.config.AppConfig;
import app.common.LocationInfo;
import app.common.net.ApiClient;
import app.common.api.service.AccountService;
import app.core.request.RequestParams;
import support.util.CommonUtils;
import com.devkit.core.util.IdCardValidator;

public final class RealNameHumanSubmitListener
  implements View.OnClickListener
{
  public final RealNameHumanActivity activity;
  
  public RealNameHumanSubmitListener(RealNameHumanActivity paramRealNameHumanActivity)
  {
    this.activity = paramRealNameHumanActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    RealNameHumanActivity localRealNameHumanActivity = this.activity;
    String str1 = localRealNameHumanActivity.binding.nameInput.getText().toString();
    String str2 = localRealNameHumanActivity.binding.idNumberInput.getText().toString();
    String str3 = localRealNameHumanActivity.binding.startDateText.getText().toString();
    String str4 = localRealNameHumanActivity.binding.endDateText.getText().toString();
    // dateStr joins the displayed start and end texts with "-". When the end date is long-term, it
    // therefore carries the label shown in endDateText, not the activity's endDate field.
    String str5 = CommonUtils.concat(str3, "-", str4);
    LocationInfo localLocationInfo = AppConfig.location;
    String str6;
    String str7;
    // Without a stored location, both latitude and longitude are sent as "0".
    if (localLocationInfo != null)
    {
      str6 = localLocationInfo.latitude;
      str7 = localLocationInfo.longitude;
    }
    else
    {
      str6 = "0";
      str7 = str6;
    }
    // A slot's tag becomes its image value through toString; a null tag on any of the four slots
    // blocks submission.
    Object localObject1 = localRealNameHumanActivity.binding.frontImage.getTag();
    Object localObject2 = localRealNameHumanActivity.binding.backImage.getTag();
    Object localObject3 = localRealNameHumanActivity.binding.handheldImage.getTag();
    Object localObject4 = localRealNameHumanActivity.binding.handheldTwoImage.getTag();
    if ((TextUtils.isEmpty(str1)) || (TextUtils.isEmpty(str2)) || (TextUtils.isEmpty(str3)) || (TextUtils.isEmpty(str4)) || (localObject1 == null) || (localObject2 == null) || (localObject3 == null) || (localObject4 == null))
    {
      ToastUtils.showShort("请完整填写实名信息");
      return;
    }
    // The ID number is accepted if either IdCardValidator check passes.
    if ((!IdCardValidator.isValidLegacyIdCard(str2)) && (!IdCardValidator.isValidIdCard(str2)))
    {
      ToastUtils.showShort("请输入正确的身份证号");
      return;
    }
    String str8 = localObject1.toString();
    String str9 = localObject2.toString();
    String str10 = localObject3.toString();
    String str11 = localObject4.toString();
    // buildParams takes the action name followed by key/value pairs; the remaining fields are then
    // added one at a time.
    RequestParams localRequestParams = CommonUtils.buildParams("RealNameAuth", "realName", str1, "pid", str2);
    localRequestParams.addParam("dateStr", str5);
    localRequestParams.addParam("cLatitude", str6);
    localRequestParams.addParam("cLongitude", str7);
    localRequestParams.addParam("frontImage", str8);
    localRequestParams.addParam("revereImage", str9);
    localRequestParams.addParam("handleImage", str10);
    localRequestParams.addParam("handleTwoImage", str11);
    localRealNameHumanActivity.requestWithLoadingNow(ApiClient.create(AccountService.class).realNameAuth(localRequestParams), new RealNameHumanCallback(localRealNameHumanActivity), "正在提交...");
  }
}
