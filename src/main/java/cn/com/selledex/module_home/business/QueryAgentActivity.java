/*
 * Collects an agent name and a date range, then opens the query_agent_list route with them. Both
 * date views use their own instance of the same picker listener, each given this activity. On
 * submit, all three texts are read at the moment of the tap and sent as strings, including empty
 * ones. flag is passed through, falling back to "1" when the route gave none.
 */
package cn.com.selledex.module_home.business;

import android.os.Bundle;

import cn.com.selledex.zhanye.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;

import app.base.BaseActivity;
import app.home.databinding.AgentBinding;
import app.home.ui.QueryAgentDatePickerListener;

/** Filters of the agent list: a name or account and the registration dates. */
public class QueryAgentActivity extends BaseActivity {

    @Autowired
    public String flag;

    public AgentBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        binding = new AgentBinding(this, R.layout.activity_query_agent);
        binding.tvStartDate.setOnClickListener(new QueryAgentDatePickerListener(this));
        binding.tvEndDate.setOnClickListener(new QueryAgentDatePickerListener(this));
        // A null flag becomes "1". Unfilled fields are sent as empty strings, not omitted.
        binding.tvSubmit.setOnClickListener(v -> ARouter.getInstance().build("/module_home/query_agent_list")
                .withString("realName", binding.etRealName.getText().toString())
                .withString("startDay", binding.tvStartDate.getText().toString())
                .withString("endDay", binding.tvEndDate.getText().toString())
                .withString("flag", flag == null ? "1" : flag)
                .navigation());
    }
}
