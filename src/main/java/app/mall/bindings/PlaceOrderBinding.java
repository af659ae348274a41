/*
 * Binds the activity_place_order views: the address row, one goods item with name and price, the
 * order number, the freight with its tip view, the remark input, the total and the submit button.
 * The constructor does each lookup once. inflate builds a detached layout and wraps it.
 */
package app.mall.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.selledex.zhanye.R;

/**
 * Holds the views of an order being placed: the address row, the goods, the freight with its tip,
 * the remark and the total.
 */
public final class PlaceOrderBinding {
    public final View rootView;
    public final View addressLayout;
    public final TextView tvAddressContact;
    public final TextView tvAddressDetail;
    public final ImageView ivGoods;
    public final TextView tvGoodsName;
    public final TextView tvGoodsPrice;
    public final TextView tvOrderNo;
    public final TextView tvLogisticsFee;
    public final View freightTip;
    public final EditText etRemark;
    public final TextView tvTotal;
    public final View submitButton;

    /**
     * Each result is cast to its field's type on assignment, so a mismatched view class under one
     * of these ids throws ClassCastException here. A missing id leaves its field null.
     */
    public PlaceOrderBinding(View rootView) {
        this.rootView = rootView;
        addressLayout = rootView.findViewById(R.id.ll_address);
        tvAddressContact = rootView.findViewById(R.id.tv_address_contact);
        tvAddressDetail = rootView.findViewById(R.id.tv_address_detail);
        ivGoods = rootView.findViewById(R.id.iv_goods);
        tvGoodsName = rootView.findViewById(R.id.tv_goods_name);
        tvGoodsPrice = rootView.findViewById(R.id.tv_goods_price);
        tvOrderNo = rootView.findViewById(R.id.tv_order_no);
        tvLogisticsFee = rootView.findViewById(R.id.tv_logistics_fee);
        // freightTip is found under iv_freight_tip but kept as plain View, so without a cast it
        // serves only for clicks and visibility.
        freightTip = rootView.findViewById(R.id.iv_freight_tip);
        etRemark = rootView.findViewById(R.id.et_remark);
        tvTotal = rootView.findViewById(R.id.tv_total);
        submitButton = rootView.findViewById(R.id.tv_submit);
    }

    public static PlaceOrderBinding inflate(LayoutInflater inflater) {
        // The null parent leaves the root detached, with its layout_ attributes unapplied; the
        // caller places rootView.
        return new PlaceOrderBinding(inflater.inflate(R.layout.activity_place_order, null, false));
    }
}
