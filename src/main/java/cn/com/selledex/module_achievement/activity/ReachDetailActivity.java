/*
 * List of terminals that reached the standard. loadData sends QueryReachDetail with the user id
 * and queryType, fills four summary text views and replaces the list rows.
 * ReachDetailCheckListener, built with the activity, is attached to the radio group and can reach
 * queryType and loadData.
 */
package cn.com.selledex.module_achievement.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.selledex.module_achievement.http.response.ReachDetailResponse;
import cn.com.selledex.zhanye.R;

import app.base.BaseActivity;
import app.base.callback.ResultCallback;
import app.base.core.achievement.api.AchievementApi;
import app.base.response.ApiResponse;
import app.common.ApiConfig;
import app.common.net.ApiClient;
import app.core.request.RequestParams;
import app.ui.listener.ReachDetailCheckListener;
import app.ui.tabs.RadioGroupViews;
import support.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import retrofit2.Call;

/** The terminals that reached the standard: this month's and all, with their counts and amounts. */
public class ReachDetailActivity extends BaseActivity {

    public RadioGroupViews binding;
    /** "1" this month's, "0" all. */
    public String queryType = "1";
    /**
     * Created with a null list; each row shows a serial number and reach amount as returned.
     */
    public final BaseQuickAdapter<ReachDetailResponse.ReachInfo, BaseViewHolder> adapter =
            new BaseQuickAdapter<ReachDetailResponse.ReachInfo, BaseViewHolder>(R.layout.item_reach_detail, null) {
        @Override
        protected void convert(BaseViewHolder helper, ReachDetailResponse.ReachInfo item) {
            helper.setText(R.id.tv_serial_num, item.getSerialNum()).setText(R.id.tv_reach_amt, item.getReachAmt());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reach_detail);
        setTitle("达标明细", 0, "", "", "");
        binding = new RadioGroupViews(findViewById(R.id.root), findViewById(R.id.rb_first), findViewById(R.id.rb_second),
                findViewById(R.id.rg_query), findViewById(R.id.tv_now_reach_count), findViewById(R.id.tv_now_reach_total),
                findViewById(R.id.tv_reach_count), findViewById(R.id.tv_reach_total));
        // Setting the listener fires no check, so the first request comes only from loadData
        // below, with queryType "1".
        binding.radioGroup.setOnCheckedChangeListener(new ReachDetailCheckListener(this));
        RecyclerView listView = findViewById(R.id.rv_list);
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(adapter);
        loadData();
    }

    public void loadData() {
        // ApiConfig.currentUser must be set before this screen opens; if it is null this line
        // throws.
        RequestParams params = CommonUtils.buildParams("QueryReachDetail", "userId", ApiConfig.currentUser.getUserId(), "queryType", queryType);
        requestWithLoading(ApiClient.create(AchievementApi.class).queryReachDetail(params), new ResultCallback<ApiResponse<ReachDetailResponse>>() {
            @Override
            public void onResult(Call<ApiResponse<ReachDetailResponse>> call, ApiResponse<ReachDetailResponse> response, String code) {
                // Both radios are turned back on for every reply, failed ones included, so any
                // code that turns them off while a request runs gets them back.
                binding.firstRadio.setEnabled(true);
                binding.secondRadio.setEnabled(true);
                if (!ApiResponse.success(code)) {
                    CommonUtils.showError(response);
                    return;
                }
                ReachDetailResponse result = response.getResult();
                // All four summary fields are written from every reply, whichever tab is chosen.
                binding.firstView.setText(result.getNowReachCount());
                binding.secondView.setText(result.getNowReachTotal());
                binding.thirdView.setText(result.getReachCount());
                binding.fourthView.setText(result.getReachTotal());
                // Replaces the rows; if a reply fails, the list and sums from the last successful
                // reply stay under the newly chosen tab.
                adapter.setNewData(result.getList());
            }
        });
    }
}
