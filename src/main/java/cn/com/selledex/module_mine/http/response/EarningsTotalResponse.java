package cn.com.selledex.module_mine.http.response;

/**
 * 收益汇总; the screens read none of its fields.
 */
public class EarningsTotalResponse {
}
