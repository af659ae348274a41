/*
 * Static factories that build a RequestParams for one named backend operation, add request keys
 * and hand it to a Retrofit service interface. The returned Call has not run yet; the caller must
 * execute or enqueue it. Many methods read the logged-in user's ids from ApiConfig.userInfo, which
 * must be populated before they are called. Queries go through typed UserApi methods whose
 * response type matches the screen's data. Several updates share AccountService.post and come back
 * as ApiResponse<Object>, so callers of those see only success or failure.
 */
package app.home.api;

import android.text.TextUtils;

import cn.com.selledex.module_home.http.response.AgentRateResponse;
import cn.com.selledex.module_home.http.response.AlipayAreaResponse;
import cn.com.selledex.module_home.http.response.PolicyTypeEntity;
import cn.com.selledex.module_home.http.response.PosBrandEntity;
import cn.com.selledex.module_home.http.response.QueryAgentsResponse;
import cn.com.selledex.module_home.http.response.QueryCommunicationResponse;
import cn.com.selledex.module_home.http.response.QueryPosResponse;
import cn.com.selledex.module_home.http.response.TermTypeInfo;

import app.common.ApiConfig;
import app.base.RequestHelper;
import app.common.net.ApiClient;
import app.common.api.service.AccountService;
import app.core.request.RequestParams;
import app.base.response.ApiResponse;
import app.home.service.UserApi;

import retrofit2.Call;

import java.util.HashMap;
import java.util.List;

public class HomeApi {

    /**
     * True for both null and an empty list, so callers need one check before reading any element.
     */
    public static <D> boolean isListEmpty(List<D> list) {
        return list == null || list.isEmpty();
    }

    /**
     * page and limit go out as decimal strings.
     */
    public static Call<ApiResponse<QueryAgentsResponse>> queryAgentListAllPage(int page, int limit, String agentNo, String realName, String accountOrRealName, String agentDirect, String attestationState, String startTime, String endTime, String signingStartTime, String signingEndTime) {
        RequestParams params = RequestHelper.create("QueryAgentListAllPage");

        // The operator is identified by account number here, while most other methods send the
        // user id.
        params.addParam("operateAcctNO", ApiConfig.userInfo.getAccountNo());
        params.addParam("page", page + "");
        params.addParam("limit", limit + "");

        // A filter is sent only when it is neither null nor "", so both leave the filter out. For
        // example, agentNo "" with realName "abc" sends realName alone.
        if (!TextUtils.isEmpty(agentNo)) params.addParam("agentNo", agentNo);
        if (!TextUtils.isEmpty(realName)) params.addParam("realName", realName);
        if (!TextUtils.isEmpty(accountOrRealName)) params.addParam("accountOrRealName", accountOrRealName);
        if (!TextUtils.isEmpty(agentDirect)) params.addParam("agentDirect", agentDirect);
        // The verification filter goes out under realNameFlag, not under the argument's name.
        if (!TextUtils.isEmpty(attestationState)) params.addParam("realNameFlag", attestationState);

        // The two date pairs use different keys: startTime and endTime become searchMinDate and
        // searchMaxDate, and the signing pair becomes searchAgentMinDate and searchAgentMaxDate.
        if (!TextUtils.isEmpty(startTime)) params.addParam("searchMinDate", startTime);
        if (!TextUtils.isEmpty(endTime)) params.addParam("searchMaxDate", endTime);

        if (!TextUtils.isEmpty(signingStartTime))
            params.addParam("searchAgentMinDate", signingStartTime);
        if (!TextUtils.isEmpty(signingEndTime))
            params.addParam("searchAgentMaxDate", signingEndTime);

        return ApiClient.create(UserApi.class).getAgentListPage(params);
    }


    /**
     * The user id is the only input, so the policy list is always the logged-in user's own.
     */
    public static Call<ApiResponse<List<PolicyTypeEntity>>> queryPolicyByUserId() {
        final RequestParams params = RequestHelper.create("QueryPolicyByUserId");
        params.addParam("userId", ApiConfig.userInfo.getUserId());

        return ApiClient.create(UserApi.class).getPolicyByUserId(params);
    }

    public static Call<ApiResponse<List<TermTypeInfo>>> queryPostType() {
        RequestParams params = RequestHelper.create("QueryPostType");
        params.addParam("userId", ApiConfig.userInfo.getUserId());
        return ApiClient.create(UserApi.class).getPostTypes(params);
    }

