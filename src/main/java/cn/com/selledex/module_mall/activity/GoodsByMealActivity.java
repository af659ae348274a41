/*
 * Exchanges the chosen coupons for their goods. onCreate loads the addresses through a callback
 * that is handed this activity. updateAddressView then shows the chosen address and loads either
 * the goods of the first coupon or, once goodsInfo is set, the exchange order for that address.
 * updateTotal shows the price from changeOrderInfo and payMode. The address manager returns
 * through request 1 and the payment step through request 2.
 */
package cn.com.selledex.module_mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.com.selledex.module_mall.http.response.AddressInfo;
import cn.com.selledex.module_mall.http.response.ChangeOrderInfo;
import cn.com.selledex.module_mall.http.response.GoodsInfo;
import cn.com.selledex.module_mall.http.response.OrderInfo;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;

import app.base.BaseActivity;
import app.base.RequestHelper;
import app.common.net.ApiClient;
import app.core.request.RequestParams;
import app.mall.api.MallApi;
import app.mall.bindings.GoodsByMealBinding;
import app.mall.order.OrderApi;
import app.mall.ui.ChangeOrderInitCallback;
import app.mall.ui.GoodsByMealAddressCallback;
import app.mall.ui.GoodsByMealDetailCallback;
import app.mall.ui.OpenAddressManagerClickListener;
import app.mall.ui.SubmitMealOrderClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Exchanges the chosen coupons for the goods they belong to: first pay type delivered (with
 * freight), second picked up.
 */
public class GoodsByMealActivity extends BaseActivity {

    public GoodsByMealBinding binding;
    /**
     * Must hold at least one coupon; only the first coupon's meal id is used to find the goods.
     */
    @Autowired
    public List<OrderInfo.MealsInfo> mealsList;
    public GoodsInfo goodsInfo;
    public ChangeOrderInfo changeOrderInfo;
    public String payType;
    public String firstPayType;
    public String secondPayType;
    public int payMode;
    /**
     * Filled by the address callback; selectedAddress is the one in use, or null when none is
     * chosen.
     */
    public final List<AddressInfo> addressList = new ArrayList<>();
    public AddressInfo selectedAddress;
    /** The same address as selectedAddress, under the name the listeners read. */
    public AddressInfo address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        binding = GoodsByMealBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        binding.addressLayout.setOnClickListener(new OpenAddressManagerClickListener(this));
        binding.submitButton.setOnClickListener(new SubmitMealOrderClickListener(this));
        requestWithLoadingNow(OrderApi.queryAddresses(), new GoodsByMealAddressCallback(this));
    }

    /**
     * Shows the chosen address, then prices the exchange for it: the goods of the coupons are
     * loaded the first time, after that only the order is asked again.
     */
    public void updateAddressView() {
        // Copied first, so every branch below and the listeners all see the same address.
        address = selectedAddress;
        // With no address, the prompt is shown and the detail line is cleared.
        binding.tvAddressContact.setText(address == null ? "请选择收货地址" : address.getContactName() + " " + address.getContactMobile());
        binding.tvAddressDetail.setText(address == null ? "" : address.getProCity() + address.getCity() + address.getCounty() + address.getDetailedAddress());
        // goodsInfo stays null until the detail callback sets it, so the first call loads the
        // goods and later calls only price the order again.
        if (goodsInfo == null) {
            RequestParams params = RequestHelper.create("QueryGoodsDetail");
            params.addParam("mealId", mealsList.get(0).getMealId());
            requestWithLoadingNow(ApiClient.create(MallApi.class).queryGoodsDetail(params), new GoodsByMealDetailCallback(this));
        } else {
            // If there is no address, an empty id is sent.
            requestWithLoadingNow(OrderApi.queryChangeOrder(goodsInfo.getId(), "", "", "", 0, address == null ? "" : address.getId()),
                    new ChangeOrderInitCallback(this));
        }
    }

    /** The coupons cost nothing; delivery costs the freight. */
    public void updateTotal() {
        // payMode 1 is delivery, so a freight of "12.5" shows "合计: ¥ 12.50"; any other mode shows
        // 0.00.
        binding.tvTotal.setText(String.format(Locale.getDefault(), "合计: ¥ %.2f",
                payMode == 1 ? Double.parseDouble(changeOrderInfo.getLogisticsFee()) : 0));
    }

    /** 1: the address manager chose an address; 2: back from paying, the exchange is done. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // The chosen address arrives as the serializable extra "address".
            selectedAddress = (AddressInfo) data.getSerializableExtra("address");
            updateAddressView();
        } else if (requestCode == 2) {
            // Request 2 ends this screen whatever its result code, and reports RESULT_OK to the
            // caller.
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
