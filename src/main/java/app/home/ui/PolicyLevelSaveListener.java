/*
 * Saves the agent's profit rules for the selected policy level. The level key is read from the
 * level text view's tag and accepted only if it matches a level in the activity's list. The
 * request joins the agent, policy, company and level with the rate map collected on the activity
 * and runs with a loading indicator. Any other case shows the select-a-level toast.
 */
package app.home.ui;

import android.text.TextUtils;
import android.view.View;

import cn.com.selledex.module_home.business.PolicyModifyActivity;
import cn.com.selledex.module_home.http.response.PolicyLevelDetailResponse;

import com.blankj.utilcode.util.ToastUtils;

import app.base.RequestHelper;
import app.common.net.ApiClient;
import app.common.api.service.AccountService;
import app.core.request.RequestParams;
import app.home.terminal.listener.PosSetCallback;

import java.util.HashMap;

public final class PolicyLevelSaveListener implements View.OnClickListener {
    public final PolicyModifyActivity activity;

    public PolicyLevelSaveListener(PolicyModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String levelName = activity.binding.tvPolicyLevel.getText().toString();
        // The display text is sent as levelName, and the tag holds the settleLevel key compared
        // below.
        String settleLevel = (String) activity.binding.tvPolicyLevel.getTag();
        if (!TextUtils.isEmpty(settleLevel)) {
            // the chosen level must be one of the offered levels
            boolean found = false;
            // The search stops at the first match. A tag with no matching level falls through to
            // the toast.
            for (PolicyLevelDetailResponse.Level level : activity.levelList) {
                if (TextUtils.equals(level.getSettleLevel(), settleLevel)) {
                    found = true;
                    break;
                }
            }
            if (found) {
                String userId = activity.agentInfo.getUserId();
                String policyId = activity.policyInfo.getId();
                String companyNo = activity.policyInfo.getCompanyNo();
                String modelNo = activity.modelInfo.getModelNo();
                HashMap<String, String> rateParams = activity.rateParams;
                RequestParams params = RequestHelper.create("UpdAgentProfitRules");
                params.addParam("userId", userId);
                params.addParam("policyId", policyId);
                params.addParam("companyNo", companyNo);
                params.addParam("settleLevel", settleLevel);
                params.addParam("levelName", levelName);
                // The rate map is added after the fixed keys, in one call.
                params.addAll(rateParams);
                // modelNo is optional and sent only when the activity's model has one.
                if (!TextUtils.isEmpty(modelNo)) {
                    params.addParam("modelNo", modelNo);
                }
                activity.requestWithLoadingNow(ApiClient.create(AccountService.class).post(params), new PosSetCallback(activity));
                return;
            }
        }
        ToastUtils.showShort("\u8bf7\u9009\u62e9\u653f\u7b56\u7b49\u7ea7");
    }
}
