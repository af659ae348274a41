/*
 * Writes a picked date into the picker's target view as yyyy-MM-dd text; the class keeps no state,
 * so the single INSTANCE can be shared.
 */
package app.home.terminal.listener;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Date;

import app.base.RequestHelper;

public final class DateTextSetter implements OnTimeSelectListener {

    public static final DateTextSetter INSTANCE = new DateTextSetter();

    @Override
    public final void onTimeSelect(Date date, View v) {
        ((TextView) v).setText(RequestHelper.formatDate(date, "yyyy-MM-dd"));
    }
}
