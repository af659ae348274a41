/*
 * Holds the activity_send_out_details views for an order the user ships: status, address, courier,
 * goods and meal list, the terminal range section, the choice between send-out types, the courier
 * inputs and the bottom buttons. The constructor resolves each id once. Two chained assignments
 * make several fields share one object, so the screen may use any of those names and still change
 * a single view.
 */
package app.mall.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.selledex.zhanye.R;

/**
 * Holds the views of an order the user sends out. The terminal range rows go into
 * llSnSectionList (also named snSectionContainer and llSnContainer); the courier fields
 * are in llDeliveryInfo (also logisticLayout).
 */
public final class SendOutDetailsBinding {
    public final View rootView;
    public final ImageView ivGoodsImg;
    public final ImageView ivStatus;
    public final TextView tvStatus;
    public final TextView tvContact;
    public final TextView tvContactPhone;
    public final TextView tvDeliveryAddress;
    public final TextView tvExpress;
    public final TextView tvDeliveryNo;
    public final TextView tvGoodsName;
    public final TextView tvCameraFlag;
    public final TextView tvTotalNum;
    public final TextView tvCreateTime;
    public final TextView tvOrderNo;
    public final TextView tvRemark;
    public final TextView tvStatusTip;
    public final TextView tvGoodsMoney;
    public final TextView tvTotalCount;
    public final View llExpressInfo;
    public final View llSingleMeal;
    public final View llMealList;
    public final View llRemark;
    public final View llSnSection;
    /**
     * Typed LinearLayout rather than View so rows can be added and removed with addView and
     * removeView; its two other names share the type.
     */
    public final LinearLayout llSnSectionList;
    public final View llAddSnSection;
    public final View llSendOutType;
    /**
     * The group and its two buttons are separate fields. The screen can check a button directly or
     * listen on the group; checking a button fires the group's listener.
     */
    public final RadioGroup rgSendOutType;
    public final RadioButton rbSendOutDefault;
    public final RadioButton rbDelivery;
    public final View llDeliveryInfo;
    /**
     * The courier inputs are EditText, so getText gives what the user has typed at the moment it
     * is read, not a value fixed at bind time.
     */
    public final EditText logisticNoInput;
    public final EditText logisticTypeInput;
    public final View llBottom;
    public final View btnCopyDeliveryNo;
    public final View btnAddSnSection;
    public final View btnSendOut;
    public final View btnCloseOrder;
    public final RecyclerView rvMealList;
    public final LinearLayout snSectionContainer;
    public final LinearLayout llSnContainer;
    public final View logisticLayout;

    /**
     * Each lookup is cast to its field's type on assignment, so a view of another class under one
     * of these ids throws ClassCastException here. An absent id leaves its field null.
     */
    public SendOutDetailsBinding(View rootView) {
        this.rootView = rootView;
        ivGoodsImg = rootView.findViewById(R.id.iv_goods_img);
        ivStatus = rootView.findViewById(R.id.iv_status);
        tvStatus = rootView.findViewById(R.id.tv_status);
        tvContact = rootView.findViewById(R.id.tv_contact);
        tvContactPhone = rootView.findViewById(R.id.tv_contact_phone);
        tvDeliveryAddress = rootView.findViewById(R.id.tv_delivery_address);
        tvExpress = rootView.findViewById(R.id.tv_express);
        tvDeliveryNo = rootView.findViewById(R.id.tv_delivery_no);
        tvGoodsName = rootView.findViewById(R.id.tv_goods_name);
        tvCameraFlag = rootView.findViewById(R.id.tv_camera_flag);
        tvTotalNum = rootView.findViewById(R.id.tv_total_num);
        tvCreateTime = rootView.findViewById(R.id.tv_create_time);
        tvOrderNo = rootView.findViewById(R.id.tv_order_no);
        tvRemark = rootView.findViewById(R.id.tv_remark);
        tvStatusTip = rootView.findViewById(R.id.tv_status_tip);
        tvGoodsMoney = rootView.findViewById(R.id.tv_goods_money);
        tvTotalCount = rootView.findViewById(R.id.tv_total_count);
        llExpressInfo = rootView.findViewById(R.id.ll_express_info);
        llSingleMeal = rootView.findViewById(R.id.ll_single_meal);
        llMealList = rootView.findViewById(R.id.ll_meal_list);
        llRemark = rootView.findViewById(R.id.ll_remark);
        llSnSection = rootView.findViewById(R.id.ll_sn_section);
        // The chained assignment stores one lookup in three fields, so rows added through any name
        // appear under all three. Giving one of them a separate id lookup would split it from the
        // others.
        llSnSectionList = snSectionContainer = llSnContainer = rootView.findViewById(R.id.ll_sn_section_list);
        llAddSnSection = rootView.findViewById(R.id.ll_add_sn_section);
        llSendOutType = rootView.findViewById(R.id.ll_send_out_type);
        rgSendOutType = rootView.findViewById(R.id.rg_send_out_type);
        rbSendOutDefault = rootView.findViewById(R.id.rb_send_out_default);
        rbDelivery = rootView.findViewById(R.id.rb_delivery);
        // llDeliveryInfo and logisticLayout are one object, so visibility set through either name
        // shows or hides the same courier input area.
        llDeliveryInfo = logisticLayout = rootView.findViewById(R.id.ll_delivery_info);
        logisticNoInput = rootView.findViewById(R.id.et_logistic_no);
        logisticTypeInput = rootView.findViewById(R.id.et_logistic_type);
        llBottom = rootView.findViewById(R.id.ll_bottom);
        btnCopyDeliveryNo = rootView.findViewById(R.id.btn_copy_delivery_no);
        btnAddSnSection = rootView.findViewById(R.id.btn_add_sn_section);
        btnSendOut = rootView.findViewById(R.id.btn_send_out);
        // btnCloseOrder is looked up under the btn_order_submit id; search by this id, not by the
        // field name, to find the button in the layout.
        btnCloseOrder = rootView.findViewById(R.id.btn_order_submit);
        rvMealList = rootView.findViewById(R.id.rv_meal_list);
    }

    public static SendOutDetailsBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent, the root is detached and its layout_ attributes are not
        // applied; the caller attaches rootView. rvMealList has no adapter or layout manager yet.
        return new SendOutDetailsBinding(inflater.inflate(R.layout.activity_send_out_details, null, false));
    }
}
