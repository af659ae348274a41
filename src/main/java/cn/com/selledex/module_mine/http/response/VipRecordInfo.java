package cn.com.selledex.module_mine.http.response;

/**
 * 会员记录; no field is read yet.
 */
public class VipRecordInfo {
}
