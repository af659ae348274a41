/*
 * Carries one page of point records together with a total point figure. It extends ApiData typed
 * with PointOrder, so the inherited list holds PointOrder entries, and the paging fields total,
 * page and limit come from ApiData. PointOrder keeps every value, including the point amount, as a
 * string that this code never parses.
 */
package cn.com.selledex.module_mall.http.response;

import app.base.core.http.model.ApiData;

public class MyPointResponse extends ApiData<MyPointResponse.PointOrder> {

    /**
     * Kept as a string and never converted here; a caller that needs arithmetic must parse it and
     * handle a null or non-numeric value.
     */
    private String totalPoint;

    public String getTotalPoint() {
        return totalPoint;
    }
    public void setTotalPoint(String totalPoint) {
        this.totalPoint = totalPoint;
    }

    @Override
    public String toString() {
        // Reads total, page, limit and list straight from the ApiData superclass, so those fields
        // must stay visible to subclasses for this to compile.
        return "MyPointResponse{" +
                "totalPoint='" + totalPoint + '\'' +
                ", total='" + total + '\'' +
                ", page=" + page +
                ", limit=" + limit +
                ", list=" + list +
                '}';
    }

    /**
     * One point record. The amount, time, service id and type are all strings, copied in and out
     * unchanged by the accessors.
     */
    public static class PointOrder {
        public String getCreateTime() {
            return createTime;
        }
        public String getPoint() {
            return point;
        }
        public String getServiceId() {
            return serviceId;
        }
        public String getType() {
            return type;
        }
        public String getTypeNo() {
            return typeNo;
        }


        private String createTime;
        private String point;
        private String serviceId;
        private String type;
        private String typeNo;

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
        public void setPoint(String point) {
            this.point = point;
        }
        public void setServiceId(String serviceId) {
            this.serviceId = serviceId;
        }
        public void setType(String type) {
            this.type = type;
        }
        public void setTypeNo(String typeNo) {
            this.typeNo = typeNo;
        }

        @Override
        public String toString() {
            // Prints all five fields, with typeNo first, so a null field shows up as the text null
            // inside its quotes.
            return "PointOrder{" +
                    "typeNo='" + typeNo + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", serviceId='" + serviceId + '\'' +
                    ", type='" + type + '\'' +
                    ", point='" + point + '\'' +
                    '}';
        }
    }
}
