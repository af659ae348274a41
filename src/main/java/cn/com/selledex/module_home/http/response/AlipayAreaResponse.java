/*
 * Models a three-level tree of provinces, their cities and the cities' areas, each level with a
 * code and a name. Every level implements IPickerViewData by returning its name, so a picker shows
 * names while the codes stay available for sending. version travels with the data, and
 * AggCardApplyActivity sends the stored version with its next area query.
 */
package cn.com.selledex.module_home.http.response;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 支付宝【省/市/县】地址，经营地区选择用
 */
public class AlipayAreaResponse {

    /**
     * Sent back by AggCardApplyActivity in place of "0" once a response has been kept.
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
         * A province's cities. Each city in turn holds its areas, which closes the tree at three
         * levels.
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
        /**
         * A city's areas, the last level. Area has no child list.
         */
        private List<Area> sonList;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public List<Area> getSonList() {
            return sonList;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }
    }

    /**
     * 区
     */
    public static class Area implements IPickerViewData {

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
