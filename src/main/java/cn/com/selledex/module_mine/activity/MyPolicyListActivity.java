/*
 * Lists the user's policies with the shared list layout, each row showing the policy name and the
 * fixed text "查看". A tap goes to a PolicyItemClickListener holding this screen, and one
 * QueryPolicyInfo request in onCreate is answered by a MyPolicyListCallback.
 */
package cn.com.selledex.module_mine.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.selledex.module_mine.http.response.MyPolicyInfoNew;
import cn.com.selledex.zhanye.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.base.BaseActivity;
import app.base.RequestHelper;
import app.common.net.ApiClient;
import app.mine.api.MineApi;
import app.mine.handler.MyPolicyListCallback;
import app.mine.handler.PolicyItemClickListener;

import java.util.List;

/** The user's policies; a tap opens the policy's image. */
public class MyPolicyListActivity extends BaseActivity {

    public List<MyPolicyInfoNew> policyList;
    public BaseQuickAdapter<MyPolicyInfoNew, BaseViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_list);
        RecyclerView list = findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Null data makes BaseQuickAdapter start with its own empty list, so the rows do not come
        // from policyList.
        adapter = new BaseQuickAdapter<MyPolicyInfoNew, BaseViewHolder>(R.layout.item_mine_record, null) {
            @Override
            protected void convert(BaseViewHolder helper, MyPolicyInfoNew item) {
                helper.setText(R.id.tv_name, item.getPolicyName()).setText(R.id.tv_value, "查看");
            }
        };
        adapter.setOnItemClickListener(new PolicyItemClickListener(this));
        list.setAdapter(adapter);
        // Sent once per creation, after the adapter is attached, so the list is in place before
        // any reply.
        requestWithLoading(ApiClient.create(MineApi.class).getPolicyInfoList(RequestHelper.create("QueryPolicyInfo")),
                new MyPolicyListCallback(this));
    }
}
