/*
 * Response whose ApiData type argument is AgentInfoEntity; each entity holds an agent's ids and
 * name, plus a real-name flag that alreadyRealName turns into a boolean.
 */
package cn.com.selledex.module_home.http.response;

import android.text.TextUtils;

import app.base.core.http.model.ApiData;

/**
 * 下级服务商列表，分页
 */
public class QueryAgentsResponse extends ApiData<QueryAgentsResponse.AgentInfoEntity> {

    /**
     * One agent; accountNo is the agent's phone number.
     */
    public static class AgentInfoEntity {

        private String userId;
        private String accountNo;
        private String realName;
        // 实名认证  Y已认证
        private String realNameFlag;

        public String getUserId() {
            return userId;
        }

        public String getAccountNo() {
            return accountNo;
        }

        public String getRealName() {
            return realName;
        }

        public boolean alreadyRealName() {
            // Only the exact string "Y" counts; null, lowercase "y" or any other flag gives false.
            return TextUtils.equals("Y", realNameFlag);
        }
    }
}
