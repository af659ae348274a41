/*
 * Retrofit interface for the mall's requests. Every method posts to the same prep/entry path with
 * a RequestParams body, so the params, not the path, decide which query the server runs. The
 * methods differ only in how the response body is typed, and callers must pair each method with
 * params for the matching request.
 */
package app.mobile.core.mall.api;

import cn.com.selledex.module_mall.http.response.AddressInfo;
import cn.com.selledex.module_mall.http.response.AlipayAreaResponse;
import cn.com.selledex.module_mall.http.response.ChangeOrderInfo;
import cn.com.selledex.module_mall.http.response.OrderInfo;
import cn.com.selledex.module_mall.http.response.OrderPayResponse;
import cn.com.selledex.module_mall.http.response.PlaceOrderResponse;

import app.base.response.ApiResponse;
import app.core.request.RequestParams;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import java.util.List;

/**
 * The mall's area, order and address queries.
 */
public interface AlipayAreaApi {

    @POST("prep/entry")
    Call<ApiResponse<AlipayAreaResponse>> query(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<ChangeOrderInfo>> queryChangeOrder(@Body RequestParams params);

    /**
     * Returns a list; PlaceOrderPayCallback reads only its first entry.
     */
    @POST("prep/entry")
    Call<ApiResponse<List<OrderPayResponse>>> orderPay(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<PlaceOrderResponse>> placeOrder(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<List<AddressInfo>>> queryAddress(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<OrderInfo>> queryOrderDetail(@Body RequestParams params);
}
