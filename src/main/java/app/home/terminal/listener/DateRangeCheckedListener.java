/*
 * Fills the start and end date fields of the charge record screen from the chosen quick-range
 * radio button, then reloads the records. Every range except yesterday ends on the supplied
 * dateText, and today uses dateText for both ends.
 */
package app.home.terminal.listener;

import android.widget.RadioGroup;

import app.base.RequestHelper;

import cn.com.selledex.module_home.terminal.TermChargeRecordActivity;

public final class DateRangeCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final TermChargeRecordActivity activity;
    public final String dateText;

    public DateRangeCheckedListener(TermChargeRecordActivity activity, String dateText) {
        this.activity = activity;
        this.dateText = dateText;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Yesterday uses day offset -1 for both ends, so the range covers a single day.
        if (i == activity.binding.rbYesterday.getId()) {
            activity.binding.tvStartDate.setText(RequestHelper.formatDate(RequestHelper.getDayOffset(-1), "yyyy-MM-dd"));
            activity.binding.tvEndDate.setText(RequestHelper.formatDate(RequestHelper.getDayOffset(-1), "yyyy-MM-dd"));
        } else if (i == activity.binding.rbToday.getId()) {
            activity.binding.tvStartDate.setText(dateText);
            activity.binding.tvEndDate.setText(dateText);
        } else if (i == activity.binding.rbLastWeek.getId()) {
            // If dateText holds today, offset -6 gives an inclusive seven-day range, for example
            // the 4th through the 10th.
            activity.binding.tvStartDate.setText(RequestHelper.formatDate(RequestHelper.getDayOffset(-6), "yyyy-MM-dd"));
            activity.binding.tvEndDate.setText(dateText);
        } else if (i == activity.binding.rbThisMonth.getId()) {
            activity.binding.tvStartDate.setText(RequestHelper.formatDate(RequestHelper.getMonthStart(RequestHelper.getNow()), "yyyy-MM-dd"));
            activity.binding.tvEndDate.setText(dateText);
        }
        // The reload runs for any checked id, even one matching no button, in which case the date
        // fields keep their old values.
        activity.loadRecords();
    }
    
}
