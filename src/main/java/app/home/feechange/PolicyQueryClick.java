/*
 * Queries the fee list for the selected policy. It requires a policy, hides the keyboard and sends
 * a QueryBroPolicy request carrying the policy id. The clicked view is handed to
 * TermFeeQueryCallback so that the option list can be anchored to it.
 */
package app.home.feechange;

import android.view.View;

import cn.com.selledex.module_home.terminalFee.TerminalFeeChangeActivity;

import com.blankj.utilcode.util.ToastUtils;

import app.base.RequestHelper;
import app.core.request.RequestParams;
import app.common.net.ApiClient;
import app.home.service.UserApi;

import support.ui.kit.util.KeyboardHelper;

public final class PolicyQueryClick implements View.OnClickListener {
    public final TerminalFeeChangeActivity activity;

    public PolicyQueryClick(TerminalFeeChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Without a policy no request is sent, and a toast asks for one instead.
        if (activity.selectedPolicy == null) {
            ToastUtils.showShort("请选择终端政策");
            return;
        }

        KeyboardHelper.hideKeyboard(activity);
        String policyId = activity.selectedPolicy.getId();

        RequestParams params = RequestHelper.newRequest("QueryBroPolicy");
        params.addParam("policy", policyId);
        activity.requestWithLoadingNow(ApiClient.create(UserApi.class).queryBroPolicy(params), new TermFeeQueryCallback(activity, v));
    }
}
