/*
 * Builds the mall order requests and returns Retrofit calls that are not yet sent, so the caller
 * decides when to run them. Each method starts the parameters with the action name, through either
 * RequestHelper.newRequest or CommonUtils.buildRequest with its first two key/value pairs. It then
 * adds the remaining fields and passes the parameters to AccountService.submit or to the matching
 * service method, whose declared type fixes the shape of the reply.
 */
package app.mall.order;

import android.text.TextUtils;

import cn.com.selledex.module_mall.http.response.AddressInfo;
import cn.com.selledex.module_mall.http.response.ChangeOrderInfo;
import cn.com.selledex.module_mall.http.response.OrderInfo;
import cn.com.selledex.module_mall.http.response.OrderPayResponse;
import cn.com.selledex.module_mall.http.response.PlaceOrderResponse;

import app.base.RequestHelper;
import app.common.net.ApiClient;
import app.common.api.service.AccountService;
import app.core.request.RequestParams;
import app.base.response.ApiResponse;
import app.mobile.core.mall.api.AlipayAreaApi;

import support.util.CommonUtils;

import retrofit2.Call;

import java.util.List;

public final class OrderApi {
    /**
     * Goes through the generic submit endpoint, so the reply body is untyped, and the state
     * argument is sent under the key isState.
     */
    public static Call<ApiResponse<Object>> sendGoods(String orderNo, String state, String snNo, String totalNum, String express, String deliveryNo) {
        RequestParams params = CommonUtils.buildRequest("AgentOrderSendGoods", "orderNo", orderNo, "isState", state);
        params.addParam("snNo", snNo);
        params.addParam("totalNum", totalNum);
        params.addParam("express", express);
        params.addParam("deliveryNo", deliveryNo);
        return ApiClient.create(AccountService.class).submit(params);
    }

    /**
     * The newFlag field is always Y, and inventoryQuantity is added as an int rather than as text.
     */
    public static Call<ApiResponse<ChangeOrderInfo>> queryChangeOrder(String id, String policyId, String moneyFlag, String mealLevel, int inventoryQuantity, String receiverId) {
        RequestParams params = CommonUtils.buildRequest("ChangeOrderQuery", "newFlag", "Y", "id", id);
        params.addParam("policyId", policyId);
        params.addParam("moneyFlag", moneyFlag);
        params.addParam("mealLevel", mealLevel);
        params.addParam("inventoryQuantity", inventoryQuantity);
        params.addParam("receiverId", receiverId);
        return ApiClient.create(AlipayAreaApi.class).queryChangeOrder(params);
    }

    /**
     * Sends only the address id, under the key id, and the reply is untyped.
     */
    public static Call<ApiResponse<Object>> deleteAddress(String addressId) {
        RequestParams params = RequestHelper.newRequest("DeleteAddress");
        params.addParam("id", addressId);
        return ApiClient.create(AccountService.class).submit(params);
    }

    /**
     * The reply is typed as a list of OrderPayResponse rather than a single object.
     */
    public static Call<ApiResponse<List<OrderPayResponse>>> payOrder(String id, String openId, String orderNo, String payType) {
        RequestParams params = CommonUtils.buildRequest("OrderPay", "id", id, "openId", openId);
        params.addParam("orderNo", orderNo);
        params.addParam("payType", payType);
        return ApiClient.create(AlipayAreaApi.class).orderPay(params);
    }

    /**
     * Carries the same policy, amount flag, meal level, quantity and receiver fields as
     * queryChangeOrder, with newGoodsFlag Y in place of newFlag. It also adds the order number and
     * pay type.
     */
    public static Call<ApiResponse<PlaceOrderResponse>> placeOrder(String id, String policyId, String moneyFlag, String mealLevel, int inventoryQuantity, String receiverId, String orderNo, String payType, String remark, List<OrderInfo.MealsInfo> orderInfo) {
        RequestParams params = CommonUtils.buildRequest("PlaceOrder", "newGoodsFlag", "Y", "id", id);
        params.addParam("policyId", policyId);
        params.addParam("moneyFlag", moneyFlag);
        params.addParam("mealLevel", mealLevel);
        params.addParam("inventoryQuantity", inventoryQuantity);
        params.addParam("receiverId", receiverId);
        params.addParam("orderNo", orderNo);
        params.addParam("payType", payType);
        // Remark and meals are only sent when present.
        if (!TextUtils.isEmpty(remark)) {
            // The remark goes out under the key orderNoRemark.
            params.addParam("orderNoRemark", remark);
        }
        if (orderInfo != null) {
            // The meals list is added as one value, and an empty list is still sent because only
            // null is skipped.
            params.addParam("mealsList", orderInfo);
        }
        return ApiClient.create(AlipayAreaApi.class).placeOrder(params);
    }

    /**
     * Needs no fields beyond the action name.
     */
    public static Call<ApiResponse<List<AddressInfo>>> queryAddresses() {
        RequestParams params = RequestHelper.newRequest("QueryAddress");
        return ApiClient.create(AlipayAreaApi.class).queryAddress(params);
    }

    /**
     * Looks up the order by its number alone.
     */
    public static Call<ApiResponse<OrderInfo>> queryOrderDetail(String orderNo) {
        RequestParams params = RequestHelper.newRequest("QueryOrderDetail");
        params.addParam("orderNo", orderNo);
        return ApiClient.create(AlipayAreaApi.class).queryOrderDetail(params);
    }
}
