/*
 * Shows one order and lets the user pick its delivery address. onCreate injects the routed order,
 * inflates the binding and calls loadOrder, which queries the detail by order number.
 * OrderDetailsCallback, given this activity, handles the reply. onActivityResult either shows a
 * newly picked address or reloads the order.
 */
package cn.com.selledex.module_mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.com.selledex.module_mall.http.response.AddressInfo;
import cn.com.selledex.module_mall.http.response.OrderInfo;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;

import app.base.BaseActivity;
import app.mall.bindings.OrderDetailsBinding;
import app.mall.order.OrderApi;
import app.mall.ui.OrderDetailsCallback;

public class OrderDetailsActivity extends BaseActivity {

    public OrderDetailsBinding binding;
    @Autowired
    public OrderInfo orderInfo;
    /** The address chosen to send the order to; address is the same under the other name read. */
    public AddressInfo selectedAddress;
    public AddressInfo address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        binding = OrderDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        loadOrder();
    }

    public void loadOrder() {
        // Each call sends a fresh request, so a reload replaces whatever the screen showed.
        requestWithLoadingNow(OrderApi.queryOrderDetail(orderInfo.getOrderNo()), new OrderDetailsCallback(this));
    }

    /** 2: the address manager chose an address, shown until confirmed; 1: back from paying. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            // Both fields get the same object. With RESULT_OK the returned intent must carry an
            // "address" extra, or the reads below throw.
            address = selectedAddress = (AddressInfo) data.getSerializableExtra("address");
            binding.tvContact.setText(address.getContactName());
            binding.tvContactPhone.setText(address.getContactMobile());
            // The parts are joined without separators, so "广东省", "深圳市", "南山区" and "科技路1号" show as
            // "广东省深圳市南山区科技路1号".
            binding.tvDeliveryAddress.setText(address.getProCity() + address.getCity() + address.getCounty() + address.getDetailedAddress());
            binding.btnConfirmAddress.setVisibility(View.VISIBLE);
        } else if (requestCode == 1) {
            loadOrder();
        }
    }
}
