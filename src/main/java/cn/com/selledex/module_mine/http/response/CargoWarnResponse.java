/*
 * Carries a single end date for the reward level's expiry reminder.
 */
package cn.com.selledex.module_mine.http.response;

/**
 * 采购奖励级别到期提醒（我的）
 */
public class CargoWarnResponse {

    private String endDate;

    public String getEndDate() {
        return endDate;
    }
}
