/*
 * Marks the ID's validity as long-term when the dialog button is clicked. It sets isLongTerm,
 * stores a fixed far-off endDate, and shows a label in place of a picked date in the end-date
 * field.
 */
package app.account.listener;

import android.content.DialogInterface;

import cn.com.selledex.module_account.activity.RealNameHumanActivity;

public class RealNameLongTermDialogListener
  implements DialogInterface.OnClickListener
{
  public final RealNameHumanActivity activity;
  
  public RealNameLongTermDialogListener(RealNameHumanActivity paramRealNameHumanActivity)
  {
    this.activity = paramRealNameHumanActivity;
  }
  
  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    this.activity.isLongTerm = true;
    this.activity.endDate = "99990101";
    this.activity.binding.endDateText.setText("长期");
  }
}
