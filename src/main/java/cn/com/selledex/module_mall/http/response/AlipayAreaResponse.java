/*
 * Models a province, city and county tree that arrives with a total count, a count and a version
 * string. The top-level list holds Province objects, each Province holds its City list in sonList,
 * and each City holds its Area list in sonList, so a picker can walk the levels by index. All
 * three node types implement IPickerViewData and give their name to the picker as display text.
 */
package cn.com.selledex.module_mall.http.response;

import java.util.List;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 支付宝【省/市/县】地址
 */
public class AlipayAreaResponse {

    /**
     * totalNum and num are stored as received; nothing here compares them with each other or with
     * the size of dataList.
     */
    private int totalNum;
    private int num;
    private String version;
    /**
     * Stays null until setDataList is called, so getDataList can return null for an unfilled
     * response.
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
        // Printing dataList calls each Province toString, which prints its cities and in turn
        // their areas, so the output covers the whole tree and grows with it.
        return "AlipayAreaResponse{" +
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
         * The picker shows name directly; a node without a name gives null text, and code is never
         * shown.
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
         * Child areas of this city; this is null if never set, so code that walks from city to
         * area has to check for it.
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
         * Province is the only level with pcode; it is stored and printed but no method here reads
         * it.
         */
        private String pcode;
        private List<City> sonList;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getPcode() {
            return pcode;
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

        public void setPcode(String pcode) {
            this.pcode = pcode;
        }

        public void setSonList(List<City> sonList) {
            this.sonList = sonList;
        }

        @Override
        public String toString() {
            // Prints pcode before name, an order that differs from the field declarations.
            return "Province{" +
                    "code='" + code + '\'' +
                    ", pcode='" + pcode + '\'' +
                    ", name='" + name + '\'' +
                    ", sonList=" + sonList +
                    '}';
        }
    }
}
