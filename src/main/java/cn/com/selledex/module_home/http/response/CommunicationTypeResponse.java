/*
 * The outer class has no fields and serves only to hold the nested CommunicationType. A
 * CommunicationType pairs a type code with a description. Its picker text is the description, so a
 * picker shows the wording while the code stays available.
 */
package cn.com.selledex.module_home.http.response;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 流量费收取方式
 */
public class CommunicationTypeResponse {

    /**
     * One way of charging the communication fee; the picker shows its description.
     */
    public static class CommunicationType implements IPickerViewData {

        /**
         * The code of the chosen way. communicationDesc is the text shown for it.
         */
        private String communicationType;
        private String communicationDesc;

        public String getCommunicationType() {
            return communicationType;
        }

        public String getCommunicationDesc() {
            return communicationDesc;
        }

        @Override
        public String getPickerViewText() {
            return communicationDesc;
        }
    }
}
