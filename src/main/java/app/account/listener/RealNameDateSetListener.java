/*
 * Turns a date picked in a DatePickerDialog into an eight-digit yyyyMMdd string on the real-name
 * screen. The string is first written to selectedDate, then copied to startDate or endDate
 * according to the isEndDate flag fixed at construction, and shown in the matching text view.
 * Every pick also clears the activity's isLongTerm flag.
 */
package app.account.listener;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import cn.com.selledex.module_account.activity.RealNameHumanActivity;

public class RealNameDateSetListener
  implements DatePickerDialog.OnDateSetListener
{
  public final RealNameHumanActivity activity;
  public final boolean isEndDate;
  
  public RealNameDateSetListener(RealNameHumanActivity paramRealNameHumanActivity, boolean paramBoolean)
  {
    this.activity = paramRealNameHumanActivity;
    this.isEndDate = paramBoolean;
  }
  
  @Override
  public void onDateSet(DatePicker paramDatePicker, int paramInt1, int paramInt2, int paramInt3)
  {
    // builds yyyyMMdd, zero-padding month and day
    RealNameHumanActivity localRealNameHumanActivity;
    StringBuilder localStringBuilder;
    // DatePicker months are zero-based, so indexes 0 to 8 mean months 1 to 9 and need a leading
    // zero. For year y, month index 2 and day 5, the first branch gives y followed by "03" and
    // "05".
    if (paramInt2 < 9) {
      if (paramInt3 < 10)
      {
        localRealNameHumanActivity = this.activity;
        localStringBuilder = new StringBuilder();
        localStringBuilder.append(paramInt1);
        localStringBuilder.append("0");
        localStringBuilder.append(paramInt2 + 1);
        localStringBuilder.append("0");
        localStringBuilder.append(paramInt3);
        localRealNameHumanActivity.selectedDate = localStringBuilder.toString();
      }
      else
      {
        localRealNameHumanActivity = this.activity;
        localStringBuilder = new StringBuilder();
        localStringBuilder.append(paramInt1);
        localStringBuilder.append("0");
        localStringBuilder.append(paramInt2 + 1);
        localStringBuilder.append(paramInt3);
        localRealNameHumanActivity.selectedDate = localStringBuilder.toString();
      }
    }
    else if (paramInt3 < 10)
    {
      localRealNameHumanActivity = this.activity;
      localStringBuilder = new StringBuilder("");
      localStringBuilder.append(paramInt1);
      localStringBuilder.append(paramInt2 + 1);
      localStringBuilder.append("0");
      localStringBuilder.append(paramInt3);
      localRealNameHumanActivity.selectedDate = localStringBuilder.toString();
    }
    else
    {
      localRealNameHumanActivity = this.activity;
      localStringBuilder = new StringBuilder("");
      localStringBuilder.append(paramInt1);
      localStringBuilder.append(paramInt2 + 1);
      localStringBuilder.append(paramInt3);
      localRealNameHumanActivity.selectedDate = localStringBuilder.toString();
    }
    // selectedDate is shared by both pickers, so it holds only the latest pick, whichever field
    // that went to.
    if (!this.isEndDate)
    {
      localRealNameHumanActivity = this.activity;
      localRealNameHumanActivity.startDate = localRealNameHumanActivity.selectedDate;
      localRealNameHumanActivity.binding.startDateText.setText(this.activity.selectedDate);
    }
    else
    {
      localRealNameHumanActivity = this.activity;
      localRealNameHumanActivity.endDate = localRealNameHumanActivity.selectedDate;
      localRealNameHumanActivity.binding.endDateText.setText(this.activity.selectedDate);
    }
    if (this.activity.isLongTerm) {
      this.activity.isLongTerm = false;
    }
  }
}
