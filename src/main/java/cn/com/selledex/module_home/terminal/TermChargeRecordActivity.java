/*
 * Lists the login user's exchange orders between the dates shown in two text fields. A
 * DateRangeCheckedListener, built with RequestHelper's current date formatted as yyyy-MM-dd,
 * watches the date radio group, and this month is checked at the end of onCreate. loadRecords
 * reads both date texts and replaces the adapter's rows. Tapping a row opens the details screen
 * with that row's id and convertFlag.
 */
package cn.com.selledex.module_home.terminal;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.selledex.module_home.http.response.TermChargeDetailsInfo;
import cn.com.selledex.zhanye.R;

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
import app.home.terminal.listener.DateRangeCheckedListener;

import java.util.List;

import retrofit2.Call;
import support.util.CommonUtils;

/** The user's terminal exchange orders, bought or to ship, of a date range. */
public class TermChargeRecordActivity extends BaseActivity {

    public TerminalBinding binding;
    /**
     * Created with null data; rows arrive through setNewData in loadRecords.
     */
    public BaseQuickAdapter<TermChargeDetailsInfo, BaseViewHolder> adapter = new BaseQuickAdapter<TermChargeDetailsInfo, BaseViewHolder>(R.layout.item_terminal, null) {
        @Override
        public void convert(BaseViewHolder helper, TermChargeDetailsInfo item) {
            helper.setText(R.id.tv_name, item.getConvertNo() + "  " + item.getGoodsNum() + "台");
            // The wording follows the row's own convertFlag: state "1" with flag "1" reads 待发货,
            // and with flag "2" it reads 待处理.
            helper.setText(R.id.tv_action, item.getConvertStateDesc(item.getConvertFlag()));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new TerminalBinding(this, R.layout.activity_refresh_list);
        binding.rgDate.setVisibility(View.VISIBLE);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> ARouter.getInstance().build("/module_home/charge_details")
                .withString("id", adapter.getItem(position).getId())
                .withString("convertFlag", adapter.getItem(position).getConvertFlag())
                .navigation());
        binding.rgDate.setOnCheckedChangeListener(new DateRangeCheckedListener(this, RequestHelper.formatDate(RequestHelper.getNow(), "yyyy-MM-dd")));
        // Called after the listener is attached, because RadioGroup only reports changes made
        // while a listener is set.
        binding.rgDate.check(R.id.rb_this_month);
    }

    public void loadRecords() {
        RequestParams params = RequestHelper.create("QueryConvertRecord");
        params.addParam("userId", getLoginUser().getUserId());
        // Dates are sent exactly as the text fields show them; nothing here checks their format or
        // order.
        params.addParam("beginDate", binding.tvStartDate.getText().toString());
        params.addParam("endDate", binding.tvEndDate.getText().toString());
        requestWithLoadingNow(ApiClient.create(UserApi.class).queryConvertRecord(params), new ResultCallback<ApiResponse<List<TermChargeDetailsInfo>>>() {
            @Override
            public void onResult(Call<ApiResponse<List<TermChargeDetailsInfo>>> call, ApiResponse<List<TermChargeDetailsInfo>> body, String code) {
                if (ApiResponse.success(code)) {
                    adapter.setNewData(body.getResult());
                } else {
                    // On failure the list keeps its previous rows.
                    CommonUtils.showError(body);
                }
            }
        });
    }
}
