package cn.com.selledex.module_mine.http.response;

/**
 * 我的费率; no field is read yet.
 */
public class UserRateInfo {
}