    public static Call<ApiResponse<List<PosBrandEntity>>> queryPosBrand(final String posBrand) {
        RequestParams params = RequestHelper.create("QueryPosBrand");
        // With no brand given, only the operation name is sent.
        if (!TextUtils.isEmpty(posBrand)) {
            params.addParam("posBrand", posBrand);
        }
        return ApiClient.create(UserApi.class).getPosBrands(params);
    }

    /**
     * page and limit are added as ints rather than strings. The agentNo argument is a filter; the
     * userId key itself is always the logged-in user.
     */
    public static Call<ApiResponse<AgentRateResponse>> queryAllRateByUserId(int page,
                                                                           int limit,
                                                                           String agentNo,
                                                                           String realName,
                                                                           String policyNo) {
        RequestParams params = RequestHelper.create("QueryAllRateByUserId");
        params.addParam("userId", ApiConfig.userInfo.getUserId());
        params.addParam("page", page);
        params.addParam("limit", limit);

        // The optional filters follow the same rule as the agent list: a null or empty value is
        // left out.
        if (!TextUtils.isEmpty(agentNo)) params.addParam("agentNo", agentNo);
        if (!TextUtils.isEmpty(realName)) params.addParam("realName", realName);
        if (!TextUtils.isEmpty(policyNo)) params.addParam("policyNo", policyNo);

        return ApiClient.create(UserApi.class).getAllRates(params);
    }

    public static Call<ApiResponse<AlipayAreaResponse>> queryAlipayArea(String version) {
        RequestParams params = RequestHelper.create("QueryAlipayArea");
        // The version is sent as given, with no empty check, unlike the optional filters above.
        params.addParam("areaVersion", version);
        return ApiClient.create(UserApi.class).getAlipayArea(params);
    }

    public static Call<ApiResponse<QueryPosResponse.PosInfoEntity>> queryPosById(String agentId) {
        RequestParams params = RequestHelper.create("QueryPosById");
        // The argument goes out as id, while the agentId key always holds the logged-in user's id.
        params.addParam("agentId", ApiConfig.userInfo.getUserId());
        params.addParam("id", agentId);
        return ApiClient.create(UserApi.class).getPosById(params);
    }

    public static Call<ApiResponse<Object>> setServFeeBatch(String ids, String servFee) {
        RequestParams params = RequestHelper.create("SetServFeeBatch");
        // The ids arrive as one string, so the caller decides how several ids are joined. No user
        // id is added.
        params.addParam("ids", ids);
        params.addParam("servFee", servFee);
        return ApiClient.create(AccountService.class).post(params);
    }

    public static Call<ApiResponse<Object>> setSnFreezeBatch(String idList, String cash) {
        RequestParams params = RequestHelper.create("SetSnFreezeBatch");
        // The freezing agent is always the logged-in user; freezeAmt takes the cash string
        // unchanged.
        params.addParam("agentId", ApiConfig.userInfo.getUserId());
        params.addParam("ids", idList);
        params.addParam("freezeAmt", cash);
        return ApiClient.create(AccountService.class).post(params);
    }

    public static Call<ApiResponse<Object>> updateSnConvert(String signNumberId, String state, String serialNo, String expressChannel, String expressNo, String channelName) {
        RequestParams params = RequestHelper.create("UpdateSNConvert");
        params.addParam("id", signNumberId);
        params.addParam("convertState", state);
        params.addParam("snNo", serialNo);
        // Both courier values are sent: expressChannel as expressType and channelName as
        // expressName.
        params.addParam("expressType", expressChannel);
        params.addParam("expressName", channelName);
        params.addParam("expressNo", expressNo);
        return ApiClient.create(AccountService.class).post(params);
    }

    public static Call<ApiResponse<List<QueryPosResponse.PosInfoEntity>>> queryPosByNum(String agentId, String start, String end, String zsFlag, Boolean isBind, String payType, String security) {

        RequestParams params = RequestHelper.create("QueryPosByNum");
        params.addParam("agentId", agentId);
        params.addParam("beginSerialNum", start);
        params.addParam("endSerialNum", end);
        params.addParam("zsFlag", "Y");

        // isBind has three states. Null leaves the key out, true sends "Y" and false sends "N".
        if (isBind != null) {
            params.addParam("isBind", isBind ? "Y" : "N");
        }

        // Deposit type and package are optional and go out as depositType and meals.
        if (!TextUtils.isEmpty(payType)) {
            params.addParam("depositType", payType);
        }

        if (!TextUtils.isEmpty(security)) {
            params.addParam("meals", security);
        }

        // no serial number filter is passed in, so posNum is never sent
        String serialNum = null;
        if (!TextUtils.isEmpty(serialNum)) {
            params.addParam("posNum", serialNum);
        }

        return ApiClient.create(UserApi.class).getPosByNum(params);
    }

