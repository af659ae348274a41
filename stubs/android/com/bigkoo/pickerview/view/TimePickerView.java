/* Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview.view): only the members this app calls. */
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Date;

/** The wheels are not modelled: returnData reports the options' date (setDate changes it). */
public class TimePickerView extends BasePickerView {
    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context);
        mPickerOptions = pickerOptions;
        tvTitle.setText(pickerOptions.textContentTitle);
    }

    public void setDate(Calendar date) {
        mPickerOptions.date = date;
    }

    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            Date date = mPickerOptions.date != null ? mPickerOptions.date.getTime() : new Date();
            mPickerOptions.timeSelectListener.onTimeSelect(date, clickView);
        }
    }
}
