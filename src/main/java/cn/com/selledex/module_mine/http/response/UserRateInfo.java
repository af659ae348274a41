package cn.com.selledex.module_mine.http.response;

/**
 * 我的费率; the screens read none of its fields.
 */
public class UserRateInfo {
}
