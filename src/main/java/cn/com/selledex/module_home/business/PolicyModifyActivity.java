/*
 * Shows a policy name and loads the level choices for one agent under that policy with
 * QueryPolicyLevel. On success, levelList, modelInfo and rateParams are copied from the result.
 * The level picker and save listeners receive this activity and read these fields through it. Both
 * are wired before the request is sent, while the three fields are still null.
 */
package cn.com.selledex.module_home.business;

import android.os.Bundle;

import cn.com.selledex.module_home.http.response.PolicyLevelDetailResponse;
import cn.com.selledex.module_home.http.response.PolicyTypeEntity;
import cn.com.selledex.module_home.http.response.QueryAgentsResponse;
import cn.com.selledex.zhanye.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;

import app.base.BaseActivity;
import app.base.RequestHelper;
import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import app.common.net.ApiClient;
import app.core.request.RequestParams;
import app.home.databinding.AgentBinding;
import app.home.service.UserApi;
import app.home.ui.PolicyLevelPickerListener;
import app.home.ui.PolicyLevelSaveListener;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import support.util.CommonUtils;

/** Sets the level of an agent's profit rules under a policy; the levels come with the agent's present rules. */
public class PolicyModifyActivity extends BaseActivity {

    @Autowired
    public QueryAgentsResponse.AgentInfoEntity agentInfo;
    /**
     * Must be supplied by the route: the policy name and id are read with no null check.
     */
    @Autowired
    public PolicyTypeEntity policyInfo;

    public AgentBinding binding;
    public List<PolicyLevelDetailResponse.Level> levelList;
    public PolicyLevelDetailResponse.ModelInfo modelInfo;
    /**
     * Holds the rate map from the response as given.
     */
    public HashMap<String, String> rateParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        binding = new AgentBinding(this, R.layout.activity_policy_modify);
        binding.tvPolicyName.setText(policyInfo.getPolicyName());
        binding.tvPolicyLevel.setOnClickListener(new PolicyLevelPickerListener(this));
        binding.tvSubmit.setOnClickListener(new PolicyLevelSaveListener(this));
        RequestParams params = RequestHelper.create("QueryPolicyLevel");
        // Sends the agent's user id, not the logged-in user's id.
        params.addParam("userId", agentInfo.getUserId());
        params.addParam("policyId", policyInfo.getId());
        requestWithLoadingNow(ApiClient.create(UserApi.class).queryPolicyLevel(params), new ResultCallback<ApiResponse<PolicyLevelDetailResponse>>() {
            @Override
            public void onResult(Call<ApiResponse<PolicyLevelDetailResponse>> call, ApiResponse<PolicyLevelDetailResponse> body, String code) {
                // On failure, the three fields keep their earlier values, which are null on the
                // first load.
                if (ApiResponse.success(code)) {
                    levelList = body.getResult().getLevelList();
                    modelInfo = body.getResult().getModelInfo();
                    rateParams = body.getResult().getRates();
                } else {
                    CommonUtils.showError(body);
                }
            }
        });
    }
}
