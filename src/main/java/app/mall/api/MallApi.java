/*
 * Retrofit interface for the mall queries: adverts, the goods list, one goods item's details,
 * coupons and orders. Every method posts its RequestParams body to the same prep/entry path, so
 * only the body and the declared reply type set them apart. Each returns a Call wrapped in
 * ApiResponse that runs only once the caller enqueues or executes it.
 */
package app.mall.api;

import cn.com.selledex.module_mall.http.response.AdResponse;
import cn.com.selledex.module_mall.http.response.GoodsInfo;
import cn.com.selledex.module_mall.http.response.MealInfo;
import cn.com.selledex.module_mall.http.response.OrderListResponse;

import app.base.response.ApiResponse;
import app.core.request.RequestParams;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import java.util.List;

public interface MallApi {

    @POST("prep/entry")
    Call<ApiResponse<AdResponse>> queryAdvert(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<List<GoodsInfo>>> queryGoods(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<GoodsInfo>> queryGoodsDetail(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<List<MealInfo>>> queryCoupons(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<OrderListResponse>> queryOrders(@Body RequestParams params);
}
