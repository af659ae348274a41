/*
 * Lists an injected agent's rates, one row per policy, through loadRates. loadRates asks for page
 * 1 with up to 100 rows. On success it empties rateList, refills it and notifies the adapter; on
 * failure it shows the error and keeps the rows. Taps go to AgentRateClickListener.
 * onActivityResult reloads only for request code 1 with RESULT_OK, so a screen started with that
 * code that returns OK triggers a fresh list.
 */
package cn.com.selledex.module_home.business;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.selledex.module_home.http.response.AgentRateResponse;
import cn.com.selledex.module_home.http.response.QueryAgentsResponse;
import cn.com.selledex.zhanye.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.base.BaseActivity;
import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import app.home.api.HomeApi;
import app.home.databinding.AgentBinding;
import app.home.ui.AgentRateClickListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import support.util.CommonUtils;

/** An agent's rates, one row per policy; a tap sets them, and the list reloads after a save. */
public class ShowAgentRateActivity extends BaseActivity {

    /**
     * Must be supplied by the route: loadRates reads its user id with no null check.
     */
    @Autowired
    public QueryAgentsResponse.AgentInfoEntity agentInfo;

    public AgentBinding binding;
    public List<AgentRateResponse.RateInfo> rateList = new ArrayList<>();
    public BaseQuickAdapter<AgentRateResponse.RateInfo, BaseViewHolder> adapter =
            new BaseQuickAdapter<AgentRateResponse.RateInfo, BaseViewHolder>(R.layout.item_agent, rateList) {
                @Override
                public void convert(BaseViewHolder helper, AgentRateResponse.RateInfo item) {
                    helper.setText(R.id.tv_name, item.getPolicyName());
                    // Each %s%% prints the value followed by a percent sign, so a cashRate of
                    // "0.5" shows as 0.5%. A null rate prints as null%.
                    helper.setText(R.id.tv_account, String.format("激活返现比例%s%%，通讯费比例%s%%，激活达标返现比例%s%%，奖励达标返现比例%s%%",
                            item.getCashRate(), item.getCommunicationRate(), item.getActivateReachRate(), item.getTransReachRate()));
                }
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        binding = new AgentBinding(this, R.layout.activity_agent_list);
        binding.rvAgents.setLayoutManager(new LinearLayoutManager(this));
        binding.rvAgents.setAdapter(adapter);
        adapter.setOnItemClickListener(new AgentRateClickListener(this));
        loadRates();
    }

    public void loadRates() {
        // The last two arguments are null, and only the first 100 rows are fetched.
        requestWithLoadingNow(HomeApi.queryAllRateByUserId(1, 100, agentInfo.getUserId(), null, null), new ResultCallback<ApiResponse<AgentRateResponse>>() {
            @Override
            public void onResult(Call<ApiResponse<AgentRateResponse>> call, ApiResponse<AgentRateResponse> body, String code) {
                if (ApiResponse.success(code)) {
                    // Clearing first makes a reload replace the rows instead of appending to them.
                    rateList.clear();
                    rateList.addAll(body.getResult().getList());
                    adapter.notifyDataSetChanged();
                } else {
                    CommonUtils.showError(body);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled result, leaves the list unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            loadRates();
        }
    }
}
