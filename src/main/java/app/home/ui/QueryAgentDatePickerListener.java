package app.home.ui;

import android.view.View;

import cn.com.selledex.module_home.business.QueryAgentActivity;

import java.util.Calendar;

public final class QueryAgentDatePickerListener implements View.OnClickListener {
    public final QueryAgentActivity activity;

    public QueryAgentDatePickerListener(QueryAgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // selectable range: 1 January 2018 up to today
        Calendar startDate = Calendar.getInstance();
        // Only the date is reset. The time of day keeps the current clock value.
        startDate.set(2018, Calendar.JANUARY, 1);
        Calendar today = Calendar.getInstance();
        e.d.a.c.a_2 options = new e.d.a.c.a_2(2);
        options.i = activity;
        options.b = DateSelectListener.INSTANCE;
        options.j = "\u8bf7\u9009\u62e9\u65f6\u95f4";
        options.e = startDate;
        options.f = today;
        // The picker opens on today, which is also the latest date it allows.
        options.d = today;
        e.d.a.f.a_2 picker = new e.d.a.f.e_2(options);
        picker.k = view;
        picker.h();
    }
}
