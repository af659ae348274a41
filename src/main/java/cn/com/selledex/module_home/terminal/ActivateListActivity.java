/*
 * ARouter injects the four filters in initView. createRequest then sends them to QueryActivateList
 * along with the login user's id and the currentPage and pageSize fields. bindItem shows each
 * row's serial number and activation date in the item_terminal layout.
 */
package cn.com.selledex.module_home.terminal;

import cn.com.selledex.module_home.http.response.ActivateListResponse;
import cn.com.selledex.module_home.http.response.ActivateListResponse.ActivateInfo;
import cn.com.selledex.zhanye.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.base.RequestHelper;
import app.base.response.ApiResponse;
import app.common.net.ApiClient;
import app.core.lib.base.OrderListHost;
import app.core.request.RequestParams;
import app.home.service.UserApi;

import retrofit2.Call;

/** The user's terminals activated between the dates, within the optional terminal number range. */
public class ActivateListActivity extends OrderListHost<ActivateListResponse, ActivateInfo> {

    @Autowired
    public String beginDate;
    @Autowired
    public String endDate;
    @Autowired
    public String psamStart;
    @Autowired
    public String psamEnd;

    @Override
    public void initView() {
        // Fills the four @Autowired fields from the launching extras; createRequest sends whatever
        // they hold, which is null for any extra that was not given.
        ARouter.getInstance().inject(this);
        setTitle("终端激活查询", 0, "", "", "");
        // Turns on loading of further pages beyond the first.
        setLoadMoreEnabled(true);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_terminal;
    }

    @Override
    public void bindItem(BaseViewHolder helper, ActivateInfo item) {
        helper.setText(R.id.tv_name, item.getSerialNum())
                .setText(R.id.tv_action, item.getActivateDate());
    }

    @Override
    public Call<ApiResponse<ActivateListResponse>> createRequest() {
        RequestParams params = RequestHelper.create("QueryActivateList");
        params.addParam("userId", getLoginUser().getUserId());
        params.addParam("beginDate", beginDate);
        params.addParam("endDate", endDate);
        // Empty or null bounds are passed on exactly as given, with no check here.
        params.addParam("psamStart", psamStart);
        params.addParam("psamEnd", psamEnd);
        params.addParam("page", currentPage);
        params.addParam("limit", pageSize);
        return ApiClient.create(UserApi.class).queryActivateList(params);
    }
}
