package cn.com.selledex.module_mine.http.response;

/**
 * 我的政策; no field is read yet.
 */
public class MyPolicyInfoNew {
}
