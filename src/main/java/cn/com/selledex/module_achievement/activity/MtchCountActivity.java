/*
 * Count screen for merchants. loadData sends QueryMchtCount with the current user's id and
 * filterType, then writes the reply's four values into the OptionCountViews text fields.
 * MtchCountFilterListener is built with the activity, which exposes filterType and loadData to it.
 * The first load uses the default filter "0".
 */
package cn.com.selledex.module_achievement.activity;

import android.os.Bundle;

import cn.com.selledex.module_achievement.http.response.MtchCountDetailInfo;
import cn.com.selledex.zhanye.R;

import app.base.BaseActivity;
import app.base.callback.ResultCallback;
import app.base.core.achievement.api.AchievementApi;
import app.base.response.ApiResponse;
import app.common.ApiConfig;
import app.common.net.ApiClient;
import app.core.request.RequestParams;
import app.ui.listener.MtchCountFilterListener;
import app.ui.tabs.OptionCountViews;
import support.util.CommonUtils;

import retrofit2.Call;

/** The merchants of the user and the team, all and those joined in the chosen period. */
public class MtchCountActivity extends BaseActivity {

    public OptionCountViews binding;
    /** "0" today, "1" this month, "2" all. */
    public String filterType = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mtch_count);
        setTitle("入网商户总数", 0, "", "", "");
        binding = new OptionCountViews(findViewById(R.id.root), findViewById(R.id.rg_option), findViewById(R.id.rb_first),
                findViewById(R.id.rb_second), findViewById(R.id.rb_third), findViewById(R.id.tv_total),
                findViewById(R.id.tv_count), findViewById(R.id.tv_zs_count), findViewById(R.id.tv_fzs_count));
        // Setting the listener fires no check, so the first request comes only from loadData
        // below.
        binding.radioGroup.setOnCheckedChangeListener(new MtchCountFilterListener(this));
        loadData();
    }

    public void loadData() {
        // ApiConfig.currentUser must be set before this screen opens; if it is null this line
        // throws.
        RequestParams params = CommonUtils.buildParams("QueryMchtCount", "userId", ApiConfig.currentUser.getUserId(), "filterType", filterType);
        requestWithLoading(ApiClient.create(AchievementApi.class).queryMtchCount(params), new ResultCallback<ApiResponse<MtchCountDetailInfo>>() {
            @Override
            public void onResult(Call<ApiResponse<MtchCountDetailInfo>> call, ApiResponse<MtchCountDetailInfo> response, String code) {
                // On failure the numbers from the previous reply stay on screen.
                if (!ApiResponse.success(code)) {
                    CommonUtils.showError(response);
                    return;
                }
                MtchCountDetailInfo info = response.getResult();
                // The four values are shown as they come, with no formatting.
                binding.totalView.setText(info.getTotal());
                binding.countView.setText(info.getMchtCount());
                binding.zsView.setText(info.getZsCount());
                binding.fzsView.setText(info.getFzsCount());
            }
        });
    }
}
