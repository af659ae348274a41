package cn.com.selledex.module_home.http.response;

/**
 * 终端类型; no field is read yet.
 */
public class TermTypeInfo {
}
