/*
 * Sets one of the terminal fee switch layouts as the activity's content and keeps its views in
 * final fields, so both the list screen and the confirm screen read them by name.
 */
package app.home.databinding;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.selledex.zhanye.R;

/** The views of the terminal fee switch screens (activity_term_fee_change and its confirm screen). */
public final class FeeChangeBinding {
    public final TextView policyText;
    public final TextView feeText;
    public final EditText serialBeginText;
    public final EditText serialEndText;
    public final EditText countText;
    public final TextView submitButton;

    public FeeChangeBinding(Activity activity, int layout) {
        activity.setContentView(layout);
        policyText = activity.findViewById(R.id.tv_policy_name);
        feeText = activity.findViewById(R.id.tv_fee);
        serialBeginText = activity.findViewById(R.id.et_serial_begin);
        serialEndText = activity.findViewById(R.id.et_serial_end);
        // countText is an editable input bound to the et_pos_num id, not a plain label.
        countText = activity.findViewById(R.id.et_pos_num);
        submitButton = activity.findViewById(R.id.btn_submit);
    }
}
