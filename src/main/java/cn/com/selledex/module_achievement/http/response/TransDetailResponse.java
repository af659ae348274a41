/*
 * Models a paged transaction-volume response. ApiData provides total, page, limit and a list of
 * TransDetailInfo rows, and this class adds transTotal. Each row carries mchtCd, mchtName,
 * serialNum and transAmt as Strings, stored unchanged.
 */
package cn.com.selledex.module_achievement.http.response;

import app.base.core.http.model.ApiData;

/**
 * 交易量详情
 */
public class TransDetailResponse extends ApiData<TransDetailResponse.TransDetailInfo> {

    /**
     * Held apart from the inherited total; nothing here sums the rows' transAmt values into it.
     */
    private String transTotal;

    public String getTransTotal() {
        return transTotal;
    }

    public void setTransTotal(String transTotal) {
        this.transTotal = transTotal;
    }

    @Override
    public String toString() {
        // Prints transTotal before the inherited paging fields and the list, and the list renders
        // each row through its own toString.
        return "TransDetailResponse{" +
                "transTotal='" + transTotal + '\'' +
                ", total='" + total + '\'' +
                ", page=" + page +
                ", limit=" + limit +
                ", list=" + list +
                '}';
    }

    /**
     * One row of the list. Amounts stay as text, so any sum over rows must parse transAmt first.
     */
    public static class TransDetailInfo{
        private String mchtCd;
        private String mchtName;
        private String serialNum;
        private String transAmt;

        public String getMchtCd() {
            return mchtCd;
        }

        public String getMchtName() {
            return mchtName;
        }

        public String getSerialNum() {
            return serialNum;
        }

        public String getTransAmt() {
            return transAmt;
        }

        public void setMchtCd(String mchtCd) {
            this.mchtCd = mchtCd;
        }

        public void setMchtName(String mchtName) {
            this.mchtName = mchtName;
        }

        public void setSerialNum(String serialNum) {
            this.serialNum = serialNum;
        }

        public void setTransAmt(String transAmt) {
            this.transAmt = transAmt;
        }

        @Override
        public String toString() {
            // Starts with serialNum, then mchtName, mchtCd and transAmt, which is not their
            // declaration order.
            return "TransDetailInfo{" +
                    "serialNum='" + serialNum + '\'' +
                    ", mchtName='" + mchtName + '\'' +
                    ", mchtCd='" + mchtCd + '\'' +
                    ", transAmt='" + transAmt + '\'' +
                    '}';
        }
    }
}
