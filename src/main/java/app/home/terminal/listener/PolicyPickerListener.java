/*
 * Applies a picker choice on the policy switch screen. The first-column index selects an entry
 * from the activity's policyList, that entry becomes selectedPolicy, and its name is written to
 * the view given at construction.
 */
package app.home.terminal.listener;

import android.view.View;
import android.widget.TextView;

import cn.com.selledex.module_home.terminal.TerminalPolicySwitchConfirmActivity;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public class PolicyPickerListener implements OnOptionsSelectListener {

    public final TerminalPolicySwitchConfirmActivity activity;
    /**
     * This view is cast to TextView on every selection.
     */
    public final View view;

    public PolicyPickerListener(TerminalPolicySwitchConfirmActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View view) {
        activity.selectedPolicy = activity.policyList.get(options1);
        ((TextView) this.view).setText(activity.selectedPolicy.getPolicyName());
    }

}
