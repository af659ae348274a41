package cn.com.selledex.module_mine.http.response;

/**
 * 收益明细; the screens read none of its fields.
 */
public class EarningsResponse {
}
