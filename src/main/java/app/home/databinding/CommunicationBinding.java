/*
 * Holds the traffic fee views for whichever layout id the caller passes, so the set screen and its
 * confirm screen share one field set. The constructor installs the layout in the activity and then
 * looks up every view once. The caller keeps the instance and reads these fields instead of
 * calling findViewById again.
 */
package app.home.databinding;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.selledex.zhanye.R;

/** The views of the traffic fee screens (activity_set_communication and its confirm screen). */
public final class CommunicationBinding {
    public final TextView policyNameText;
    public final TextView typeText;
    public final View typeLayout;
    public final CheckBox confirmModeBox;
    public final CheckBox allUnboundBox;
    public final View rangeLayout;
    public final View allUnboundLayout;
    public final EditText serialNumBeginInput;
    public final EditText serialNumEndInput;
    public final EditText posNumInput;
    public final TextView countText;
    public final TextView submitButton;

    public CommunicationBinding(Activity activity, int layout) {
        // This must run before the lookups, since findViewById searches the content view just set.
        // An id that the passed layout lacks leaves its field null.
        activity.setContentView(layout);
        policyNameText = activity.findViewById(R.id.tv_policy_name);
        typeText = activity.findViewById(R.id.tv_communication_type);
        typeLayout = activity.findViewById(R.id.ll_communication_type);
        // confirmModeBox is bound to the cb_range_mode id, so the layout's range mode checkbox is
        // what this field reads.
        confirmModeBox = activity.findViewById(R.id.cb_range_mode);
        allUnboundBox = activity.findViewById(R.id.cb_all_unbound);
        rangeLayout = activity.findViewById(R.id.ll_range);
        allUnboundLayout = activity.findViewById(R.id.ll_all_unbound);
        serialNumBeginInput = activity.findViewById(R.id.et_serial_begin);
        serialNumEndInput = activity.findViewById(R.id.et_serial_end);
        posNumInput = activity.findViewById(R.id.et_pos_num);
        countText = activity.findViewById(R.id.tv_count);
        submitButton = activity.findViewById(R.id.btn_submit);
    }
}
