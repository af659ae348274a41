/*
 * Collects a policy and a mode for switching the traffic fee collection of unbound terminals. Each
 * view is wired to a listener that holds this activity and reads or writes the policy list, the
 * chosen policy and the chosen collection type. onModeChanged resets the chosen type whenever the
 * mode changes. A request 1 that returns RESULT_OK closes this screen as well.
 */
package cn.com.selledex.module_home.terminalCommunication;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.com.selledex.module_home.http.response.CommunicationTypeResponse;
import cn.com.selledex.module_home.http.response.PolicyTypeEntity;
import cn.com.selledex.zhanye.R;

import app.base.BaseActivity;
import app.home.databinding.CommunicationBinding;
import app.home.snfreeze.CommunicationSaveClickListener;
import app.home.snfreeze.ConfirmModeClickListener;
import app.home.snfreeze.PolicyPickerClickListener;
import app.home.snfreeze.PolicyQueryClickListener;
import app.home.snfreeze.QueryModeClickListener;

import java.util.List;

/**
 * Switches the traffic fee collection of a policy's unbound terminals: of a range (chosen on the
 * confirm screen) or of all of them (chosen here).
 */
public class SetCommunicationActivity extends BaseActivity {

    public CommunicationBinding binding;
    /**
     * The policies to pick from; selectedPolicy is the one picked, and both stay null until the
     * listeners set them.
     */
    public List<PolicyTypeEntity> policyList;
    public PolicyTypeEntity selectedPolicy;
    public CommunicationTypeResponse.CommunicationType selectedCommunication;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new CommunicationBinding(this, R.layout.activity_set_communication);
        binding.policyNameText.setOnClickListener(new PolicyPickerClickListener(this));
        binding.typeText.setOnClickListener(new PolicyQueryClickListener(this));
        binding.confirmModeBox.setOnClickListener(new QueryModeClickListener(this));
        binding.allUnboundBox.setOnClickListener(new ConfirmModeClickListener(this));
        binding.submitButton.setOnClickListener(new CommunicationSaveClickListener(this));
    }

    /** The collection type is chosen here only for all unbound terminals. */
    public void onModeChanged() {
        // A type picked in one mode is dropped here, so it is never submitted under the other
        // mode.
        selectedCommunication = null;
        binding.typeText.setText("");
        // Read after the box has changed: checked shows the type row, unchecked hides it.
        binding.typeLayout.setVisibility(binding.allUnboundBox.isChecked() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a request 1 ending with RESULT_OK finishes this screen, so the user does not come
        // back to a completed form; any other result leaves it open.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            finish();
        }
    }
}
