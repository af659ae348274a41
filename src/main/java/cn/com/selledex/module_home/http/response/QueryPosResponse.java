/*
 * Wrapper for terminal query results whose only member is PosInfoEntity; each entity pairs server
 * fields, kept as strings, with a local checked flag.
 */
package cn.com.selledex.module_home.http.response;

/**
 * 终端查询
 */
public class QueryPosResponse {

    /**
     * One terminal. checked is the row's selection state in a pick list.
     */
    public static class PosInfoEntity {

        private String serialNum;
        // 秒到服务费
        private String snServFee;
        // 冻结金额
        private String freezeAmt;
        /**
         * Java default false until setChecked is called.
         */
        private boolean checked;

        public String getSerialNum() {
            return serialNum;
        }

        public String getSnServFee() {
            return snServFee;
        }

        public String getFreezeAmt() {
            return freezeAmt;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
