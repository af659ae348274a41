/*
 * Second step of a policy switch. The range, the unbound count and the current policy arrive as
 * ARouter extras, and onCreate shows them. It then loads, through PolicyListCallback, the policies
 * the current one may change to. A picker over that list lets PolicyPickerListener fill the target
 * field. Submit sends the target id, the SN range and the current policy id to changePolicyByNum.
 */
package cn.com.selledex.module_home.terminal;

import android.os.Bundle;
import android.widget.TextView;

import cn.com.selledex.module_home.http.response.PolicyTypeEntity;
import cn.com.selledex.zhanye.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;

import app.base.BaseActivity;
import app.home.api.HomeApi;
import app.home.databinding.TerminalBinding;
import app.home.terminal.listener.PolicyListCallback;
import app.home.terminal.listener.PolicyPickerListener;
import app.home.terminal.listener.TerminalPolicySwitchCallback;

import java.util.List;

/** Chooses the policy the counted terminals switch to, and switches them. */
public class TerminalPolicySwitchConfirmActivity extends BaseActivity {

    @Autowired
    public String serialNumBegin;
    @Autowired
    public String serialNumEnd;
    @Autowired
    public String notBindNum;
    /**
     * Set by inject from the object extra; onCreate reads its name and id directly.
     */
    @Autowired
    public PolicyTypeEntity currentPolicy;

    public TerminalBinding binding;
    public List<PolicyTypeEntity> policyList;
    public PolicyTypeEntity selectedPolicy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        binding = new TerminalBinding(this, R.layout.activity_policy_switch);
        binding.tvPolicyName.setText(currentPolicy.getPolicyName() + "：未绑定终端" + notBindNum + "台");
        binding.etStartSn.setText(serialNumBegin);
        binding.etEndSn.setText(serialNumEnd);
        binding.tvSubmit.setText("确认切换");
        binding.tvTargetPolicy.setOnClickListener(v -> {
            PickerOptions options = new PickerOptions(1);
            options.context = this;
            options.optionsSelectListener = new PolicyPickerListener(this, binding.tvTargetPolicy);
            OptionsPickerView<PolicyTypeEntity> picker = new OptionsPickerView<>(options);
            ((TextView) picker.findViewById(R.id.tvTitle)).setText("目标政策");
            // policyList is read at tap time, not when onCreate runs, so it reflects the load
            // started at the end of onCreate.
            picker.setPicker(policyList, null, null);
            picker.show();
        });
        binding.tvSubmit.setOnClickListener(v -> {
            // A target must be chosen first; without one, nothing is sent.
            if (selectedPolicy == null) {
                ToastUtils.showShort("请选择目标政策");
                return;
            }
            // Unlike the first screen's count request, the switch sends no terminal count, only
            // the range and both policy ids.
            requestWithLoadingNow(HomeApi.changePolicyByNum(selectedPolicy.getId(), serialNumBegin, serialNumEnd, currentPolicy.getId()),
                    new TerminalPolicySwitchCallback(this), "正在提交");
        });
        requestWithLoadingNow(HomeApi.queryCanChangePolicy(currentPolicy.getId()), new PolicyListCallback(this));
    }
}
