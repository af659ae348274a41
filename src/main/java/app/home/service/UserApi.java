/*
 * Declares the home module's server calls as a Retrofit interface. Every method posts a
 * RequestParams body to the same relative path and differs only in the type the reply body is
 * converted to. Because the path never varies, the path alone cannot tell the queries apart. Each
 * method returns an unstarted Call: nothing is sent until the caller executes or enqueues it, and
 * a Call runs at most once.
 */
package app.home.service;

import cn.com.selledex.module_home.http.response.ActivateListResponse;
import cn.com.selledex.module_home.http.response.AgentRateResponse;
import cn.com.selledex.module_home.http.response.AlipayAreaResponse;
import cn.com.selledex.module_home.http.response.CargoWarnResponse;
import cn.com.selledex.module_home.http.response.PolicyLevelDetailResponse;
import cn.com.selledex.module_home.http.response.PolicyTypeEntity;
import cn.com.selledex.module_home.http.response.PosBrandEntity;
import cn.com.selledex.module_home.http.response.PosMealsInfo;
import cn.com.selledex.module_home.http.response.QueryAgentsResponse;
import cn.com.selledex.module_home.http.response.QueryCommunicationResponse;
import cn.com.selledex.module_home.http.response.QueryHomeMenuResponse;
import cn.com.selledex.module_home.http.response.QueryPosResponse;
import cn.com.selledex.module_home.http.response.TermChargeDetailsInfo;
import cn.com.selledex.module_home.http.response.TermFeeInfo;
import cn.com.selledex.module_home.http.response.TermTypeInfo;

import app.base.response.ApiResponse;
import app.core.request.RequestParams;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import java.util.HashMap;
import java.util.List;

/**
 * The home module's queries; each posts its params to prep/entry and parses its own result type.
 */
public interface UserApi {

    /**
     * Returns one QueryAgentsResponse object rather than a list, unlike the policy and type
     * queries below.
     */
    @POST("prep/entry")
    Call<ApiResponse<QueryAgentsResponse>> getAgentListPage(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<List<PolicyTypeEntity>>> getPolicyByUserId(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<List<TermTypeInfo>>> getPostTypes(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<List<PosBrandEntity>>> getPosBrands(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<AgentRateResponse>> getAllRates(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<AlipayAreaResponse>> getAlipayArea(@Body RequestParams params);

    /**
     * Returns a single terminal entity, while getPosByNum below returns a list of the same type.
     */
    @POST("prep/entry")
    Call<ApiResponse<QueryPosResponse.PosInfoEntity>> getPosById(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<List<QueryPosResponse.PosInfoEntity>>> getPosByNum(@Body RequestParams params);

    /**
     * The reply payload is typed as Object, so callers use only the code and message, as
     * PosSetCallback does.
     */
    @POST("prep/entry")
    Call<ApiResponse<Object>> transferPos(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<QueryCommunicationResponse>> getCommunication(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<List<PolicyTypeEntity>>> canChangePolicy(@Body RequestParams params);

    /**
     * The reply is a flat map from string keys to string values rather than a typed entity.
     * queryAppHomeStat below has the same shape.
     */
    @POST("prep/entry")
    Call<ApiResponse<HashMap<String, String>>> queryChangePolicy(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<List<QueryPosResponse.PosInfoEntity>>> queryAppPosByNum(@Body RequestParams params);

    /**
     * List<PosBrandEntity> is the element type PosNameQueryCallback expects in its reply.
     */
    @POST("prep/entry")
    Call<ApiResponse<List<PosBrandEntity>>> queryPosName(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<QueryHomeMenuResponse>> queryHomePageMenus(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<HashMap<String, String>>> queryAppHomeStat(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<CargoWarnResponse>> cargoWarn(@Body RequestParams params);

    /**
     * PosMealsInfo is the element type the meal picker lists.
     */
    @POST("prep/entry")
    Call<ApiResponse<List<PosMealsInfo>>> queryPosMeals(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<List<TermFeeInfo>>> queryBroPolicy(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<PolicyLevelDetailResponse>> queryPolicyLevel(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<List<TermChargeDetailsInfo>>> queryConvertRecord(@Body RequestParams params);

    /**
     * Returns one record of the type that queryConvertRecord returns as a list.
     */
    @POST("prep/entry")
    Call<ApiResponse<TermChargeDetailsInfo>> queryConvertDetail(@Body RequestParams params);

    @POST("prep/entry")
    Call<ApiResponse<ActivateListResponse>> queryActivateList(@Body RequestParams params);
}
