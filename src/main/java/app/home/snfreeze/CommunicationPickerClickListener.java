/*
 * On click, opens a single-column picker on the confirm screen that lists the communication types
 * from the activity's query result. A pick is handled by CommunicationConfirmOptionListener, which
 * updates the activity and the clicked view.
 */
package app.home.snfreeze;

import android.view.View;
import android.widget.TextView;

import cn.com.selledex.module_home.terminalCommunication.SetCommunicationConfirmActivity;
import cn.com.selledex.zhanye.R;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;

public final class CommunicationPickerClickListener implements View.OnClickListener {
    public final SetCommunicationConfirmActivity activity;

    public CommunicationPickerClickListener(SetCommunicationConfirmActivity setCommunicationConfirmActivity) {
        this.activity = setCommunicationConfirmActivity;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is handed over so the listener can write the chosen description back
        // into it.
        CommunicationConfirmOptionListener listener = new CommunicationConfirmOptionListener(activity, view);
        // 1：选项选择器
        PickerOptions options = new PickerOptions(1);
        options.context = activity;
        options.optionsSelectListener = listener;
        OptionsPickerView pickerView = new OptionsPickerView<>(options);
        // The title view is looked up by id in the picker's layout and is set only when it is
        // found.
        TextView titleView = (TextView) pickerView.findViewById(R.id.tvTitle);
        if (titleView != null) {
            titleView.setText("收取方式");
        }
        // The null second and third lists leave the picker with a single column.
        pickerView.setPicker(activity.queryResult.getCommunicationList(), null, null);
        pickerView.show();
    }
}
