/*
 * Lets the user check an order and choose an address before submitting it. onCreate injects the
 * routed order, options and quantity, attaches the address, freight-tip and submit listeners,
 * draws the order with initView and then queries the user's addresses. Once selectedAddress is
 * set, updateAddressView shows it and re-prices the order through ChangeOrderCallback. A result
 * with request code 1 brings a new address; request code 2 opens the order list and closes this
 * screen.
 */
package cn.com.selledex.module_mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.com.selledex.module_mall.http.response.AddressInfo;
import cn.com.selledex.module_mall.http.response.ChangeOrderInfo;
import cn.com.selledex.module_mall.http.response.GoodsInfo;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;

import app.base.BaseActivity;
import app.mall.bindings.PlaceOrderBinding;
import app.mall.order.OrderApi;
import app.mall.ui.AddressSelectClickListener;
import app.mall.ui.ChangeOrderCallback;
import app.mall.ui.FreightTipClickListener;
import app.mall.ui.PlaceOrderAddressCallback;
import app.mall.ui.SubmitOrderClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PlaceOrderActivity extends BaseActivity {

    public PlaceOrderBinding binding;
    @Autowired(name = "order")
    public ChangeOrderInfo changeOrderInfo;
    /** The same order as changeOrderInfo, under the name the submit and the freight tip read. */
    public ChangeOrderInfo goodsInfo;
    @Autowired(name = "num")
    public int quantity;
    @Autowired
    public int goodsNum;
    @Autowired(name = "policy")
    public GoodsInfo.PolicyInfo policyInfo;
    @Autowired
    public GoodsInfo.policyType policyType;
    @Autowired
    public GoodsInfo.MealInfo mealInfo;
    @Autowired
    public GoodsInfo.CameraType cameraInfo;
    public final List<AddressInfo> addressList = new ArrayList<>();
    public AddressInfo selectedAddress;
    /** The same address as selectedAddress, under the name the listeners read. */
    public AddressInfo address;
    public String payType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, since initView reads changeOrderInfo and quantity.
        ARouter.getInstance().inject(this);
        binding = PlaceOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        binding.addressLayout.setOnClickListener(new AddressSelectClickListener(this));
        binding.freightTip.setOnClickListener(new FreightTipClickListener(this));
        binding.submitButton.setOnClickListener(new SubmitOrderClickListener(this));
        // initView runs before the address query, so the order is drawn even before any address
        // arrives.
        initView();
        requestWithLoadingNow(OrderApi.queryAddresses(), new PlaceOrderAddressCallback(this));
    }

    /** Shows the order; the first of its pay types is the one it is placed with. */
    public void initView() {
        // After this, goodsInfo and changeOrderInfo refer to the same object.
        goodsInfo = changeOrderInfo;
        String[] payTypes = changeOrderInfo.getAppPayTypeArray();
        // For the array ["A", "B"] the pay type is "A". An empty array falls back to the order's
        // own pay type.
        payType = payTypes.length > 0 ? payTypes[0] : changeOrderInfo.getPayType();
        Glide.with(this).load(changeOrderInfo.getImageUrl1()).into(binding.ivGoods);
        // The meal name is added after one space only when it is not empty.
        binding.tvGoodsName.setText(TextUtils.isEmpty(changeOrderInfo.getMealName()) ? changeOrderInfo.getGoodsName()
                : changeOrderInfo.getGoodsName() + " " + changeOrderInfo.getMealName());
        // An amount of 99.5 with quantity 2 shows "¥ 99.50 x2".
        binding.tvGoodsPrice.setText(String.format(Locale.getDefault(), "¥ %.2f x%d", changeOrderInfo.getGoodAmount(), quantity));
        binding.tvOrderNo.setText(changeOrderInfo.getOrderNo());
        binding.tvLogisticsFee.setText(String.format("¥ %s", changeOrderInfo.getLogisticsFee()));
        // The total is amount times quantity plus the parsed logistics fee, so 99.5, 2 and "10"
        // give "合计: ¥ 209.00". The fee must be a numeric string or parseDouble throws.
        binding.tvTotal.setText(String.format(Locale.getDefault(), "合计: ¥ %.2f",
                changeOrderInfo.getGoodAmount() * quantity + Double.parseDouble(changeOrderInfo.getLogisticsFee())));
    }

    /** Shows the chosen address and prices the order again for it, as the freight depends on it. */
    public void updateAddressView() {
        // address always mirrors selectedAddress. With no address a prompt is shown and no
        // re-pricing request is sent.
        address = selectedAddress;
        if (address == null) {
            binding.tvAddressContact.setText("请选择收货地址");
            binding.tvAddressDetail.setText("");
            return;
        }
        binding.tvAddressContact.setText(address.getContactName() + " " + address.getContactMobile());
        binding.tvAddressDetail.setText(address.getProCity() + address.getCity() + address.getCounty() + address.getDetailedAddress());
        // Any missing policy, policy type or meal is sent as an empty string. The quantity and the
        // address id decide the new price, which ChangeOrderCallback handles.
        requestWithLoadingNow(OrderApi.queryChangeOrder(changeOrderInfo.getId(), policyInfo == null ? "" : policyInfo.getId(),
                policyType == null ? "" : policyType.getPolicyType(), mealInfo == null ? "" : mealInfo.getMealLevel(), quantity,
                address.getId()), new ChangeOrderCallback(this));
    }

    /** 1: the address manager chose an address; 2: back from paying, the order is listed. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With RESULT_OK the intent must carry an "address" extra. Request code 2 opens the order
        // list and finishes whatever the result code is.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            selectedAddress = (AddressInfo) data.getSerializableExtra("address");
            updateAddressView();
        } else if (requestCode == 2) {
            ARouter.getInstance().build("/module_mall/order_list").navigation();
            finish();
        }
    }
}
