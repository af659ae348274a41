package cn.com.selledex.module_home.http.response;

import app.base.core.http.model.ApiData;

/**
 * 下级服务商费率，分页
 */
public class AgentRateResponse extends ApiData<AgentRateResponse.RateInfo> {

    /**
     * One agent's rates under one policy.
     */
    public static class RateInfo {

        private String policyNo;

        public String getPolicyNo() {
            return policyNo;
        }
    }
}
