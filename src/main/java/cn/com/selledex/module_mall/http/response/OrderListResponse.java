/*
 * Order-list response: the shared ApiData base type parameterized with OrderInfo.
 */
package cn.com.selledex.module_mall.http.response;

import app.base.core.http.model.ApiData;

public class OrderListResponse extends ApiData<OrderInfo> {
}
