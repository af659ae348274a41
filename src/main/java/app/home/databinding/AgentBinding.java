/*
 * Sets the given layout as the activity's content and looks up the agent screens' views in it
 * once. The lookups run after setContentView, so they search that layout. findViewById returns
 * null for any id the layout lacks, so a screen must use only the fields its own layout has.
 */
package app.home.databinding;

import android.app.Activity;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.selledex.zhanye.R;

/** The views of the agent screens (list, query, rate and policy level); each layout has some of them. */
public final class AgentBinding {
    public final RecyclerView rvAgents;
    public final TextView tvStartDate;
    public final TextView tvEndDate;
    public final EditText etRealName;
    public final RadioGroup rgProfitRate;
    /**
     * The zero choice of each rate group is found by its own id, so that option can be checked or
     * read directly.
     */
    public final RadioButton rbProfitRateZero;
    public final RadioGroup rgFastProfitRate;
    public final RadioButton rbFastProfitRateZero;
    /**
     * Rates are typed as text, so callers must parse them before using them as numbers.
     */
    public final EditText etCashRate;
    public final EditText etCommunicationRate;
    public final EditText etActivateReachRate;
    public final EditText etTransReachRate;
    public final TextView tvPolicyName;
    public final TextView tvPolicyLevel;
    public final TextView tvSubmit;

    public AgentBinding(Activity activity, int layout) {
        // Must come first, or every lookup below searches the previous content.
        activity.setContentView(layout);
        rvAgents = activity.findViewById(R.id.rv_agents);
        tvStartDate = activity.findViewById(R.id.tv_start_date);
        tvEndDate = activity.findViewById(R.id.tv_end_date);
        etRealName = activity.findViewById(R.id.et_real_name);
        rgProfitRate = activity.findViewById(R.id.rg_profit_rate);
        rbProfitRateZero = activity.findViewById(R.id.rb_profit_rate_zero);
        rgFastProfitRate = activity.findViewById(R.id.rg_fast_profit_rate);
        rbFastProfitRateZero = activity.findViewById(R.id.rb_fast_profit_rate_zero);
        etCashRate = activity.findViewById(R.id.et_cash_rate);
        etCommunicationRate = activity.findViewById(R.id.et_communication_rate);
        etActivateReachRate = activity.findViewById(R.id.et_activate_reach_rate);
        etTransReachRate = activity.findViewById(R.id.et_trans_reach_rate);
        tvPolicyName = activity.findViewById(R.id.tv_policy_name);
        tvPolicyLevel = activity.findViewById(R.id.tv_policy_level);
        tvSubmit = activity.findViewById(R.id.tv_submit);
    }
}
