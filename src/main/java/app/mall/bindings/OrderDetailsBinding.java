/*
 * Collects the activity_order_details views for one order's details: status icon and texts,
 * contact and delivery address, courier and delivery number, goods name and amounts, remark and
 * create time. It also holds the action buttons and the layouts that group sections. The
 * constructor resolves each id once under rootView. Nothing here sets text, listeners or
 * visibility, so the screen code decides what each view shows.
 */
package app.mall.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.selledex.zhanye.R;

/**
 * Holds the views of one of the user's orders.
 */
public final class OrderDetailsBinding {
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
    public final TextView tvStatusHint;
    public final TextView tvDeliveryType;
    public final TextView tvGoodsPrice;
    public final TextView tvDeviceCount;
    public final TextView tvGoodsCash;
    public final TextView tvTotalAmount;
    public final TextView tvFreight;
    public final TextView tvCameraMoney;
    /**
     * Buttons and section layouts are kept as plain View. Callers can set click listeners and
     * visibility on them, but need a cast for anything specific to a widget class.
     */
    public final View btnConfirmAddress;
    public final View btnModifyAddress;
    public final View btnCopy;
    public final View btnApply;
    public final View layoutExpress;
    public final View layoutSingleGoods;
    public final View layoutMeals;
    public final View layoutCameraMoney;
    public final View layoutRemark;
    public final View layoutBottom;
    public final View layoutApplyBar;
    /**
     * rvMeals has no adapter or layout manager yet; a RecyclerView shows no rows until the screen
     * sets both.
     */
    public final RecyclerView rvMeals;

    /**
     * findViewById infers its type from each field and the cast happens on assignment. An id whose
     * view is of another class throws ClassCastException in this constructor, and an id missing
     * from the tree leaves its field null without error. Lookups search only below rootView, so
     * the root must already contain the whole layout.
     */
    public OrderDetailsBinding(View rootView) {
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
        tvStatusHint = rootView.findViewById(R.id.tv_status_hint);
        tvDeliveryType = rootView.findViewById(R.id.tv_delivery_type);
        tvGoodsPrice = rootView.findViewById(R.id.tv_goods_price);
        tvDeviceCount = rootView.findViewById(R.id.tv_device_count);
        tvGoodsCash = rootView.findViewById(R.id.tv_goods_cash);
        tvTotalAmount = rootView.findViewById(R.id.tv_total_amount);
        tvFreight = rootView.findViewById(R.id.tv_freight);
        tvCameraMoney = rootView.findViewById(R.id.tv_camera_money);
        btnConfirmAddress = rootView.findViewById(R.id.btn_confirm_address);
        btnModifyAddress = rootView.findViewById(R.id.btn_modify_address);
        btnCopy = rootView.findViewById(R.id.btn_copy);
        btnApply = rootView.findViewById(R.id.btn_apply);
        layoutExpress = rootView.findViewById(R.id.layout_express);
        layoutSingleGoods = rootView.findViewById(R.id.layout_single_goods);
        layoutMeals = rootView.findViewById(R.id.layout_meals);
        layoutCameraMoney = rootView.findViewById(R.id.layout_camera_money);
        layoutRemark = rootView.findViewById(R.id.layout_remark);
        layoutBottom = rootView.findViewById(R.id.layout_bottom);
        layoutApplyBar = rootView.findViewById(R.id.layout_apply_bar);
        rvMeals = rootView.findViewById(R.id.rv_meals);
    }

    public static OrderDetailsBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent and attach false returns a detached root whose layout_
        // attributes were not applied, because there was no parent to read them. The caller must
        // attach rootView itself.
        return new OrderDetailsBinding(inflater.inflate(R.layout.activity_order_details, null, false));
    }
}
