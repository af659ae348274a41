/*
 * Holds a warning record: an id, an end date kept as text, and a flag, read through needWarn,
 * saying whether the warning is due.
 */
package cn.com.selledex.module_home.http.response;

/**
 * 采购奖励级别到期提醒（首页）
 */
public class CargoWarnResponse {

    private String id;
    private String endDate;
    private boolean needWarn;

    public String getId() {
        return id;
    }

    public String getEndDate() {
        return endDate;
    }

    public boolean needWarn() {
        return needWarn;
    }
}
