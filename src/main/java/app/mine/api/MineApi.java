/*
 * Declares the Retrofit calls behind the mine module's screens, and every one POSTs a
 * RequestParams body to the same relative path "prep/entry". The path never varies, so the body
 * alone tells the server which operation to run; LogoutClickListener, for example, builds its body
 * with RequestHelper.buildParams("Logout"). Each method returns a Call that does nothing until it
 * is executed or enqueued, and its generic type fixes how the ApiResponse result is deserialized.
 * Callers hand the Call to MineFragment's sendRequest together with a ResultCallback, which then
 * inspects the response code and result.
 */
package app.mine.api;

import cn.com.selledex.lib_base.http.response.BankAreaResponse;
import cn.com.selledex.module_mine.http.response.AddressInfo;
import cn.com.selledex.module_mine.http.response.CargoWarnResponse;
import cn.com.selledex.module_mine.http.response.CashbackTaskProgressResponse;
import cn.com.selledex.module_mine.http.response.EarningsResponse;
import cn.com.selledex.module_mine.http.response.EarningsTotalResponse;
import cn.com.selledex.module_mine.http.response.MealInfo;
import cn.com.selledex.module_mine.http.response.MyBankCard;
import cn.com.selledex.module_mine.http.response.MyMerchantResponse;
import cn.com.selledex.module_mine.http.response.MyPolicyInfoNew;
import cn.com.selledex.module_mine.http.response.PolicyImgInfo;
import cn.com.selledex.module_mine.http.response.PromotionInfoResponse;
import cn.com.selledex.module_mine.http.response.UserRateInfo;
import cn.com.selledex.module_mine.http.response.VipRecordInfo;

import app.core.request.RequestParams;
import app.base.response.ApiResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface MineApi {

    /**
     * CargoWarnCallback reads this result: a non-null result shows the warning row with its end
     * date, and a null result hides the row.
     */
    @POST("prep/entry")
    Call<ApiResponse<CargoWarnResponse>> getCargoWarn(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<HashMap<String, String>>> getRateMap(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<List<MyBankCard>>> getBankCards(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<List<UserRateInfo>>> getUserRates(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<MyMerchantResponse>> getMyMerchant(@Body RequestParams params);

    /**
     * Same path and body shape as getRateMap; only the declared result type differs (Map rather
     * than HashMap), so the two can be used for different operations that each return string
     * pairs.
     */
    @POST("prep/entry")
    Call<ApiResponse<Map<String, String>>> getMapResult(@Body RequestParams params);

    /**
     * PunchCardCallback never reads the Object result; only the response code decides whether the
     * punch succeeded.
     */
    @POST("prep/entry")
    Call<ApiResponse<Object>> postPunchCard(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<EarningsTotalResponse>> getEarningsTotal(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<EarningsResponse>> getEarnings(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<List<VipRecordInfo>>> getVipRecords(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<List<AddressInfo>>> getAddressList(@Body RequestParams params);

    /**
     * Sent by LogoutClickListener, which ignores the result and checks only the code.
     */
    @POST("prep/entry")
    Call<ApiResponse<Object>> postLogout(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<CashbackTaskProgressResponse>> getCashbackProgress(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<List<MealInfo>>> getMealList(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<PolicyImgInfo>> getPolicyImg(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<String>> getText(@Body RequestParams params);

    /**
     * TwoLineTextCallback shows at most the first two strings of this list and ignores any further
     * entries.
     */
    @POST("prep/entry")
    Call<ApiResponse<List<String>>> getTipLines(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<List<MyPolicyInfoNew>>> getPolicyInfoList(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<PromotionInfoResponse>> getPromotion(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<List<Map<String, String>>>> getMapListResult(@Body RequestParams params);

    /** "6000" when the version sent is the latest, with no result. */
    @POST("prep/entry")
    Call<ApiResponse<BankAreaResponse>> getBankArea(@Body RequestParams params);
}
