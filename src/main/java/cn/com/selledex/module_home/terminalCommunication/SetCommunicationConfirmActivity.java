/*
 * Shows a policy and its count of unbound terminals for an SN range, then lets the user pick a
 * collection type and submit it. The route fills in the range, the count result and the policy.
 * The picker listener sets selectedType, and the submit listener reads it together with the
 * injected fields.
 */
package cn.com.selledex.module_home.terminalCommunication;

import android.os.Bundle;

import cn.com.selledex.module_home.http.response.CommunicationTypeResponse;
import cn.com.selledex.module_home.http.response.PolicyTypeEntity;
import cn.com.selledex.module_home.http.response.QueryCommunicationResponse;
import cn.com.selledex.zhanye.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;

import app.base.BaseActivity;
import app.home.databinding.CommunicationBinding;
import app.home.snfreeze.CommunicationPickerClickListener;
import app.home.snfreeze.CommunicationSubmitClickListener;

/** Chooses the collection type for the unbound terminals of a range and submits it. */
public class SetCommunicationConfirmActivity extends BaseActivity {

    @Autowired
    public String serialNumBegin;
    @Autowired
    public String serialNumEnd;
    @Autowired
    public String posNum;
    /**
     * The extra "countData" lands here; both it and currentPolicy must be present, because
     * onCreate reads them right away.
     */
    @Autowired(name = "countData")
    public QueryCommunicationResponse queryResult;
    @Autowired
    public PolicyTypeEntity currentPolicy;

    public CommunicationTypeResponse.CommunicationType selectedType;
    public CommunicationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the binding lines that read currentPolicy and queryResult.
        ARouter.getInstance().inject(this);
        binding = new CommunicationBinding(this, R.layout.activity_set_communication_confirm);
        binding.policyNameText.setText(currentPolicy.getPolicyName());
        // With getNotBind() at 7 the line reads "未绑定终端：7台".
        binding.countText.setText("未绑定终端：" + queryResult.getNotBind() + "台");
        binding.typeText.setOnClickListener(new CommunicationPickerClickListener(this));
        binding.submitButton.setOnClickListener(new CommunicationSubmitClickListener(this));
    }
}
