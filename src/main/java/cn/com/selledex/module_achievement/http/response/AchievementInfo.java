/*
 * Holds one set of achievement figures as a plain bean: each of the eight values is a String that
 * is stored and returned unchanged, so any parsing into numbers happens in callers. A field that
 * is never set stays null, and toString prints it as null.
 */
package cn.com.selledex.module_achievement.http.response;

/**
 * 业绩数据
 */
public class AchievementInfo {

    // 合伙人数
    private String partnerCount;
    // 商户数
    private String mchtCount;
    // 交易量
    private String transAmt;
    /**
     * Kept next to transAmt, but nothing here links or compares the two; each is set on its own.
     */
    private String lastTransAmt;
    // 激活数
    private String activateCount;
    /**
     * Set separately from activateCount, in the same way; no value here is derived from another.
     */
    private String lastActivateCount;
    /**
     * reachAmt and reachCount have no comment of their own; like the other fields, they are stored
     * exactly as given.
     */
    private String reachAmt;
    private String reachCount;

    public String getActivateCount() {
        return activateCount;
    }

    public String getLastActivateCount() {
        return lastActivateCount;
    }

    public String getLastTransAmt() {
        return lastTransAmt;
    }

    public String getMchtCount() {
        return mchtCount;
    }

    public String getPartnerCount() {
        return partnerCount;
    }

    public String getReachAmt() {
        return reachAmt;
    }

    public String getReachCount() {
        return reachCount;
    }

    public String getTransAmt() {
        return transAmt;
    }

    public void setActivateCount(String activateCount) {
        this.activateCount = activateCount;
    }

    public void setLastActivateCount(String lastActivateCount) {
        this.lastActivateCount = lastActivateCount;
    }

    public void setLastTransAmt(String lastTransAmt) {
        this.lastTransAmt = lastTransAmt;
    }

    public void setMchtCount(String mchtCount) {
        this.mchtCount = mchtCount;
    }

    public void setPartnerCount(String partnerCount) {
        this.partnerCount = partnerCount;
    }

    public void setReachAmt(String reachAmt) {
        this.reachAmt = reachAmt;
    }

    public void setReachCount(String reachCount) {
        this.reachCount = reachCount;
    }

    public void setTransAmt(String transAmt) {
        this.transAmt = transAmt;
    }

    @Override
    public String toString() {
        // Prints all eight fields in declaration order, each wrapped in single quotes, so an unset
        // partnerCount shows as partnerCount='null'.
        return "AchievementInfo{" +
                "partnerCount='" + partnerCount + '\'' +
                ", mchtCount='" + mchtCount + '\'' +
                ", transAmt='" + transAmt + '\'' +
                ", lastTransAmt='" + lastTransAmt + '\'' +
                ", activateCount='" + activateCount + '\'' +
                ", lastActivateCount='" + lastActivateCount + '\'' +
                ", reachAmt='" + reachAmt + '\'' +
                ", reachCount='" + reachCount + '\'' +
                '}';
    }
}
