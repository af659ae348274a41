/*
 * Picks a policy and one of that policy's fees, then submits a fee switch for an SN range. The
 * listeners load the policies and fees and call showOptions, which sets selectedPolicy or
 * changeFee from the picked index. A request 1 that returns RESULT_OK closes this screen as well.
 */
package cn.com.selledex.module_home.terminalFee;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.com.selledex.module_home.http.response.PolicyTypeEntity;
import cn.com.selledex.module_home.http.response.TermFeeInfo;
import cn.com.selledex.zhanye.R;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;

import app.base.BaseActivity;
import app.home.databinding.FeeChangeBinding;
import app.home.feechange.ChangeSubmitClick;
import app.home.feechange.PolicyPickerClick;
import app.home.feechange.PolicyQueryClick;

import java.util.List;

/** Switches the fee of a policy's terminals in an SN range to another fee of the policy. */
public class TerminalFeeChangeActivity extends BaseActivity {

    public FeeChangeBinding binding;
    /**
     * Set by the listeners; the list for a row must be set before showOptions opens that row's
     * picker.
     */
    public List<PolicyTypeEntity> policyTypes;
    public PolicyTypeEntity selectedPolicy;
    public List<TermFeeInfo> termFees;
    public TermFeeInfo changeFee;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new FeeChangeBinding(this, R.layout.activity_term_fee_change);
        binding.policyText.setOnClickListener(new PolicyPickerClick(this));
        binding.feeText.setOnClickListener(new PolicyQueryClick(this));
        binding.submitButton.setOnClickListener(new ChangeSubmitClick(this));
    }

    /** The policy picker for the policy row, the fee picker for the fee row. */
    public void showOptions(View view) {
        // The picker depends only on the view passed in; any view other than policyText gets the
        // fee picker.
        boolean policy = view == binding.policyText;
        PickerOptions options = new PickerOptions(1);
        options.context = this;
        options.optionsSelectListener = (o1, o2, o3, v) -> {
            if (policy) {
                // o1 is an index into the list shown; for example, picking the second policy sets
                // policyTypes.get(1).
                selectedPolicy = policyTypes.get(o1);
                // Fees belong to a policy, so choosing a new policy clears the chosen fee and its
                // text.
                changeFee = null;
                binding.feeText.setText("");
                binding.policyText.setText(selectedPolicy.getPolicyName());
            } else {
                changeFee = termFees.get(o1);
                binding.feeText.setText(changeFee.getPickerViewText());
            }
        };
        OptionsPickerView<Object> picker = new OptionsPickerView<>(options);
        ((TextView) picker.findViewById(R.id.tvTitle)).setText(policy ? "终端政策" : "切换费率");
        // The raw List casts let both entity lists go into the same OptionsPickerView<Object>.
        picker.setPicker(policy ? (List) policyTypes : (List) termFees, null, null);
        picker.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 with RESULT_OK finishes; any other result keeps the form open.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            finish();
        }
    }
}
