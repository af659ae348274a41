/*
 * Lists the user's addresses in a swipe list, with a swipe menu, an edit action on each row, a row
 * tap for choosing and an add button. onResume loads the list through AddressListCallback, which
 * gets this activity and its addressList. currentAddress marks the row that is already in use.
 */
package cn.com.selledex.module_mall.activity;

import android.os.Bundle;
import android.text.TextUtils;

import cn.com.selledex.module_mall.http.response.AddressInfo;
import cn.com.selledex.zhanye.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.base.BaseActivity;
import app.mall.bindings.SwipeListBinding;
import app.mall.order.OrderApi;
import app.mall.ui.AddressEditClickListener;
import app.mall.ui.AddressListCallback;
import app.mall.ui.AddressMenuItemClickListener;
import app.mall.ui.AddressSelectListener;
import app.mall.ui.AddressSwipeMenuCreator;
import app.mall.ui.OpenAddressEditListener;

import java.util.ArrayList;
import java.util.List;

public class AddressManagerActivity extends BaseActivity {

    public SwipeListBinding binding;
    /**
     * The same list object is given to the adapter, so changing this list changes the data the
     * adapter shows.
     */
    public final List<AddressInfo> addressList = new ArrayList<>();
    public BaseQuickAdapter<AddressInfo, BaseViewHolder> addressAdapter;
    /** The order screens open the manager to choose an address without saying so; only "我的" passes false. */
    @Autowired(name = "chooseAddress")
    public boolean selectMode = true;
    /**
     * The address the caller is using, or null; it is only used to mark a row as selected.
     */
    @Autowired
    public AddressInfo currentAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_address_manager);
        binding = new SwipeListBinding(findViewById(R.id.root), null, findViewById(R.id.rv_address), findViewById(R.id.tv_empty));
        addressAdapter = new BaseQuickAdapter<AddressInfo, BaseViewHolder>(R.layout.item_address, addressList) {
            @Override
            protected void convert(BaseViewHolder helper, AddressInfo item) {
                // The area and detail are joined with no separator, in the same order as the
                // editor's area text. The default tag shows only on the default address. Taps on
                // the edit area are child clicks, so they go to AddressEditClickListener rather
                // than the row tap listener.
                helper.setText(R.id.tv_contact, item.getContactName() + " " + item.getContactMobile())
                        .setText(R.id.tv_address, item.getProCity() + item.getCity() + item.getCounty() + item.getDetailedAddress())
                        .setGone(R.id.tv_default, item.isDefault())
                        .addOnClickListener(R.id.rl_edit);
                // TextUtils.equals also treats two null ids as equal; when there is no current
                // address, no row is selected.
                helper.itemView.setSelected(currentAddress != null && TextUtils.equals(currentAddress.getId(), item.getId()));
            }
        };
        binding.listView.setSwipeMenuCreator(new AddressSwipeMenuCreator(this));
        binding.listView.setOnItemMenuClickListener(new AddressMenuItemClickListener(this));
        binding.listView.setAdapter(addressAdapter);
        addressAdapter.setOnItemChildClickListener(new AddressEditClickListener(this));
        addressAdapter.setOnItemClickListener(new AddressSelectListener(this));
        // The add button uses a shared listener instance that holds no reference to this screen.
        findViewById(R.id.tv_add_address).setOnClickListener(OpenAddressEditListener.INSTANCE);
    }

    /** Loads the list each time the screen shows, as the editor returns without a result. */
    @Override
    protected void onResume() {
        super.onResume();
        requestWithLoadingNow(OrderApi.queryAddresses(), new AddressListCallback(this));
    }
}
