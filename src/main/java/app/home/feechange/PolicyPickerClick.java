/*
 * Opens the policy picker on the fee-change screen after hiding the keyboard. While the activity
 * holds no policies, a click only sends the policy query, and PolicyListCallback preselects the
 * first policy. The picker itself opens on a later click.
 */
package app.home.feechange;

import android.view.View;

import cn.com.selledex.module_home.terminalFee.TerminalFeeChangeActivity;

import app.home.api.HomeApi;

import support.ui.kit.util.KeyboardHelper;

public final class PolicyPickerClick implements View.OnClickListener {
    public final TerminalFeeChangeActivity activity;

    public PolicyPickerClick(TerminalFeeChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        KeyboardHelper.hideKeyboard(activity);
        // Policies are loaded on first use; once present the picker is shown directly.
        if (activity.policyTypes == null || activity.policyTypes.size() == 0) {
            activity.requestWithLoadingNow(HomeApi.queryPolicyByUserId(), new PolicyListCallback(activity));
        } else {
            activity.showOptions(v);
        }
    }
}
