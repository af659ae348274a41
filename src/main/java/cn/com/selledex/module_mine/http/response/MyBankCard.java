/*
 * One bank card of the user: id, number, bank name and default flag, plus a needSign mark held
 * alongside them.
 */
package cn.com.selledex.module_mine.http.response;

import android.text.TextUtils;

/**
 * 我的银行卡
 */
public class MyBankCard {

    // an int, so two copies of one card compare equal with ==
    private int id;
    private String cardNo;
    private String bankName;
    // 是否默认   0否  1是
    private String defaultFlag;
    // set from the sign-status query, not sent by the server
    private boolean needSign;

    public int getId() {
        return id;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getBankName() {
        return bankName;
    }

    /**
     * Only the exact string "1" counts; "0", null or any other value gives false.
     */
    public boolean isDefault() {
        return TextUtils.equals("1", defaultFlag);
    }

    public void setNeedSign(boolean needSign) {
        this.needSign = needSign;
    }
}
