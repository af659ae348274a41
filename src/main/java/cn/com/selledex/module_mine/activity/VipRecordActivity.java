/*
 * Lists the user's member records with the shared list layout, one row each, with the remark as
 * name and the creation time as value. records is the adapter's data list. The single
 * QueryVipRecord request sent in onCreate is answered by a VipRecordCallback holding this screen,
 * and nothing here fetches the list again while the screen lives.
 */
package cn.com.selledex.module_mine.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.selledex.module_mine.http.response.VipRecordInfo;
import cn.com.selledex.zhanye.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.base.BaseActivity;
import app.base.RequestHelper;
import app.common.net.ApiClient;
import app.mine.api.MineApi;
import app.mine.handler.VipRecordCallback;

import java.util.ArrayList;
import java.util.List;

public class VipRecordActivity extends BaseActivity {

    /** The adapter's own list, so clearing it clears the rows. */
    public final List<VipRecordInfo> records = new ArrayList<>();
    public BaseQuickAdapter<VipRecordInfo, BaseViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_list);
        RecyclerView list = findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<VipRecordInfo, BaseViewHolder>(R.layout.item_mine_record, records) {
            @Override
            protected void convert(BaseViewHolder helper, VipRecordInfo item) {
                helper.setText(R.id.tv_name, item.getRemark()).setText(R.id.tv_value, item.getCreateTime());
            }
        };
        // Attached before the request goes out, so the list is in place before any reply.
        list.setAdapter(adapter);
        requestWithLoading(ApiClient.create(MineApi.class).getVipRecords(RequestHelper.create("QueryVipRecord")),
                new VipRecordCallback(this));
    }
}
