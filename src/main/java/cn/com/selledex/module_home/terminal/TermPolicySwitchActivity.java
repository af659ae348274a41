/*
 * First step of switching terminal policy. Tapping the policy field loads the user's policies and
 * opens a picker. Submitting sends the chosen policy id, the SN range and the count to
 * queryChangePolicy with "N". Any result other than a totalNum of "0" opens the confirm screen for
 * a result, with the counts, the range and the chosen policy; a RESULT_OK from it closes this
 * screen as well.
 */
package cn.com.selledex.module_home.terminal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import cn.com.selledex.module_home.http.response.PolicyTypeEntity;
import cn.com.selledex.zhanye.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;

import app.base.BaseActivity;
import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import app.home.api.HomeApi;
import app.home.databinding.TerminalBinding;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import support.util.CommonUtils;

/** Counts a policy's unbound terminals of an SN range, then switches their policy on the confirm screen. */
public class TermPolicySwitchActivity extends BaseActivity {

    public TerminalBinding binding;
    public List<PolicyTypeEntity> policyList;
    public PolicyTypeEntity selectedPolicy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new TerminalBinding(this, R.layout.activity_policy_switch);
        // The target policy row belongs to the confirm screen, which uses the same layout, so it
        // is hidden here.
        binding.tvTargetPolicy.setVisibility(TextView.GONE);
        // Policies are fetched again on every tap, so the picker shows the freshly loaded list.
        binding.tvPolicyName.setOnClickListener(v -> requestWithLoadingNow(HomeApi.queryPolicyByUserId(), new ResultCallback<ApiResponse<List<PolicyTypeEntity>>>() {
            @Override
            public void onResult(Call<ApiResponse<List<PolicyTypeEntity>>> call, ApiResponse<List<PolicyTypeEntity>> body, String code) {
                if (!ApiResponse.success(code)) {
                    CommonUtils.showError(body);
                    return;
                }
                // Kept in a field because the select listener indexes it later; a reload before a
                // selection replaces it.
                policyList = body.getResult();
                PickerOptions options = new PickerOptions(1);
                options.context = TermPolicySwitchActivity.this;
                options.optionsSelectListener = (o1, o2, o3, view) -> {
                    // o1 is the index of the chosen row in policyList; with a single level, o2 and
                    // o3 are not used.
                    selectedPolicy = policyList.get(o1);
                    binding.tvPolicyName.setText(selectedPolicy.getPolicyName());
                };
                OptionsPickerView<PolicyTypeEntity> picker = new OptionsPickerView<>(options);
                ((TextView) picker.findViewById(R.id.tvTitle)).setText("终端政策");
                picker.setPicker(policyList, null, null);
                picker.show();
            }
        }));
        binding.tvSubmit.setOnClickListener(v -> count());
    }

    public void count() {
        // Guards the call below, which needs the policy id.
        if (selectedPolicy == null) {
            ToastUtils.showShort("请选择终端政策");
            return;
        }
        String begin = binding.etStartSn.getText().toString();
        String end = binding.etEndSn.getText().toString();
        // Sent as typed; empty fields go to the server unchanged.
        String posNum = binding.etPosNum.getText().toString();
        requestWithLoadingNow(HomeApi.queryChangePolicy(selectedPolicy.getId(), begin, end, posNum, "N"), new ResultCallback<ApiResponse<HashMap<String, String>>>() {
            @Override
            public void onResult(Call<ApiResponse<HashMap<String, String>>> call, ApiResponse<HashMap<String, String>> body, String code) {
                if (!ApiResponse.success(code)) {
                    CommonUtils.showError(body);
                } else if (TextUtils.equals("0", body.getResult().get("totalNum"))) {
                    // Reached only when totalNum is exactly the string "0"; a null totalNum goes
                    // on to the confirm screen.
                    showTipDialog("未查询到符合条件的终端");
                } else {
                    // Request code 1 ties the result to onActivityResult below.
                    ARouter.getInstance().build("/module_home/term_policy_switch_confirm")
                            .withString("notBindNum", body.getResult().get("notBind"))
                            .withString("bindNum", body.getResult().get("bind"))
                            .withString("posNum", posNum)
                            .withString("serialNumBegin", begin)
                            .withString("serialNumEnd", end)
                            .withObject("currentPolicy", selectedPolicy)
                            .navigation(TermPolicySwitchActivity.this, 1);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores data: a successful switch on the confirm screen simply closes this one as well.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            finish();
        }
    }
}
