/* Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview.configure): only the members this app calls. */
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public Context context;
    public String textContentTitle;

    /**
     * buildType is ignored here; the library picks its options or time layout by it.
     */
    public PickerOptions(int buildType) {
    }
}
