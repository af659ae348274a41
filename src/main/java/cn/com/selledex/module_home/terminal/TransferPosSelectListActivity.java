/*
 * Lets the user check terminals for an operation and hands back the checked serial numbers with
 * their count. onCreate picks the owner id and the query from flag and fills the adapter. Each
 * row's check box is tied to its entity through PosCheckedListener. updateSelectedCount recomputes
 * selectedCount from the entities, and returnSelection reads both the entities and that count,
 * then finishes.
 */
package cn.com.selledex.module_home.terminal;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.selledex.module_home.http.response.PosMealsInfo;
import cn.com.selledex.module_home.http.response.QueryPosResponse.PosInfoEntity;
import cn.com.selledex.zhanye.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.base.BaseActivity;
import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import app.home.api.HomeApi;
import app.home.terminal.listener.PosCheckedListener;

import java.util.List;

import retrofit2.Call;
import support.util.CommonUtils;

/**
 * Lists the terminals the operation of flag may take (2: the agent's unbound ones, 6: the user's
 * unbound ones of the policy, otherwise the user's own of the depositType and meal) and returns the
 * checked serial numbers.
 */
public class TransferPosSelectListActivity extends BaseActivity {

    @Autowired
    public int flag;
    @Autowired
    public String agentUserId;
    @Autowired
    public String depositType;
    @Autowired
    public PosMealsInfo selectPosMeal;
    @Autowired
    public String policyId;

    /**
     * Holds the value last set by updateSelectedCount; it starts at 0.
     */
    public int selectedCount;
    /**
     * Built in the field initializer, so the adapter holds this activity before onCreate runs.
     */
    public PosAdapter adapter = new PosAdapter(this);
    public TextView tvSelected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_pos_select_list);
        RecyclerView list = findViewById(R.id.rv_pos);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        tvSelected = findViewById(R.id.tv_selected);
        tvSelected.setOnClickListener(v -> returnSelection());
        // Only flag 2 queries another agent's terminals, using the picked agentUserId; every other
        // flag uses the logged-in user.
        String agentId = flag == 2 ? agentUserId : getLoginUser().getUserId();
        // For flag 2 Boolean.FALSE is passed where other flags pass null; when no meal was chosen,
        // a null meal id is sent.
        requestWithLoadingNow(flag == 6 ? HomeApi.queryPosByPolicy(agentId, policyId) : HomeApi.queryPosByNum(agentId, "", "", null,
                flag == 2 ? Boolean.FALSE : null, depositType, selectPosMeal == null ? null : selectPosMeal.getId()), new ResultCallback<ApiResponse<List<PosInfoEntity>>>() {
            @Override
            public void onResult(Call<ApiResponse<List<PosInfoEntity>>> call, ApiResponse<List<PosInfoEntity>> body, String code) {
                if (ApiResponse.success(code)) {
                    adapter.setNewData(body.getResult());
                } else {
                    CommonUtils.showError(body);
                }
            }
        });
    }

    public void updateSelectedCount() {
        // The count is rebuilt from the checked state of every entity, so it stays right however
        // often this is called. For example, 2 of 5 checked shows "确定（已选2台）".
        selectedCount = 0;
        for (PosInfoEntity pos : adapter.getData()) {
            selectedCount += pos.isChecked() ? 1 : 0;
        }
        tvSelected.setText("确定（已选" + selectedCount + "台）");
    }

    public void returnSelection() {
        StringBuilder serialNums = new StringBuilder();
        for (PosInfoEntity pos : adapter.getData()) {
            if (pos.isChecked()) {
                // A comma goes before every number except the first: checked A1 and C3 give
                // "A1,C3", and nothing checked gives "".
                serialNums.append(serialNums.length() > 0 ? "," : "").append(pos.getSerialNum());
            }
        }
        // total is selectedCount as last computed; it is not counted again here.
        setResult(RESULT_OK, new Intent().putExtra("serialNums", serialNums.toString()).putExtra("total", selectedCount));
        finish();
    }

    /** One check box per terminal. */
    public static class PosAdapter extends BaseQuickAdapter<PosInfoEntity, BaseViewHolder> {
        public final TransferPosSelectListActivity activity;

        public PosAdapter(TransferPosSelectListActivity activity) {
            super(R.layout.item_pos_select, null);
            this.activity = activity;
        }

        @Override
        public void convert(BaseViewHolder helper, PosInfoEntity item) {
            CheckBox box = helper.getView(R.id.cb_pos);
            // The old listener is removed first; otherwise setChecked on a recycled box would fire
            // the listener of the item it showed before and change that item's state.
            box.setOnCheckedChangeListener(null);
            box.setText(item.getSerialNum());
            box.setChecked(item.isChecked());
            // The new listener is attached only after the state is set, so binding the row never
            // reports a change of its own.
            box.setOnCheckedChangeListener(new PosCheckedListener(this, item));
        }
    }
}
