package cn.com.selledex.module_mine.http.response;

/**
 * 收益汇总; no field is read yet.
 */
public class EarningsTotalResponse {
}
