/*
 * Models a page of the user's activated terminals as ApiData items, each holding a serial number
 * and an activation date kept as strings.
 */
package cn.com.selledex.module_home.http.response;

import app.base.core.http.model.ApiData;

/** One page of the user's activated terminals. */
public class ActivateListResponse extends ApiData<ActivateListResponse.ActivateInfo> {

    public static class ActivateInfo {

        private String serialNum;
        private String activateDate;

        public String getSerialNum() {
            return serialNum;
        }

        public String getActivateDate() {
            return activateDate;
        }
    }
}
