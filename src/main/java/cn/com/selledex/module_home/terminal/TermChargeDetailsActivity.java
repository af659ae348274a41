/*
 * Loads one exchange order's details by its id and the login user's id, then hands the response to
 * TermChargeDetailsCallback, which gets this activity and its public fields. When the terminal
 * picker returns, the chosen serials and their count are stored and the link text shows the count.
 */
package cn.com.selledex.module_home.terminal;

import android.content.Intent;
import android.os.Bundle;

import cn.com.selledex.module_home.http.response.TermChargeDetailsInfo;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;

import app.base.BaseActivity;
import app.base.RequestHelper;
import app.common.net.ApiClient;
import app.core.request.RequestParams;
import app.home.databinding.ChargeDetailsBinding;
import app.home.service.UserApi;
import app.home.terminal.listener.TermChargeDetailsCallback;

/**
 * An exchange order of terminals: its buyer (convertFlag 1) may cancel it while it waits, its
 * shipper sends it with terminals picked from the list.
 */
public class TermChargeDetailsActivity extends BaseActivity {

    @Autowired
    public String id;
    /**
     * The extra is named convertFlag but the field is orderType, so ARouter needs the explicit
     * name to match them.
     */
    @Autowired(name = "convertFlag")
    public String orderType;

    public ChargeDetailsBinding binding;
    public ChargeDetailsBinding buyBinding;
    public ChargeDetailsBinding generalBinding;
    public TermChargeDetailsInfo detailsInfo;
    public String selectedTerminals;
    public int selectedCount;
    public String deliveryType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the request below, which reads id.
        ARouter.getInstance().inject(this);
        // All three fields point to one binding object, so a change made through any of them is
        // seen through the others.
        binding = buyBinding = generalBinding = new ChargeDetailsBinding(this);
        RequestParams params = RequestHelper.create("QueryConvertDetail");
        params.addParam("id", id);
        params.addParam("userId", getLoginUser().getUserId());
        requestWithLoadingNow(ApiClient.create(UserApi.class).queryConvertDetail(params), new TermChargeDetailsCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            selectedTerminals = data.getStringExtra("serialNums");
            selectedCount = data.getIntExtra("total", 0);
            binding.tvLink.setText("已选择" + selectedCount + "台");
        }
    }
}
