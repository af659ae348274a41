/*
 * Holds one int count, read through getGiveBalance.
 */
package cn.com.selledex.module_mine.http.response;

/**
 * 赠机券
 */
public class MealInfo {

    // 剩余可用张数
    private int giveBalance;

    public int getGiveBalance() {
        return giveBalance;
    }
}
