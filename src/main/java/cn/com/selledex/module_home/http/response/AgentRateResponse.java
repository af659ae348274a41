/*
 * Models a page of RateInfo items through ApiData. Each item names a policy and carries four rates
 * kept as strings. ShowAgentRateActivity prints these rates with a percent sign appended.
 */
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

        /**
         * Not shown in the rate list, which displays only policyName and the four rates.
         */
        private String policyNo;
        private String policyName;
        /**
         * Kept as text as received, with no numeric parsing, so the value is displayed exactly as
         * sent.
         */
        private String cashRate;
        private String communicationRate;
        private String activateReachRate;
        private String transReachRate;

        public String getPolicyNo() {
            return policyNo;
        }

        public String getPolicyName() {
            return policyName;
        }

        public String getCashRate() {
            return cashRate;
        }

        public String getCommunicationRate() {
            return communicationRate;
        }

        public String getActivateReachRate() {
            return activateReachRate;
        }

        public String getTransReachRate() {
            return transReachRate;
        }
    }
}
