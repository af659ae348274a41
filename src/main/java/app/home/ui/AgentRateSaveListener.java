/*
 * Checks the four rate text fields and, once all are filled, posts an UpdateRate request for the
 * agent and policy held by the activity. The request also carries the two rate choices set by the
 * radio listeners. The request runs with a loading indicator, and PosSetCallback handles the
 * reply.
 */
package app.home.ui;

import android.text.TextUtils;
import android.view.View;

import cn.com.selledex.module_home.business.AgentRateModifyActivity;

import com.blankj.utilcode.util.ToastUtils;

import app.common.ApiConfig;
import app.base.RequestHelper;
import app.common.net.ApiClient;
import app.common.api.service.AccountService;
import app.core.request.RequestParams;
import app.home.terminal.listener.PosSetCallback;

public final class AgentRateSaveListener implements View.OnClickListener {
    public final AgentRateModifyActivity activity;

    public AgentRateSaveListener(AgentRateModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String cashRate = activity.binding.etCashRate.getText().toString();
        String communicationRate = activity.binding.etCommunicationRate.getText().toString();
        String activateReachRate = activity.binding.etActivateReachRate.getText().toString();
        String transReachRate = activity.binding.etTransReachRate.getText().toString();
        String message;
        // Fields are checked in screen order, and only the first empty one is reported. A field
        // holding only spaces counts as filled, because the text is not trimmed.
        if (TextUtils.isEmpty(cashRate)) {
            message = "\u8bf7\u8f93\u5165\u6fc0\u6d3b\u8fd4\u73b0\u6bd4\u4f8b";
        } else if (TextUtils.isEmpty(communicationRate)) {
            message = "\u8bf7\u8f93\u5165\u901a\u8baf\u8d39\u6bd4\u4f8b";
        } else if (TextUtils.isEmpty(activateReachRate)) {
            message = "\u8bf7\u8f93\u5165\u6fc0\u6d3b\u8fbe\u6807\u8fd4\u73b0\u6bd4\u4f8b";
        } else if (TextUtils.isEmpty(transReachRate)) {
            message = "\u8bf7\u8f93\u5165\u5956\u52b1\u8fbe\u6807\u8fd4\u73b0\u6bd4\u4f8b";
        } else {
            String userId = activity.agentInfo.getUserId();
            String policyNo = activity.rateInfo.getPolicyNo();
            String profitRate = activity.profitRate;
            String fastProfitRate = activity.fastProfitRate;
            RequestParams params = RequestHelper.create("UpdateRate");
            // currentId is the logged-in user making the change, while userId is the agent being
            // changed.
            params.addParam("currentId", ApiConfig.userInfo.getUserId());
            params.addParam("isApp", "Y");
            params.addParam("userId", userId);
            params.addParam("policyNo", policyNo);
            params.addParam("profitRate", profitRate);
            params.addParam("fastProfitRate", fastProfitRate);
            params.addParam("cashRate", cashRate);
            params.addParam("activateReachRate", activateReachRate);
            params.addParam("transReachRate", transReachRate);
            params.addParam("communicationRate", communicationRate);
            activity.requestWithLoadingNow(ApiClient.create(AccountService.class).post(params), new PosSetCallback(activity));
            // Returning skips the toast below, which is reached only when a field is empty.
            return;
        }
        ToastUtils.showShort(message);
    }
}
