/*
 * Plain holder filled from a response; notBind is an int, so it reads 0 unless the response sets
 * it, and the list reuses CommunicationTypeResponse's CommunicationType items.
 */
package cn.com.selledex.module_home.http.response;

import java.util.List;

/**
 * 流量费设置查询：未绑定终端数和可选的收取方式
 */
public class QueryCommunicationResponse {

    private int notBind;
    private List<CommunicationTypeResponse.CommunicationType> communicationList;

    public int getNotBind() {
        return notBind;
    }

    public List<CommunicationTypeResponse.CommunicationType> getCommunicationList() {
        return communicationList;
    }
}
