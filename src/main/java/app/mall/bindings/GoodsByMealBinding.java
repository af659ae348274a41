/*
 * Looks up every view of the activity_goods_by_meal layout once and keeps it in a final field, so
 * the exchange screen needs no lookups of its own. inflate builds the layout and passes the new
 * root to the constructor. The constructor can also wrap a root inflated elsewhere, as long as
 * that root holds these ids.
 */
package app.mall.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.selledex.zhanye.R;

/**
 * Holds the views of a coupon exchange: the address row, the goods, the coupons, the pay type
 * choice with the freight of the first type, the remark and the total.
 */
public final class GoodsByMealBinding {
    public final View rootView;
    public final View addressLayout;
    public final TextView tvAddressContact;
    public final TextView tvAddressDetail;
    public final ImageView ivGoods;
    public final TextView tvOrderNo;
    public final RecyclerView rvMeals;
    public final View llPayTypeChooser;
    public final RadioGroup rgPayType;
    public final RadioButton rbFirstPayType;
    public final RadioButton rbSecondPayType;
    public final View llFirstPayTypeInfo;
    public final TextView tvLogisticsFee;
    public final EditText etRemark;
    public final TextView tvTotal;
    public final View submitButton;

    /**
     * Each findViewById result is cast to its field's type here, so an id bound to a view of
     * another class throws ClassCastException in this constructor. An id missing from rootView's
     * tree leaves its field null.
     */
    public GoodsByMealBinding(View rootView) {
        this.rootView = rootView;
        addressLayout = rootView.findViewById(R.id.ll_address);
        tvAddressContact = rootView.findViewById(R.id.tv_address_contact);
        tvAddressDetail = rootView.findViewById(R.id.tv_address_detail);
        ivGoods = rootView.findViewById(R.id.iv_goods);
        tvOrderNo = rootView.findViewById(R.id.tv_order_no);
        rvMeals = rootView.findViewById(R.id.rv_meals);
        llPayTypeChooser = rootView.findViewById(R.id.ll_pay_type_chooser);
        rgPayType = rootView.findViewById(R.id.rg_pay_type);
        rbFirstPayType = rootView.findViewById(R.id.rb_first_pay_type);
        rbSecondPayType = rootView.findViewById(R.id.rb_second_pay_type);
        llFirstPayTypeInfo = rootView.findViewById(R.id.ll_first_pay_type_info);
        tvLogisticsFee = rootView.findViewById(R.id.tv_logistics_fee);
        etRemark = rootView.findViewById(R.id.et_remark);
        tvTotal = rootView.findViewById(R.id.tv_total);
        submitButton = rootView.findViewById(R.id.tv_submit);
    }

    public static GoodsByMealBinding inflate(LayoutInflater inflater) {
        // With a null parent the root is attached to nothing, and its layout_ attributes have no
        // parent to apply them. The caller must place rootView itself. rvMeals gets no adapter or
        // layout manager here.
        return new GoodsByMealBinding(inflater.inflate(R.layout.activity_goods_by_meal, null, false));
    }
}
