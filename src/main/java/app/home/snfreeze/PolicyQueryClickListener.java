/*
 * Starts the communication-type lookup for the chosen policy. It hides the keyboard and checks
 * that a policy is selected, then queries with empty range values and lets
 * CommunicationQueryCallback show the type picker.
 */
package app.home.snfreeze;

import android.view.View;

import cn.com.selledex.module_home.terminalCommunication.SetCommunicationActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.KeyboardUtils;

import app.home.api.HomeApi;

public final class PolicyQueryClickListener implements View.OnClickListener {
    public final SetCommunicationActivity activity;

    public PolicyQueryClickListener(SetCommunicationActivity setCommunicationActivity) {
        this.activity = setCommunicationActivity;
    }

    @Override
    public final void onClick(View view) {
        KeyboardUtils.hideSoftInput(activity);
        if (activity.selectedPolicy == null) {
            ToastUtils.showShort("请选择终端政策");
            return;
        }
        // The clicked view goes to the callback so that the chosen type's description is later
        // written into it.
        activity.requestWithLoadingNow(HomeApi.queryCommunication(activity.selectedPolicy.getId(), "", "", ""),
                new CommunicationQueryCallback(activity, view));
    }
}