    /** The agent's unbound terminals of the policy. */
    public static Call<ApiResponse<List<QueryPosResponse.PosInfoEntity>>> queryPosByPolicy(String agentId, String policyId) {
        // This reuses the QueryPosByNum operation and the same service method, but without a
        // serial range. It asks only for unbound terminals, with isBind fixed to "N", under one
        // policy.
        RequestParams params = RequestHelper.create("QueryPosByNum");
        params.addParam("agentId", agentId);
        params.addParam("isBind", "N");
        params.addParam("policyId", policyId);
        return ApiClient.create(UserApi.class).getPosByNum(params);
    }

    public static Call<ApiResponse<Object>> transferPos(String reAgentNo, String serialNum, String security) {
        RequestParams params = RequestHelper.create("TransferPos");
        // The receiving agent's id, not the current user's, fills agentId.
        params.addParam("agentId", reAgentNo);
        params.addParam("serialNum", serialNum);
        params.addParam("meals", security);
        return ApiClient.create(UserApi.class).transferPos(params);
    }

    public static Call<ApiResponse<Object>> backPos(String serialNum) {
        RequestParams params = RequestHelper.create("BackPos");
        // The return is always recorded against the logged-in user as agentId.
        params.addParam("agentId", ApiConfig.userInfo.getUserId());
        params.addParam("serialNum", serialNum);
        return ApiClient.create(AccountService.class).post(params);
    }

    public static Call<ApiResponse<QueryCommunicationResponse>> queryCommunication(String agentId, String begin, String end, String bind) {

        RequestParams params = RequestHelper.create("AppQueryCommunication");
        params.addParam("policy", agentId);
        // isBind is fixed to "N", so the query covers unbound terminals only, and bind is sent as
        // posNum.
        params.addParam("isBind", "N");
        params.addParam("serialNumBegin", begin);
        params.addParam("serialNumEnd", end);
        params.addParam("posNum", bind);

        return ApiClient.create(UserApi.class).getCommunication(params);
    }

    public static Call<ApiResponse<List<PolicyTypeEntity>>> queryCanChangePolicy(String policyNo) {
        RequestParams params = RequestHelper.create("AppQueryCanChangePolicy");
        // Only the policy number is sent. The reply lists the policy types it may be changed to.
        params.addParam("policy", policyNo);

        return ApiClient.create(UserApi.class).canChangePolicy(params);
    }

    public static Call<ApiResponse<Object>> changePolicyByNum(String reAgentNo, String begin, String end, String originalPolicy) {
        RequestParams params = RequestHelper.create("ChangePolicyByNum");
        params.addParam("policy", reAgentNo);
        params.addParam("serialNumBegin", begin);
        params.addParam("serialNumEnd", end);
        // Changing a policy for a serial range also fixes isBind to "N" and sends the previous
        // policy as oldPolicy.
        params.addParam("isBind", "N");
        params.addParam("oldPolicy", originalPolicy);

        return ApiClient.create(AccountService.class).post(params);
    }

    public static Call<ApiResponse<Object>> changeCommunication(String policy, String begin, String end, String id) {
        RequestParams params = RequestHelper.create("AppChangeCommunication");
        params.addParam("communicationType", policy);
        params.addParam("serialNumBegin", begin);
        params.addParam("serialNumEnd", end);
        params.addParam("policy", id);

        return ApiClient.create(AccountService.class).post(params);
    }

    public static Call<ApiResponse<HashMap<String, String>>> queryChangePolicy(String id, String begin, String end, String serialNum, String isBind) {
        // Unlike the other range methods, isBind is passed through from the caller. The reply is a
        // plain string map, not a typed entity.
        RequestParams params = RequestHelper.create("AppQueryChangePolicy");
        params.addParam("policy", id);
        params.addParam("isBind", isBind);
        params.addParam("serialNumBegin", begin);
        params.addParam("serialNumEnd", end);
        params.addParam("posNum", serialNum);

        return ApiClient.create(UserApi.class).queryChangePolicy(params);
    }
}
