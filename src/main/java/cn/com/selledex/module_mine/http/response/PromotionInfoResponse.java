package cn.com.selledex.module_mine.http.response;

/**
 * 推广信息; no field is read yet.
 */
public class PromotionInfoResponse {
}
