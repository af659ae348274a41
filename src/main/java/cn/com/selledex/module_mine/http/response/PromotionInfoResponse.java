package cn.com.selledex.module_mine.http.response;

/**
 * 推广信息; the screens read none of its fields.
 */
public class PromotionInfoResponse {
}
