/*
 * Carries the payFlag of an order-placement response, and needPay turns it into a yes-or-no
 * answer.
 */
package cn.com.selledex.module_mall.http.response;

import android.text.TextUtils;

public class PlaceOrderResponse {
    private String payFlag;

    public String getPayFlag() {
        return payFlag;
    }

    public boolean needPay() {
        // Only an exact, case-sensitive "Y" means payment is needed; null or any other value gives
        // false.
        return TextUtils.equals(payFlag, "Y");
    }

    public void setPayFlag(String payFlag) {
        this.payFlag = payFlag;
    }

    @Override
    public String toString() {
        return "PlaceOrderResponse{" +
                "payFlag='" + payFlag + '\'' +
                '}';
    }
}
