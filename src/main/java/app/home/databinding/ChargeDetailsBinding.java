/*
 * Sets the exchange order details layout as content and finds its views once, so either role's
 * screen fills the same object. Unlike the other bindings it takes no layout argument, so every
 * field comes from activity_charge_details. An id absent there leaves its field null.
 */
package app.home.databinding;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.selledex.zhanye.R;

/** The views of the exchange order details (activity_charge_details), for the buyer's and the shipper's view. */
public final class ChargeDetailsBinding {
    public final TextView tvAcctRealName, tvBuyNo, tvRealName, tvConvertMobile, tvPolicyName, tvGoodsNum, tvDtCreate;
    public final TextView tvConvertNo, tvConvertState, tvDeliveryType, tvExpressName, tvExpressNo;
    public final TextView tvAction, tvLink, tvActionStart, tvActionEnd, tvConfirm;
    /**
     * Section containers typed as plain View, so callers can show or hide the action, delivery and
     * express parts as a whole.
     */
    public final View layoutActions, layoutDelivery, layoutExpress, layoutExpressInput;
    public final EditText etExpressCompany, etExpressNo;

    public ChargeDetailsBinding(Activity activity) {
        // Must run before the lookups so they search this layout.
        activity.setContentView(R.layout.activity_charge_details);
        tvAcctRealName = activity.findViewById(R.id.tv_acct_real_name);
        tvBuyNo = activity.findViewById(R.id.tv_buy_no);
        tvRealName = activity.findViewById(R.id.tv_real_name);
        tvConvertMobile = activity.findViewById(R.id.tv_convert_mobile);
        tvPolicyName = activity.findViewById(R.id.tv_policy_name);
        tvGoodsNum = activity.findViewById(R.id.tv_goods_num);
        tvDtCreate = activity.findViewById(R.id.tv_dt_create);
        tvConvertNo = activity.findViewById(R.id.tv_convert_no);
        tvConvertState = activity.findViewById(R.id.tv_convert_state);
        tvDeliveryType = activity.findViewById(R.id.tv_delivery_type);
        tvExpressName = activity.findViewById(R.id.tv_express_name);
        tvExpressNo = activity.findViewById(R.id.tv_express_no);
        tvAction = activity.findViewById(R.id.tv_action);
        tvLink = activity.findViewById(R.id.tv_link);
        tvActionStart = activity.findViewById(R.id.tv_action_start);
        tvActionEnd = activity.findViewById(R.id.tv_action_end);
        tvConfirm = activity.findViewById(R.id.tv_confirm);
        layoutActions = activity.findViewById(R.id.layout_actions);
        layoutDelivery = activity.findViewById(R.id.layout_delivery);
        layoutExpress = activity.findViewById(R.id.layout_express);
        layoutExpressInput = activity.findViewById(R.id.layout_express_input);
        etExpressCompany = activity.findViewById(R.id.et_express_company);
        etExpressNo = activity.findViewById(R.id.et_express_no);
    }
}
