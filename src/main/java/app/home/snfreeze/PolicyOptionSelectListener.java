/*
 * Applies a choice from the policy picker. The index is looked up in activity.policyList, the same
 * list the picker shows, stored as the selected policy, and the policy's name is written into the
 * clicked view.
 */
package app.home.snfreeze;

import android.view.View;
import android.widget.TextView;

import cn.com.selledex.module_home.http.response.PolicyTypeEntity;
import cn.com.selledex.module_home.terminalCommunication.SetCommunicationActivity;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public class PolicyOptionSelectListener implements OnOptionsSelectListener {

    public final SetCommunicationActivity activity;
    public final View view;

    public PolicyOptionSelectListener(SetCommunicationActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        PolicyTypeEntity entity = activity.policyList.get(options1);
        // Later queries and submits take the policy id from selectedPolicy.
        activity.selectedPolicy = entity;
        ((TextView) view).setText(entity.getPolicyName());
    }
}
