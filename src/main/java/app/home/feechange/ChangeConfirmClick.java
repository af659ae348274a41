/*
 * Sends the fee change from the confirm screen. The click reads the serial range and the chosen
 * policy's dictionary code from the activity and builds a ChangeFeeByNum request from them. It
 * submits the request through the activity's loading request, and ChangeSubmitCallback handles the
 * reply.
 */
package app.home.feechange;

import android.view.View;

import cn.com.selledex.module_home.terminalFee.TerminalFeeChangeConfirmActivity;

import app.common.net.ApiClient;
import app.common.api.service.AccountService;
import app.core.request.RequestParams;

import support.util.CommonUtils;

public final class ChangeConfirmClick implements View.OnClickListener {
    public final TerminalFeeChangeConfirmActivity activity;

    public ChangeConfirmClick(TerminalFeeChangeConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String serialBegin = activity.serialBegin;
        String serialEnd = activity.serialEnd;
        // The activity's policy must be set before any click, since it is dereferenced here
        // without a check.
        String policyId = activity.policy.getDicCode();
        RequestParams params = CommonUtils.buildRequest("ChangeFeeByNum", "serialNumBegin", serialBegin, "serialNumEnd", serialEnd);
        params.addParam("policy", policyId);
        activity.requestWithLoadingNow(ApiClient.create(AccountService.class).submit(params), new ChangeSubmitCallback(activity), "正在提交");
    }
}
