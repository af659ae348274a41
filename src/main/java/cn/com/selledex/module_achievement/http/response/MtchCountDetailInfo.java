/*
 * Holds a merchant-count breakdown as four Strings, fzsCount, mchtCount, total and zsCount, each
 * stored and returned unchanged.
 */
package cn.com.selledex.module_achievement.http.response;

/**
 * 商户数量详情
 */
public class MtchCountDetailInfo {
    private String fzsCount;
    private String mchtCount;
    /**
     * total is stored as received; this class does not compute it from fzsCount and zsCount.
     */
    private String total;
    private String zsCount;

    public String getFzsCount() {
        return fzsCount;
    }

    public String getMchtCount() {
        return mchtCount;
    }

    public String getTotal() {
        return total;
    }

    public String getZsCount() {
        return zsCount;
    }

    public void setFzsCount(String fzsCount) {
        this.fzsCount = fzsCount;
    }

    public void setMchtCount(String mchtCount) {
        this.mchtCount = mchtCount;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setZsCount(String zsCount) {
        this.zsCount = zsCount;
    }

    @Override
    public String toString() {
        // Prints the fields in the order fzsCount, zsCount, total, mchtCount, which is not their
        // declaration order.
        return "MtchCountDetailInfo{" +
                "fzsCount='" + fzsCount + '\'' +
                ", zsCount='" + zsCount + '\'' +
                ", total='" + total + '\'' +
                ", mchtCount='" + mchtCount + '\'' +
                '}';
    }
}
