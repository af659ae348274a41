/*
 * Lists the policies of an agent injected from the route, loaded once with QueryPolicyByUserId
 * using that agent's user id. The screen reuses the agent list layout and fills only the name
 * column of each row. Taps go to AgentPolicyClickListener, which receives this activity. The
 * adapter is bound to policyList, so appending to the list and notifying shows the new rows.
 */
package cn.com.selledex.module_home.business;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.selledex.module_home.http.response.PolicyTypeEntity;
import cn.com.selledex.module_home.http.response.QueryAgentsResponse;
import cn.com.selledex.zhanye.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.base.BaseActivity;
import app.base.RequestHelper;
import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import app.common.net.ApiClient;
import app.core.request.RequestParams;
import app.home.databinding.AgentBinding;
import app.home.service.UserApi;
import app.home.ui.AgentPolicyClickListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import support.util.CommonUtils;

/** The policies of an agent; a tap opens the agent's level under that policy. */
public class QueryPolicyByCompanyActivity extends BaseActivity {

    /**
     * Must be supplied by the route: its user id is read with no null check.
     */
    @Autowired
    public QueryAgentsResponse.AgentInfoEntity agentInfo;

    public AgentBinding binding;
    public List<PolicyTypeEntity> policyList = new ArrayList<>();
    public BaseQuickAdapter<PolicyTypeEntity, BaseViewHolder> adapter =
            new BaseQuickAdapter<PolicyTypeEntity, BaseViewHolder>(R.layout.item_agent, policyList) {
                @Override
                public void convert(BaseViewHolder helper, PolicyTypeEntity item) {
                    helper.setText(R.id.tv_name, item.getPolicyName());
                }
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        // Reuses activity_agent_list, so the policy list sits in the view named rvAgents.
        binding = new AgentBinding(this, R.layout.activity_agent_list);
        binding.rvAgents.setLayoutManager(new LinearLayoutManager(this));
        binding.rvAgents.setAdapter(adapter);
        adapter.setOnItemClickListener(new AgentPolicyClickListener(this));
        RequestParams params = RequestHelper.create("QueryPolicyByUserId");
        params.addParam("userId", agentInfo.getUserId());
        requestWithLoadingNow(ApiClient.create(UserApi.class).getPolicyByUserId(params), new ResultCallback<ApiResponse<List<PolicyTypeEntity>>>() {
            @Override
            public void onResult(Call<ApiResponse<List<PolicyTypeEntity>>> call, ApiResponse<List<PolicyTypeEntity>> body, String code) {
                if (ApiResponse.success(code)) {
                    // Appends without clearing first. This works because the request runs once,
                    // from onCreate, on an empty list. A second call would duplicate every row.
                    policyList.addAll(body.getResult());
                    adapter.notifyDataSetChanged();
                } else {
                    CommonUtils.showError(body);
                }
            }
        });
    }
}
