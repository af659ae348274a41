/*
 * Sets the frozen amount of terminals chosen either by SN range or from a list. Two tabs, tagged 1
 * and 2, switch the mode through the tab listener. When a pick from the list comes back through
 * onActivityResult, the serial numbers are kept and the server is asked about the first one.
 */
package cn.com.selledex.module_home.terminalCommunication;

import android.content.Intent;
import android.os.Bundle;

import app.base.BaseActivity;
import app.home.api.HomeApi;
import app.home.databinding.SnFreezeBinding;
import app.home.snfreeze.FreezeSubmitClickListener;
import app.home.snfreeze.FreezeTabSelectListener;
import app.home.snfreeze.PosSelectClickListener;
import app.home.snfreeze.SnFreezeQueryCallback;

/**
 * Sets the frozen amount of terminals: step 1 by an SN range (then the confirm screen), step 2 on
 * terminals picked from a list.
 */
public class SetSnFreezeActivity extends BaseActivity {

    public SnFreezeBinding binding;
    /**
     * Starts at 1, matching the tag of the SN range tab.
     */
    public int step = 1;
    /**
     * Comma-separated serial numbers from the list screen; null until a pick returns.
     */
    public String selectedPosIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new SnFreezeBinding(this);
        // The listener is added before the tabs, so it is already in place when the first tab
        // becomes selected.
        binding.tabLayout.addOnTabSelectedListener(new FreezeTabSelectListener(this));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("按SN区间").setTag(1));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("选择终端").setTag(2));
        binding.selectText.setOnClickListener(new PosSelectClickListener(this));
        binding.nextButton.setOnClickListener(new FreezeSubmitClickListener(this));
    }

    /** The picked terminals; the first one's present amount is shown. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            selectedPosIds = data.getStringExtra("serialNums");
            // If the "total" extra is missing, the text shows 0.
            binding.selectText.setText("已选择" + data.getIntExtra("total", 0) + "台");
            // Only the first number is queried, so "A1,B2" asks about A1; the callback fills the
            // screen from that terminal.
            requestWithLoadingNow(HomeApi.queryPosById(selectedPosIds.split(",")[0]), new SnFreezeQueryCallback(this));
        }
    }
}
