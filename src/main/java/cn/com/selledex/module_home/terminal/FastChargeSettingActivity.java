/*
 * Sets terminals' fast-charge service fee in one of two modes chosen by a radio group. Mode 1
 * shows start and end SN fields; mode 2 shows a select link and a fee field instead.
 * onActivityResult stores the serials picked on another screen and requests the first terminal's
 * data. The click listeners and the fee callback receive this activity and work through its public
 * fields.
 */
package cn.com.selledex.module_home.terminal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.com.selledex.zhanye.R;

import app.base.BaseActivity;
import app.home.api.HomeApi;
import app.home.databinding.TerminalBinding;
import app.home.terminal.listener.FastChargeSelectPosListener;
import app.home.terminal.listener.FastChargeServiceFeeCallback;
import app.home.terminal.listener.FastChargeSubmitListener;

/** Sets the fast-charge service fee of terminals: of an SN range (mode 1, then the confirm screen) or of picked ones. */
public class FastChargeSettingActivity extends BaseActivity {

    public TerminalBinding binding;
    /**
     * 1 for the SN range, 2 for picked terminals; the radio group listener sets it.
     */
    public int mode = 1;
    /**
     * Comma-separated serial numbers from the picker screen; null until a pick comes back.
     */
    public String selectedSerials;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new TerminalBinding(this, R.layout.activity_fast_charge);
        binding.rgMode.setOnCheckedChangeListener((group, checkedId) -> {
            mode = checkedId == R.id.rb_mode_range ? 1 : 2;
            binding.etStartSn.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
            binding.etEndSn.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
            binding.tvSelect.setVisibility(mode == 1 ? View.GONE : View.VISIBLE);
            binding.etServiceFee.setVisibility(mode == 1 ? View.GONE : View.VISIBLE);
        });
        binding.tvSelect.setOnClickListener(new FastChargeSelectPosListener(this));
        binding.tvSubmit.setOnClickListener(new FastChargeSubmitListener(this));
    }

    /** The picked terminals; the fee field starts at the first one's present fee. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            selectedSerials = data.getStringExtra("serialNums");
            binding.tvSelect.setText("已选择" + data.getIntExtra("total", 0) + "台");
            // Example: "A1,A2,A3" queries only A1, and the callback is given that one terminal's
            // result.
            requestWithLoadingNow(HomeApi.queryPosById(selectedSerials.split(",")[0]), new FastChargeServiceFeeCallback(this));
        }
    }
}
