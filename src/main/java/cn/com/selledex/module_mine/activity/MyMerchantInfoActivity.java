/*
 * Shows the user's merchants in a list whose rows read the business name with its code and a bound
 * or unbound mark. merchants is the list given to the adapter, and loadMerchants fetches it with a
 * MerchantListCallback holding this screen. Taps go to a MerchantBindClickListener that also holds
 * it.
 */
package cn.com.selledex.module_mine.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.selledex.module_mine.http.response.MyMerchantInfo;
import cn.com.selledex.zhanye.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.base.BaseActivity;
import app.base.RequestHelper;
import app.common.net.ApiClient;
import app.mine.api.MineApi;
import app.mine.handler.MerchantBindClickListener;
import app.mine.handler.MerchantListCallback;

import java.util.ArrayList;
import java.util.List;

/** The user's merchants; a tap binds or unbinds one. */
public class MyMerchantInfoActivity extends BaseActivity {

    /**
     * Final and handed to the adapter at creation, so this one object stays the adapter's data
     * list for the screen's whole life.
     */
    public final List<MyMerchantInfo> merchants = new ArrayList<>();
    public BaseQuickAdapter<MyMerchantInfo, BaseViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_list);
        RecyclerView list = findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<MyMerchantInfo, BaseViewHolder>(R.layout.item_mine_record, merchants) {
            @Override
            protected void convert(BaseViewHolder helper, MyMerchantInfo item) {
                // For nameBusi "X" and mchtCd "7" the name reads "X（7）"; the value text follows
                // isBinding.
                helper.setText(R.id.tv_name, item.getNameBusi() + "（" + item.getMchtCd() + "）")
                        .setText(R.id.tv_value, item.isBinding() ? "已绑定" : "未绑定");
            }
        };
        adapter.setOnItemClickListener(new MerchantBindClickListener(this));
        list.setAdapter(adapter);
        loadMerchants();
    }

    /**
     * Public and self-contained, so it can be called again to fetch the whole list anew, each time
     * with a new callback.
     */
    public void loadMerchants() {
        requestWithLoading(ApiClient.create(MineApi.class).getMyMerchant(RequestHelper.create("QueryMyMerchant")),
                new MerchantListCallback(this));
    }
}
