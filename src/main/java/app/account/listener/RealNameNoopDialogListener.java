/*
 * Dialog button handler whose click does nothing. Its constructor accepts the real-name activity
 * but keeps no reference to it.
 */
package app.account.listener;

import android.content.DialogInterface;

import cn.com.selledex.module_account.activity.RealNameHumanActivity;

public class RealNameNoopDialogListener
  implements DialogInterface.OnClickListener
{
  public RealNameNoopDialogListener(RealNameHumanActivity paramRealNameHumanActivity) {}
  
  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt) {}
}
