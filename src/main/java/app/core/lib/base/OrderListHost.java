/*
 * Runs a paged list screen. onCreate wires a refresh layout and a quick adapter over the shared
 * orders list, calls the subclass's initView, then loads page 1. A pull calls load(true) and a
 * load-more calls load(false). Both send createRequest's call and merge the reply's list into
 * orders. currentPage holds the next page to ask for, so createRequest must read it each time it
 * is called.
 */
package app.core.lib.base;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.selledex.zhanye.R;

import app.base.BaseActivity;
import app.base.callback.ResultCallback;
import app.base.core.http.model.ApiData;
import app.base.response.ApiResponse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import support.util.CommonUtils;

/**
 * A screen that lists the pages of one query: the first page on open and on a pull, the next on
 * load-more. Subclasses give the request, the row layout and how a row is bound. The rows are
 * the list orders, also named orderList.
 */
public abstract class OrderListHost<D extends ApiData<I>, I> extends BaseActivity {

    public int currentPage = 1;
    public int pageSize = 10;
    public final List<I> orders = new ArrayList<>();
    /**
     * The same list object as orders, not a copy, so changes through either name show in the
     * adapter.
     */
    public final List<I> orderList = orders;
    public BaseQuickAdapter<I, BaseViewHolder> adapter;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list_host);
        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps the orders list itself, so load only changes that list and then calls
        // notifyDataSetChanged.
        adapter = new BaseQuickAdapter<I, BaseViewHolder>(getItemLayoutId(), orders) {
            @Override
            protected void convert(BaseViewHolder helper, I item) {
                bindItem(helper, item);
            }
        };
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(layout -> load(true));
        refreshLayout.setOnLoadMoreListener(layout -> load(false));
        // Load-more starts off and stays off unless a subclass enables it.
        setLoadMoreEnabled(false);
        // initView runs before the first load, so anything createRequest reads is already set up.
        initView();
        load(true);
    }

    public void setLoadMoreEnabled(boolean enabled) {
        refreshLayout.setEnableLoadMore(enabled);
    }

    /** first starts again from page 1 and replaces the rows; otherwise the next page is added. */
    public void load(boolean first) {
        if (first) {
            // Reset before createRequest runs, so a pull asks for page 1 again.
            currentPage = 1;
        }
        requestWithLoading(createRequest(), new ResultCallback<ApiResponse<D>>() {
            @Override
            public void onResult(Call<ApiResponse<D>> call, ApiResponse<D> response, String code) {
                // Both are stopped because either gesture may have started this load.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (!ApiResponse.success(code)) {
                    CommonUtils.showError(response);
                    return;
                }
                if (first) {
                    orders.clear();
                }
                List<I> page = response.getResult().getList();
                if (page != null) {
                    orders.addAll(page);
                }
                // Advanced only on success. Opening loads page 1 and sets 2, and a load-more then
                // asks for 2 and sets 3. A failed request leaves the value unchanged, so a retry
                // asks for the same page.
                currentPage++;
                adapter.notifyDataSetChanged();
            }
        });
    }

    public abstract void initView();

    public abstract int getItemLayoutId();

    public abstract void bindItem(BaseViewHolder helper, I item);

    public abstract Call<ApiResponse<D>> createRequest();
}
