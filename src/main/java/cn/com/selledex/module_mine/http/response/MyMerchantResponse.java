/*
 * Wraps the merchant list; getDataList returns it without an empty-list fallback.
 */
package cn.com.selledex.module_mine.http.response;

import java.util.List;

/**
 * 我的商户
 */
public class MyMerchantResponse {

    private List<MyMerchantInfo> dataList;

    public List<MyMerchantInfo> getDataList() {
        return dataList;
    }
}
