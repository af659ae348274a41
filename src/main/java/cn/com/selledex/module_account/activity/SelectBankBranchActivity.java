/*
 * ARouter fills bankId, provinceId and cityId from the extras. loadBranches sends a
 * QueryBankBranch request with those ids and the search text. It runs once on create, again on
 * pull-to-refresh, and on any editor action of the search field. BankBranchCallback, built with
 * the activity, receives the reply, and a tap on a row goes to BankBranchClickListener.
 */
package cn.com.selledex.module_account.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.selledex.zhanye.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;

import app.account.listener.BankBranchAdapter;
import app.account.listener.BankBranchCallback;
import app.account.listener.BankBranchClickListener;
import app.base.BaseActivity;
import app.common.api.service.AccountService;
import app.common.net.ApiClient;
import app.core.request.RequestParams;
import app.ui.holder.RefreshListViews;
import support.util.CommonUtils;

/** Lists the branches of a bank in a city; the tapped one is returned (see BankBranchClickListener). */
public class SelectBankBranchActivity extends BaseActivity {

    @Autowired
    public String bankId;
    @Autowired
    public String provinceId;
    @Autowired
    public String cityId;
    public RefreshListViews binding;
    public BankBranchAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before loadBranches below, which reads the three injected ids.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_select_bank);
        binding = new RefreshListViews(findViewById(R.id.root), findViewById(R.id.et_search), findViewById(R.id.rv_branch), findViewById(R.id.refresh_layout));
        adapter = new BankBranchAdapter();
        adapter.setOnItemClickListener(new BankBranchClickListener(this));
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.listView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> loadBranches());
        // Any editor action starts a search, not only the search key. Returning true marks the
        // action handled, so the field's default action does not run as well.
        binding.searchField.setOnEditorActionListener((view, actionId, event) -> {
            loadBranches();
            return true;
        });
        loadBranches();
    }

    /** Asks for the branches whose names contain the search text. */
    public void loadBranches() {
        // buildParams takes the request name and then key and value pairs; cityId and keyword are
        // added one by one after it.
        RequestParams params = CommonUtils.buildParams("QueryBankBranch", "bankId", bankId, "provinceId", provinceId);
        params.addParam("cityId", cityId);
        // An empty search field sends an empty keyword.
        params.addParam("keyword", binding.searchField.getText().toString());
        requestWithLoading(ApiClient.create(AccountService.class).queryBankBranch(params), new BankBranchCallback(this));
    }
}
