/*
 * Shows how many terminals an operation will act on and collects its inputs before the user
 * confirms. The route supplies the flag, the agent, the meal and the terminal list. onCreate shows
 * only the input that the flag needs. The confirm listener is given this activity, so it can read
 * these fields and call getSerialNums.
 */
package cn.com.selledex.module_home.terminal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.com.selledex.module_home.http.response.PosMealsInfo;
import cn.com.selledex.module_home.http.response.QueryPosResponse.PosInfoEntity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;

import app.base.BaseActivity;
import app.home.databinding.PosConfirmBinding;
import app.home.terminal.listener.TransFerPosConfirmClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Confirms the terminals found for an operation: 1 allocate with a meal, 2 recall, 3 set the
 * frozen amount, 5 set the fast-charge service fee.
 */
public class TransFerPosConfirmActivity extends BaseActivity {

    @Autowired
    public int flag;
    @Autowired
    public String agentId;
    @Autowired(name = "selectPosMeal")
    public PosMealsInfo posMeal;
    @Autowired
    public List<PosInfoEntity> posList;

    public PosConfirmBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        binding = new PosConfirmBinding(this);
        // posList must be present; with 3 entries the line reads "共3台终端".
        binding.tvCount.setText("共" + posList.size() + "台终端");
        // The fee input shows only for flag 5 and the frozen amount only for flag 3; flags 1 and 2
        // show neither.
        binding.etServiceFee.setVisibility(flag == 5 ? View.VISIBLE : View.GONE);
        binding.etFrozenAmount.setVisibility(flag == 3 ? View.VISIBLE : View.GONE);
        binding.btnConfirm.setOnClickListener(new TransFerPosConfirmClickListener(this));
    }

    /** The serial numbers of posList, comma separated. */
    public String getSerialNums() {
        List<String> serialNums = new ArrayList<>();
        for (PosInfoEntity pos : posList) {
            serialNums.add(pos.getSerialNum());
        }
        // For serial numbers A1 and B2 the result is "A1,B2"; an empty list gives an empty string.
        return TextUtils.join(",", serialNums);
    }
}
