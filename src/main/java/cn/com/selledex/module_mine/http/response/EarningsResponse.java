package cn.com.selledex.module_mine.http.response;

/**
 * 收益明细; no field is read yet.
 */
public class EarningsResponse {
}
