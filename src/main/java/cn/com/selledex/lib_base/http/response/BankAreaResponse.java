/*
 * Response shape for the province and city list: a version string and a two-level list of
 * provinces, each holding its cities. Both levels can be used directly as picker entries, since
 * each returns its name as the picker text.
 */
package cn.com.selledex.lib_base.http.response;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 开户行【省/市】地址
 */
public class BankAreaResponse {

    /**
     * Private fields with no setters; the getters return the stored values, lists included.
     */
    private String version;
    private List<Province> dataList;

    public String getVersion() {
        return version;
    }

    public List<Province> getDataList() {
        return dataList;
    }

    /**
     * 省
     */
    public static class Province implements IPickerViewData {

        private String code;
        private String name;
        /**
         * Null if the response leaves it out, since nothing here fills it.
         */
        private List<City> sonList;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public List<City> getSonList() {
            return sonList;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }
    }

    /**
     * 市
     */
    public static class City implements IPickerViewData {

        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
