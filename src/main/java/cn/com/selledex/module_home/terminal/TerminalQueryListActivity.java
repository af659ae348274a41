/*
 * Lists the logged-in agent's terminals whose serial numbers fall in the range passed by the
 * route, filtered by brand, name and bind state. onCreate injects the route extras, wires the
 * list, the adapter and the pull listener, then calls loadData(false) once. loadData sends the
 * five route fields with the user's id and puts the server's list into the shared adapter,
 * replacing whatever was shown before.
 */
package cn.com.selledex.module_home.terminal;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.selledex.module_home.http.response.QueryPosResponse.PosInfoEntity;
import cn.com.selledex.zhanye.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.base.BaseActivity;
import app.base.RequestHelper;
import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import app.common.net.ApiClient;
import app.core.request.RequestParams;
import app.home.databinding.TerminalBinding;
import app.home.service.UserApi;
import app.home.terminal.listener.PosSerialCopyListener;
import app.home.terminal.listener.TerminalQueryListRefreshListener;

import java.util.List;

import retrofit2.Call;
import support.util.CommonUtils;

/** The user's terminals matching the query; a pull loads them again, a row copies its SN. */
public class TerminalQueryListActivity extends BaseActivity {

    /**
     * Route extras; any one that is missing stays null and is sent as null.
     */
    @Autowired
    public String serialNumBegin;
    @Autowired
    public String serialNumEnd;
    @Autowired
    public String posBrand;
    @Autowired
    public String posName;
    @Autowired
    public String isBind;

    public TerminalBinding binding;
    /**
     * Each row gets a new listener on every convert because holders are recycled; the listener is
     * built from that row's item, so a reused view never acts on the entity it showed before.
     */
    public BaseQuickAdapter<PosInfoEntity, BaseViewHolder> adapter = new BaseQuickAdapter<PosInfoEntity, BaseViewHolder>(R.layout.item_terminal, null) {
        @Override
        public void convert(BaseViewHolder helper, PosInfoEntity item) {
            helper.setText(R.id.tv_name, item.getSerialNum());
            helper.setText(R.id.tv_action, "复制");
            helper.getView(R.id.tv_action).setOnClickListener(new PosSerialCopyListener(item));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before loadData, which reads the five route fields.
        ARouter.getInstance().inject(this);
        binding = new TerminalBinding(this, R.layout.activity_refresh_list);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(new TerminalQueryListRefreshListener(this));
        loadData(false);
    }

    /** refresh: started by a pull, which then ends. */
    public void loadData(boolean refresh) {
        RequestParams params = RequestHelper.create("QueryPosByNum");
        // The agent id is always the logged-in user, so this screen cannot query another agent's
        // terminals.
        params.addParam("agentId", getLoginUser().getUserId());
        params.addParam("beginSerialNum", serialNumBegin);
        params.addParam("endSerialNum", serialNumEnd);
        params.addParam("posBrand", posBrand);
        params.addParam("posName", posName);
        params.addParam("isBind", isBind);
        ApiClient.create(UserApi.class).getPosByNum(params).enqueue(new ResultCallback<ApiResponse<List<PosInfoEntity>>>() {
            @Override
            public void onResult(Call<ApiResponse<List<PosInfoEntity>>> call, ApiResponse<List<PosInfoEntity>> body, String code) {
                // The refresh indicator is ended before the code is checked, so it stops on
                // failure as well as on success.
                if (refresh) {
                    binding.refreshLayout.finishRefresh();
                }
                if (ApiResponse.success(code)) {
                    // setNewData replaces the whole list; a result with 0 entries leaves the list
                    // with no rows.
                    adapter.setNewData(body.getResult());
                } else {
                    CommonUtils.showError(body);
                }
            }
        });
    }
}
