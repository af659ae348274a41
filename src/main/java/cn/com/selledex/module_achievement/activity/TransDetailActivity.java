/*
 * Loads a list of transactions, one row per terminal, together with a total, using the
 * QueryTransDetail request. onCreate injects the route extras, builds the views, connects the
 * radio group and the list, then calls loadData once. loadData sends the user id, queryType and
 * type as they stand at the moment of the call. Its callback turns both radios back on, then fills
 * the total and replaces the rows on success, or shows the error. queryType and the two radios are
 * public so TransDetailCheckListener, which receives this activity, can reach them.
 */
package cn.com.selledex.module_achievement.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.selledex.module_achievement.http.response.TransDetailResponse;
import cn.com.selledex.zhanye.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;

import app.base.BaseActivity;
import app.base.callback.ResultCallback;
import app.base.core.achievement.api.AchievementApi;
import app.base.response.ApiResponse;
import app.common.ApiConfig;
import app.common.net.ApiClient;
import app.core.request.RequestParams;
import app.ui.listener.TransDetailCheckListener;
import app.ui.tabs.TransDetailViews;
import support.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import retrofit2.Call;

/** The transactions of this period per terminal, or of the last period when type is "2". */
public class TransDetailActivity extends BaseActivity {

    /**
     * Comes from the route. "2" selects the last-period title, and the value is always sent
     * unchanged as the type parameter.
     */
    @Autowired
    public String type;
    public TransDetailViews binding;
    /** "0" the user's own terminals, "1" the team's. */
    public String queryType = "0";
    /**
     * Built with null data. Rows appear only when loadData passes a result list to setNewData.
     */
    public final BaseQuickAdapter<TransDetailResponse.TransDetailInfo, BaseViewHolder> adapter =
            new BaseQuickAdapter<TransDetailResponse.TransDetailInfo, BaseViewHolder>(R.layout.item_trans_detail, null) {
        @Override
        protected void convert(BaseViewHolder helper, TransDetailResponse.TransDetailInfo item) {
            helper.setText(R.id.tv_mcht_name, item.getMchtName()).setText(R.id.tv_serial_num, item.getSerialNum())
                    .setText(R.id.tv_trans_amt, item.getTransAmt());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setTitle, because the title reads type. If it ran later, type would
        // still be null and the total title would always be shown.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_trans_detail);
        setTitle("2".equals(type) ? "上期交易额" : "交易总额", 0, "", "", "");
        binding = new TransDetailViews(findViewById(R.id.root), findViewById(R.id.rg_query), findViewById(R.id.rb_first),
                findViewById(R.id.rb_second), findViewById(R.id.tv_total), findViewById(R.id.rv_list));
        binding.radioGroup.setOnCheckedChangeListener(new TransDetailCheckListener(this));
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.listView.setAdapter(adapter);
        // The first load uses the default queryType "0".
        loadData();
    }

    public void setRadioEnabled(boolean enabled) {
        binding.firstRadio.setEnabled(enabled);
        binding.secondRadio.setEnabled(enabled);
    }

    public void loadData() {
        RequestParams params = CommonUtils.buildParams("QueryTransDetail", "userId", ApiConfig.currentUser.getUserId(), "queryType", queryType);
        params.addParam("type", type);
        requestWithLoading(ApiClient.create(AchievementApi.class).queryTransDetail(params), new ResultCallback<ApiResponse<TransDetailResponse>>() {
            @Override
            public void onResult(Call<ApiResponse<TransDetailResponse>> call, ApiResponse<TransDetailResponse> response, String code) {
                // Runs before the code check, so a failed response also leaves both radios usable.
                setRadioEnabled(true);
                if (!ApiResponse.success(code)) {
                    CommonUtils.showError(response);
                    return;
                }
                binding.totalView.setText(response.getResult().getTransTotal());
                // setNewData replaces the whole row set, so switching scope never mixes old rows
                // with new ones.
                adapter.setNewData(response.getResult().getList());
            }
        });
    }
}
