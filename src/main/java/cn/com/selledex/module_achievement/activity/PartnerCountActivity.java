/*
 * Partner list. loadData sends QueryPartnerCount with the user id and sortType. It writes the team
 * name with its head count into the header, and replaces the adapter's rows with the reply's list.
 * PartnerSortClickListener, built with the activity, is attached to the sort header and can reach
 * sortType and loadData.
 */
package cn.com.selledex.module_achievement.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.selledex.module_achievement.http.response.PartnerCountResponse;
import cn.com.selledex.zhanye.R;

import app.base.BaseActivity;
import app.base.callback.ResultCallback;
import app.base.core.achievement.api.AchievementApi;
import app.base.response.ApiResponse;
import app.common.ApiConfig;
import app.common.net.ApiClient;
import app.core.request.RequestParams;
import app.ui.listener.PartnerSortClickListener;
import app.ui.tabs.HeaderTabViews;
import support.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import retrofit2.Call;

/** The user's partners, ordered by this month's transactions as the sort header says. */
public class PartnerCountActivity extends BaseActivity {

    public HeaderTabViews binding;
    /** "0" as registered, "2" most transactions first, "1" fewest first. */
    public String sortType = "0";
    /**
     * Created with a null list, so no rows show until a successful reply calls setNewData.
     */
    public final BaseQuickAdapter<PartnerCountResponse.PartnerInfo, BaseViewHolder> adapter =
            new BaseQuickAdapter<PartnerCountResponse.PartnerInfo, BaseViewHolder>(R.layout.item_partner, null) {
        @Override
        protected void convert(BaseViewHolder helper, PartnerCountResponse.PartnerInfo item) {
            // Each row shows the name, account, this month's transactions and activations as
            // returned, unformatted.
            helper.setText(R.id.tv_name, item.getRealName()).setText(R.id.tv_account, item.getAccountNo())
                    .setText(R.id.tv_month_trans, item.getMonthTrans()).setText(R.id.tv_month_activate, item.getMonthActivate());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partner_count);
        setTitle("伙伴个数", 0, "", "", "");
        binding = new HeaderTabViews(findViewById(R.id.root), findViewById(R.id.iv_sort), findViewById(R.id.tv_sort), findViewById(R.id.tv_team));
        binding.titleView.setOnClickListener(new PartnerSortClickListener(this));
        RecyclerView listView = findViewById(R.id.rv_list);
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(adapter);
        loadData();
    }

    public void loadData() {
        // ApiConfig.currentUser must be set before this screen opens; if it is null this line
        // throws.
        RequestParams params = CommonUtils.buildParams("QueryPartnerCount", "userId", ApiConfig.currentUser.getUserId(), "sortType", sortType);
        requestWithLoading(ApiClient.create(AchievementApi.class).queryPartnerCount(params), new ResultCallback<ApiResponse<PartnerCountResponse>>() {
            @Override
            public void onResult(Call<ApiResponse<PartnerCountResponse>> call, ApiResponse<PartnerCountResponse> response, String code) {
                // Re-enabled before the success check, so the sort header is usable again after a
                // failed reply too.
                binding.titleView.setEnabled(true);
                if (!ApiResponse.success(code)) {
                    CommonUtils.showError(response);
                    return;
                }
                PartnerCountResponse result = response.getResult();
                // For example, team name "A" with total 12 gives "A（12人）"; the full-width brackets
                // are part of the format.
                binding.subtitleView.setText(String.format("%s（%s人）", result.getTeamName(), result.getTotal()));
                // Replaces the rows rather than adding to them, so each new sort shows only the
                // latest list; on failure the old list stays.
                adapter.setNewData(result.getList());
            }
        });
    }
}
