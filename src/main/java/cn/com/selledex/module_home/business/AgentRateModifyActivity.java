/*
 * Edits one agent's rates under one policy. The agent and its rate row are injected from the
 * route. Two radio groups report to listeners that receive this activity. profitRate and
 * fastProfitRate are public so those listeners and AgentRateSaveListener can share the chosen
 * values through this activity. The save button is wired last.
 */
package cn.com.selledex.module_home.business;

import android.os.Bundle;

import cn.com.selledex.module_home.http.response.AgentRateResponse;
import cn.com.selledex.module_home.http.response.QueryAgentsResponse;
import cn.com.selledex.zhanye.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;

import app.base.BaseActivity;
import app.home.databinding.AgentBinding;
import app.home.ui.AgentRateFastRadioListener;
import app.home.ui.AgentRateProfitRadioListener;
import app.home.ui.AgentRateSaveListener;

/** Sets an agent's rates under one policy. */
public class AgentRateModifyActivity extends BaseActivity {

    @Autowired
    public QueryAgentsResponse.AgentInfoEntity agentInfo;
    @Autowired
    public AgentRateResponse.RateInfo rateInfo;

    public AgentBinding binding;
    // The zero options are checked at start.
    public String profitRate = "0";
    public String fastProfitRate = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any listener is attached, so agentInfo and rateInfo are filled before any
        // callback could use them.
        ARouter.getInstance().inject(this);
        binding = new AgentBinding(this, R.layout.activity_agent_rate_modify);
        binding.rgProfitRate.setOnCheckedChangeListener(new AgentRateProfitRadioListener(this));
        binding.rgFastProfitRate.setOnCheckedChangeListener(new AgentRateFastRadioListener(this));
        binding.tvSubmit.setOnClickListener(new AgentRateSaveListener(this));
    }
}
