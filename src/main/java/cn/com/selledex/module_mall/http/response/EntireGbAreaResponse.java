/*
 * Models the nationwide province, city and county tree, with a total count, a count and a version
 * string. dataList holds Province nodes, each Province keeps its City list in sonList, and each
 * City keeps its Area list in sonList, giving index-aligned levels for a picker. Every node type
 * implements IPickerViewData by returning its name. The shape matches the Alipay area tree
 * response except that Province here has no pcode field.
 */
package cn.com.selledex.module_mall.http.response;

import java.util.List;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 全国 省/市/县 地址
 */
public class EntireGbAreaResponse {

    /**
     * totalNum and num are kept as received and never checked against the size of dataList.
     */
    private int totalNum;
    private int num;
    private String version;
    /**
     * Null until set, so getDataList can return null and callers walking the tree have to check
     * that first.
     */
    private List<Province> dataList;

    public List<Province> getDataList() {
        return dataList;
    }

    public int getNum() {
        return num;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public String getVersion() {
        return version;
    }

    public void setDataList(List<Province> dataList) {
        this.dataList = dataList;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // Nested toString calls print every province, city and area, so logging a full response
        // produces text in proportion to the whole tree.
        return "EntireGbAreaResponse{" +
                "totalNum=" + totalNum +
                ", num=" + num +
                ", version='" + version + '\'' +
                ", dataList=" + dataList +
                '}';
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

        /**
         * The picker text is the name alone; the code is never displayed, and a missing name gives
         * null text.
         */
        @Override
        public String getPickerViewText() {
            return name;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "Area{" +
                    "code='" + code + '\'' +
                    ", name='" + name + '\'' +
                    '}';
        }
    }

    /**
     * 市
     */
    public static class City implements IPickerViewData {

        private String code;
        private String name;
        /**
         * Areas under this city; null until setSonList runs.
         */
        private List<Area> sonList;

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

        public List<Area> getSonList() {
            return sonList;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSonList(List<Area> sonList) {
            this.sonList = sonList;
        }

        @Override
        public String toString() {
            return "City{" +
                    "code='" + code + '\'' +
                    ", name='" + name + '\'' +
                    ", sonList=" + sonList +
                    '}';
        }
    }

    /**
     * 省
     */
    public static class Province implements IPickerViewData {

        private String code;
        private String name;
        /**
         * Cities under this province, null until set; each City carries its own Area list.
         */
        private List<City> sonList;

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

        public List<City> getSonList() {
            return sonList;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSonList(List<City> sonList) {
            this.sonList = sonList;
        }

        @Override
        public String toString() {
            // Prints code, name and then the city list, and each city prints its own areas.
            return "Province{" +
                    "code='" + code + '\'' +
                    ", name='" + name + '\'' +
                    ", sonList=" + sonList +
                    '}';
        }
    }
}
