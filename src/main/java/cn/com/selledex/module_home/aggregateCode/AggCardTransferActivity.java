/*
 * Lets the user list serial ranges of aggregate codes to move to an agent or take back from one.
 * Route injection sets agentId and transferType before the title reads transferType. A value of 3
 * shows the transfer title, and any other value shows the recall title. One empty range row is
 * added at start. The add and submit listeners receive this activity, and serialRows is the shared
 * record of every row shown.
 */
package cn.com.selledex.module_home.aggregateCode;

import android.os.Bundle;

import cn.com.selledex.zhanye.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;

import app.base.BaseActivity;
import app.home.aggcard.action.AddSerialRowClick;
import app.home.aggcard.action.TransferSubmitClick;
import app.home.databinding.AggCardBinding;
import app.home.databinding.SerialRangeRow;

import java.util.ArrayList;
import java.util.List;

/** Hands aggregate codes of serial ranges to an agent (flag 3) or takes them back. */
public class AggCardTransferActivity extends BaseActivity {

    @Autowired(name = "agentUserId")
    public String agentId;
    @Autowired(name = "flag")
    public int transferType;

    public AggCardBinding binding;
    /**
     * Each row is added both to this list and to llSerialRanges, as at start, so the two stay in
     * the same order.
     */
    public List<SerialRangeRow> serialRows = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setTitle, or transferType would still be 0 and the recall title would
        // always show.
        ARouter.getInstance().inject(this);
        binding = new AggCardBinding(this, R.layout.activity_agg_card_transfer);
        setTitle(transferType == 3 ? "聚合码划拨" : "聚合码撤回", 0, "", "", "");
        SerialRangeRow row = SerialRangeRow.inflate(getLayoutInflater());
        binding.llSerialRanges.addView(row.rootView);
        serialRows.add(row);
        binding.tvAdd.setOnClickListener(new AddSerialRowClick(this));
        binding.tvSubmit.setOnClickListener(new TransferSubmitClick(this));
    }
}
