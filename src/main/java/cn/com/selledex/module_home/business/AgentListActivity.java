/*
 * Lists the user's agents from a single request, using filters injected from the route. onCreate
 * injects the fields, sets up the list and its adapter, attaches AgentItemClickListener, then asks
 * for page 1 with up to 100 agents. On success, agentList is emptied, refilled and the adapter
 * notified. On failure the error is shown and the list is left as it was. The adapter is bound to
 * agentList itself, so it shows whatever that list holds after each notify.
 */
package cn.com.selledex.module_home.business;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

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
import app.home.ui.AgentItemClickListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import support.util.CommonUtils;

/**
 * The user's agents matching the route's filters. A tap returns the agent (needResult) or opens
 * its policies (flag "1") or its rates (flag "2").
 */
public class AgentListActivity extends BaseActivity {

    /**
     * Injected from "needResult". If the route omits it, it stays false.
     */
    @Autowired(name = "needResult")
    public boolean selectMode;
    /**
     * Injected from "flag". Only the click listener, which receives this activity, can read it.
     */
    @Autowired(name = "flag")
    public String type;
    @Autowired
    public String agentNo;
    @Autowired
    public String realName;
    @Autowired
    public String agentDirect;
    @Autowired
    public String realNameFlag;
    @Autowired
    public String startDay;
    @Autowired
    public String endDay;
    @Autowired
    public String searchAgentMinDate;
    @Autowired
    public String searchAgentMaxDate;

    public AgentBinding binding;
    public List<QueryAgentsResponse.AgentInfoEntity> agentList = new ArrayList<>();
    /**
     * Shares agentList rather than copying it. Editing that list and calling notifyDataSetChanged
     * is how the rows refresh.
     */
    public BaseQuickAdapter<QueryAgentsResponse.AgentInfoEntity, BaseViewHolder> adapter =
            new BaseQuickAdapter<QueryAgentsResponse.AgentInfoEntity, BaseViewHolder>(R.layout.item_agent, agentList) {
                @Override
                public void convert(BaseViewHolder helper, QueryAgentsResponse.AgentInfoEntity item) {
                    helper.setText(R.id.tv_name, item.getRealName());
                    helper.setText(R.id.tv_account, item.getAccountNo());
                }
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        binding = new AgentBinding(this, R.layout.activity_agent_list);
        binding.rvAgents.setLayoutManager(new LinearLayoutManager(this));
        binding.rvAgents.setAdapter(adapter);
        adapter.setOnItemClickListener(new AgentItemClickListener(this));
        // Asks for page 1 with a size of 100, so any agents beyond the hundredth never appear. The
        // fifth argument is passed as null.
        requestWithLoadingNow(HomeApi.queryAgentListAllPage(1, 100, agentNo, realName, null, agentDirect, realNameFlag,
                startDay, endDay, searchAgentMinDate, searchAgentMaxDate), new ResultCallback<ApiResponse<QueryAgentsResponse>>() {
            @Override
            public void onResult(Call<ApiResponse<QueryAgentsResponse>> call, ApiResponse<QueryAgentsResponse> body, String code) {
                if (ApiResponse.success(code)) {
                    // Clearing first means a repeated result replaces the rows instead of
                    // appending duplicates.
                    agentList.clear();
                    agentList.addAll(body.getResult().getList());
                    adapter.notifyDataSetChanged();
                } else {
                    CommonUtils.showError(body);
                }
            }
        });
    }
}
