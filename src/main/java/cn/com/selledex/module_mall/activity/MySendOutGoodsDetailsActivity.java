/*
 * Shows the details of one order the user sends out. onCreate injects the routed order, inflates
 * the binding and queries the order's detail by its number through OrderApi.
 * SendOutGoodsDetailCallback, which is given this activity, handles the reply. snSections and
 * snSectionBindings are one list object under two names.
 */
package cn.com.selledex.module_mall.activity;

import android.os.Bundle;

import cn.com.selledex.module_mall.http.response.OrderInfo;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;

import app.base.BaseActivity;
import app.mall.bindings.SendOutDetailsBinding;
import app.mall.bindings.SendOutSnSectionBinding;
import app.mall.order.OrderApi;
import app.mall.ui.SendOutGoodsDetailCallback;

import java.util.ArrayList;
import java.util.List;

public class MySendOutGoodsDetailsActivity extends BaseActivity {

    public SendOutDetailsBinding binding;
    @Autowired
    public OrderInfo orderInfo;
    /** The editable terminal range rows, also named snSectionBindings. */
    public final List<SendOutSnSectionBinding> snSections = new ArrayList<>();
    /**
     * This is the same list object as snSections, not a copy.
     */
    public final List<SendOutSnSectionBinding> snSectionBindings = snSections;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before orderInfo is read for its number, or orderInfo is null.
        ARouter.getInstance().inject(this);
        binding = SendOutDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        requestWithLoadingNow(OrderApi.queryOrderDetail(orderInfo.getOrderNo()), new SendOutGoodsDetailCallback(this));
    }
}
