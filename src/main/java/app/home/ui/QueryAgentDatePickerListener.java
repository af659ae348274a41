/*
 * Opens a date picker for the agent query screen. Dates can be chosen from 1 January 2018 through
 * the current day, and the picker starts at today. The shared DateTextSetter receives the chosen
 * date. The tapped view is passed to show() so that listener can be given the view that opened the
 * picker.
 */
package app.home.ui;

import android.view.View;

import cn.com.selledex.module_home.business.QueryAgentActivity;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

import app.home.terminal.listener.DateTextSetter;

public final class QueryAgentDatePickerListener implements View.OnClickListener {
    public final QueryAgentActivity activity;

    public QueryAgentDatePickerListener(QueryAgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // selectable range: 1 January 2018 up to today
        Calendar startDate = Calendar.getInstance();
        // set(year, month, day) changes only the date fields, so the start keeps the current time
        // of day.
        startDate.set(2018, Calendar.JANUARY, 1);
        Calendar today = Calendar.getInstance();
        PickerOptions options = new PickerOptions(2);
        options.context = activity;
        options.timeSelectListener = DateTextSetter.INSTANCE;
        options.textContentTitle = "\u8bf7\u9009\u62e9\u65f6\u95f4";
        options.startDate = startDate;
        options.endDate = today;
        // One Calendar serves as both the upper bound and the initial selection.
        options.date = today;
        BasePickerView picker = new TimePickerView(options);
        picker.show(view);
    }
}
