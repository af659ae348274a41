/*
 * Shows the counts for a fee switch and submits it through the confirm listener, which reads the
 * injected fields from this activity. The route supplies the SN range, three counts as strings,
 * the policy and the target fee.
 */
package cn.com.selledex.module_home.terminalFee;

import android.os.Bundle;

import cn.com.selledex.module_home.http.response.PolicyTypeEntity;
import cn.com.selledex.module_home.http.response.TermFeeInfo;
import cn.com.selledex.zhanye.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;

import app.base.BaseActivity;
import app.home.databinding.FeeChangeBinding;
import app.home.feechange.ChangeConfirmClick;

/** Shows the terminals counted for the fee switch and submits it. */
public class TerminalFeeChangeConfirmActivity extends BaseActivity {

    /**
     * Named extras map onto fields with different names; for example, "serialNumBegin" fills
     * serialBegin.
     */
    @Autowired(name = "serialNumBegin")
    public String serialBegin;
    @Autowired(name = "serialNumEnd")
    public String serialEnd;
    @Autowired
    public String totalNum;
    @Autowired
    public String bindNum;
    @Autowired
    public String notBindNum;
    @Autowired
    public PolicyTypeEntity currentPolicy;
    /** The fee switched to; its dicCode is sent as the policy. */
    @Autowired(name = "changeFee")
    public TermFeeInfo policy;

    public FeeChangeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        binding = new FeeChangeBinding(this, R.layout.activity_term_fee_change_confirm);
        // The counts are shown exactly as passed; for 10, 4 and 6 the line ends
        // "：共10台（已绑定4台，未绑定6台）".
        binding.policyText.setText(currentPolicy.getPolicyName() + "：共" + totalNum + "台（已绑定" + bindNum + "台，未绑定" + notBindNum + "台）");
        // The fee extra must be present; its picker text follows "切换为：".
        binding.feeText.setText("切换为：" + policy.getPickerViewText());
        binding.submitButton.setOnClickListener(new ChangeConfirmClick(this));
    }
}
