/*
 * Validates and sends the automatic real-name request. Both ID photos, the name, the ID number and
 * the validity must be present, and the number must pass either IdCardValidator format. The first
 * failing check shows one toast and stops. The photo tags, the typed fields and the last known
 * location become one AutoRealNameAuth request. Once infoUploaded is set, the same button opens
 * face authentication instead.
 */
package app.account.listener;

import android.view.View;

import cn.com.selledex.module_account.activity.RealNameAutoActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;

import shared.config.AppConfig;
import app.common.LocationInfo;
import app.core.request.RequestParams;
import app.common.net.ApiClient;
import app.common.api.service.AccountService;
import support.util.CommonUtils;
import lib.helper.ClipboardHelper;
import com.devkit.core.util.IdCardValidator;

public final class RealNameAutoSubmitListener
  implements View.OnClickListener
{
  public final RealNameAutoActivity activity;
  
  public RealNameAutoSubmitListener(RealNameAutoActivity paramRealNameAutoActivity)
  {
    this.activity = paramRealNameAutoActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    RealNameAutoActivity localRealNameAutoActivity = this.activity;
    // After a successful upload, further clicks go straight to face auth with request code 1005
    // instead of uploading again.
    if (localRealNameAutoActivity.infoUploaded)
    {
      // 1005 is the request code under which the activity receives the face-auth result.
      ARouter.getInstance().build("/module_account/face_auth").navigation(localRealNameAutoActivity, 1005);
      return;
    }
    // Image tags hold the uploaded photo values; a null tag means that side has no photo yet.
    Object localObject1 = localRealNameAutoActivity.frontImageView.getTag();
    Object localObject2 = localRealNameAutoActivity.backImageView.getTag();
    String str1 = localRealNameAutoActivity.binding.nameInput.getText().toString();
    String str2 = localRealNameAutoActivity.binding.idNumberInput.getText().toString();
    String str3 = localRealNameAutoActivity.binding.validityInput.getText().toString();
    // The front photo is checked before the back, so when both are missing only the front's toast
    // shows.
    if (localObject1 == null)
    {
      ToastUtils.showShort("身份证人像照为空");
      return;
    }
    if (localObject2 == null)
    {
      ToastUtils.showShort("身份证国徽照为空");
      return;
    }
    // Text fields are checked only after both photos are present.
    if (ClipboardHelper.isEmpty(str1))
    {
      ToastUtils.showShort("姓名为空");
      return;
    }
    if (ClipboardHelper.isEmpty(str2))
    {
      ToastUtils.showShort("身份证号码为空");
      return;
    }
    // Either ID number format is accepted.
    if ((!IdCardValidator.isValidIdCard(str2)) && (!IdCardValidator.isValidLegacyIdCard(str2)))
    {
      ToastUtils.showShort("身份证格式不正确");
      return;
    }
    if (ClipboardHelper.isEmpty(str3))
    {
      ToastUtils.showShort("身份证有效期为空");
      return;
    }
    LocationInfo localLocationInfo = AppConfig.location;
    String str4;
    String str5;
    // Without a known location, latitude and longitude are both sent as "0".
    if (localLocationInfo != null)
    {
      // The stored location strings are sent as they are, with no range check.
      str4 = localLocationInfo.latitude;
      str5 = localLocationInfo.longitude;
    }
    else
    {
      str5 = "0";
      str4 = str5;
    }
    // The tags hold the imageId values set by RealNameAutoUploadCallback and are sent as their
    // toString text.
    String str6 = localObject1.toString();
    String str7 = localObject2.toString();
    // Every '.' is removed from the validity text before sending, so "1.2" becomes "12".
    str3 = str3.replace(".", "");
    // pid carries the ID number. buildParams takes the operation and the first two pairs, and the
    // remaining keys are added one by one, for example the validity "2020.01-2030.01" goes out as
    // "202001-203001".
    RequestParams localRequestParams = CommonUtils.buildParams("AutoRealNameAuth", "realName", str1, "pid", str2);
    localRequestParams.addParam("dateStr", str3);
    localRequestParams.addParam("cLatitude", str4);
    localRequestParams.addParam("cLongitude", str5);
    localRequestParams.addParam("frontImage", str6);
    localRequestParams.addParam("revereImage", str7);
    // Success is handled by RealNameAutoFaceCallback, which sets infoUploaded.
    localRealNameAutoActivity.requestWithLoadingNow(ApiClient.create(AccountService.class).autoRealNameAuth(localRequestParams), new RealNameAutoFaceCallback(localRealNameAutoActivity), "上传中...");
  }
}
