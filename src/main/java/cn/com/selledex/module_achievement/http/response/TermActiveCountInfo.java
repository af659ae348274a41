/*
 * Holds terminal-activation counts as four Strings, fzsCount, zsCount, total and activateCount,
 * each stored and returned without conversion.
 */
package cn.com.selledex.module_achievement.http.response;

/**
 * 终端激活数量
 */
public class TermActiveCountInfo {

    private String fzsCount;
    private String zsCount;
    /**
     * total is kept as received; nothing here adds fzsCount and zsCount together to fill it.
     */
    private String total;
    private String activateCount;

    public String getActivateCount() {
        return activateCount;
    }

    public String getFzsCount() {
        return fzsCount;
    }

    public String getTotal() {
        return total;
    }

    public String getZsCount() {
        return zsCount;
    }

    public void setActivateCount(String activateCount) {
        this.activateCount = activateCount;
    }

    public void setFzsCount(String fzsCount) {
        this.fzsCount = fzsCount;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setZsCount(String zsCount) {
        this.zsCount = zsCount;
    }

    @Override
    public String toString() {
        // Prints fzsCount, zsCount, total and activateCount in declaration order, each in single
        // quotes, so an unset field appears as 'null'.
        return "TermActiveCountInfo{" +
                "fzsCount='" + fzsCount + '\'' +
                ", zsCount='" + zsCount + '\'' +
                ", total='" + total + '\'' +
                ", activateCount='" + activateCount + '\'' +
                '}';
    }
}
