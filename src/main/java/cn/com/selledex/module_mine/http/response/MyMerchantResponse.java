package cn.com.selledex.module_mine.http.response;

/**
 * 我的商户; no field is read yet.
 */
public class MyMerchantResponse {
}
