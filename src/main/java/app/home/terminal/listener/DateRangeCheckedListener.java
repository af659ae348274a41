package app.home.terminal.listener;

import android.widget.RadioGroup;

import app.base.RequestHelper;

import cn.com.selledex.module_home.terminal.TermChargeRecordActivity;

public final class DateRangeCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final TermChargeRecordActivity activity;
    /**
     * dateText is the end date of every range except yesterday, and both dates for today. The
     * other dates use yyyy-MM-dd.
     */
    public final String dateText;

    public DateRangeCheckedListener(TermChargeRecordActivity activity, String dateText) {
        this.activity = activity;
        this.dateText = dateText;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        TermChargeRecordActivity t = activity;
        if (i == t.binding.rbYesterday.getId()) {
            t.binding.tvStartDate.setText(RequestHelper.formatDate(RequestHelper.getDayOffset(-1), "yyyy-MM-dd"));
            t.binding.tvEndDate.setText(RequestHelper.formatDate(RequestHelper.getDayOffset(-1), "yyyy-MM-dd"));
        } else if (i == t.binding.rbToday.getId()) {
            t.binding.tvStartDate.setText(dateText);
            t.binding.tvEndDate.setText(dateText);
        } else if (i == t.binding.rbLastWeek.getId()) {
            // Offset -6 through today spans seven days inclusive. For example, on the 10th the
            // range is the 4th to the 10th.
            t.binding.tvStartDate.setText(RequestHelper.formatDate(RequestHelper.getDayOffset(-6), "yyyy-MM-dd"));
            t.binding.tvEndDate.setText(dateText);
        } else if (i == t.binding.rbThisMonth.getId()) {
            t.binding.tvStartDate.setText(RequestHelper.formatDate(RequestHelper.getMonthStart(RequestHelper.getNow()), "yyyy-MM-dd"));
            t.binding.tvEndDate.setText(dateText);
        }
        // Records reload on every change, even for an id that no branch matches. In that case the
        // dates stay as they were.
        t.loadRecords();
    }
    
}
