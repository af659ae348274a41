/*
 * One terminal exchange order as the server returns it, with every field kept as a string;
 * getConvertStateDesc turns the state code into display text, picking the wording for a waiting
 * order by the order type the caller passes.
 */
package cn.com.selledex.module_home.http.response;

import android.text.TextUtils;

/**
 * 终端兑换订单详情
 */
public class TermChargeDetailsInfo {

    private String id;
    // 1 the user bought the order, 2 the user ships it
    private String convertFlag;
    private String acctRealName;
    private String buyNo;
    private String policyId;
    private String policyName;
    // 兑换台数
    private String goodsNum;
    private String dtCreate;
    private String convertNo;
    // 1待发货  2已发货  3已取消
    private String convertState;
    private String expressName;
    private String expressNo;
    private String realName;
    private String convertMobile;

    public String getId() {
        return id;
    }

    public String getConvertFlag() {
        return convertFlag;
    }

    public String getAcctRealName() {
        return acctRealName;
    }

    public String getBuyNo() {
        return buyNo;
    }

    public String getPolicyId() {
        return policyId;
    }

    public String getPolicyName() {
        return policyName;
    }

    /**
     * Returned as text; the record list appends it before 台 as it is.
     */
    public String getGoodsNum() {
        return goodsNum;
    }

    public String getDtCreate() {
        return dtCreate;
    }

    public String getConvertNo() {
        return convertNo;
    }

    public String getConvertState() {
        return convertState;
    }

    public String getExpressName() {
        return expressName;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public String getRealName() {
        return realName;
    }

    public String getConvertMobile() {
        return convertMobile;
    }

    /**
     * State text; a waiting order reads 待发货 to the buyer (orderType "1") and 待处理 to the
     * sender.
     */
    public String getConvertStateDesc(String orderType) {
        // TextUtils.equals accepts a null convertState, so a missing state never throws here.
        if (TextUtils.equals("1", convertState)) {
            // Example: convertState "1" with orderType "1" gives 待发货; with "2" or null it gives
            // 待处理.
            return TextUtils.equals("1", orderType) ? "待发货" : "待处理";
        } else if (TextUtils.equals("2", convertState)) {
            return "已发货";
        } else if (TextUtils.equals("3", convertState)) {
            return "已取消";
        }
        // Any other state, null included, shows as an empty string.
        return "";
    }
}
