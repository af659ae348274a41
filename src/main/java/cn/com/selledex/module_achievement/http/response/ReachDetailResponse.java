/*
 * Models a paged reach-detail response. ApiData supplies total, page, limit and a list of
 * ReachInfo rows, and this class adds four String summary values. Each ReachInfo pairs a serialNum
 * with a reachAmt, both kept exactly as given.
 */
package cn.com.selledex.module_achievement.http.response;

import app.base.core.http.model.ApiData;

/**
 *达标详情
 */
public class ReachDetailResponse extends ApiData<ReachDetailResponse.ReachInfo> {

    /**
     * nowReachCount, nowReachTotal, reachCount and reachTotal are four separate values; none of
     * them is derived from another here.
     */
    private String nowReachCount;
    private String nowReachTotal;
    private String reachCount;
    private String reachTotal;

    public String getNowReachCount() {
        return nowReachCount;
    }

    public String getNowReachTotal() {
        return nowReachTotal;
    }

    public String getReachCount() {
        return reachCount;
    }

    public String getReachTotal() {
        return reachTotal;
    }

    public void setNowReachCount(String nowReachCount) {
        this.nowReachCount = nowReachCount;
    }

    public void setNowReachTotal(String nowReachTotal) {
        this.nowReachTotal = nowReachTotal;
    }

    public void setReachCount(String reachCount) {
        this.reachCount = reachCount;
    }

    public void setReachTotal(String reachTotal) {
        this.reachTotal = reachTotal;
    }

    @Override
    public String toString() {
        // Of the four summary fields, only nowReachTotal is printed; nowReachCount, reachCount and
        // reachTotal do not appear in the output.
        return "ReachDetailResponse{" +
                "nowReachTotal='" + nowReachTotal + '\'' +
                ", total='" + total + '\'' +
                ", page=" + page +
                ", limit=" + limit +
                ", list=" + list +
                '}';
    }

    /**
     * Static nested row type, so a row can be built without an enclosing response instance.
     */
    public static class ReachInfo {
        private String reachAmt;
        private String serialNum;

        public String getReachAmt() {
            return reachAmt;
        }

        public String getSerialNum() {
            return serialNum;
        }

        public void setReachAmt(String reachAmt) {
            this.reachAmt = reachAmt;
        }

        public void setSerialNum(String serialNum) {
            this.serialNum = serialNum;
        }

        @Override
        public String toString() {
            return "ReachInfo{" +
                    "reachAmt='" + reachAmt + '\'' +
                    ", serialNum='" + serialNum + '\'' +
                    '}';
        }
    }
}
