/*
 * After the real-name info upload returns "0000", it marks infoUploaded on the activity. It then
 * either asks for permissions or opens the face-auth route for a result. Permissions are checked
 * one at a time against the helper's context. Any other reply code goes to CommonUtils.showError.
 */
package app.account.listener;

import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.com.selledex.module_account.activity.RealNameAutoActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import retrofit2.Call;
import permission.PermissionHelper;
import support.util.CommonUtils;

public class RealNameAutoFaceCallback
  extends ResultCallback<ApiResponse<Object>>
{
  public final RealNameAutoActivity activity;
  
  public RealNameAutoFaceCallback(RealNameAutoActivity paramRealNameAutoActivity)
  {
    this.activity = paramRealNameAutoActivity;
  }
  
  @Override
  public void onResponse(Call<ApiResponse<Object>> paramApiCall, ApiResponse<Object> paramApiResponse, String paramString)
  {
    if (paramString.equals("0000"))
    {
      // The flag is set before the permission check, so it is already true when a permission
      // prompt appears instead of navigation.
      this.activity.infoUploaded = true;
      PermissionHelper localPermissionHelper = this.activity.permissionHelper;
      String[] arrayOfString = PermissionHelper.permissions;
      boolean requested = false;
      // request all permissions as soon as one of them is denied
      for (String str : arrayOfString)
      {
        // One denied permission makes it request the whole list with
        // request code 0 and skip navigation.
        if (ContextCompat.checkSelfPermission(localPermissionHelper.context, str) == PackageManager.PERMISSION_DENIED)
        {
          ActivityCompat.requestPermissions(this.activity, arrayOfString, 0);
          requested = true;
          break;
        }
      }
      if (!requested) {
        // Opened with navigation(activity, 1005), so the result is delivered back to this activity
        // under request code 1005.
        ARouter.getInstance().build("/module_account/face_auth").navigation(this.activity, 1005);
      }
      return;
    }
    CommonUtils.showError(paramApiResponse);
  }
}
