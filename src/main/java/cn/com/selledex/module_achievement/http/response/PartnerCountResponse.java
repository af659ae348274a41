/*
 * Models a paged partner-statistics response. The paging fields total, page and limit, and the
 * list of PartnerInfo rows, come from ApiData; this class adds one teamName. Each row is a
 * PartnerInfo holding nine String fields that are stored as given. toString prints the
 * response-level fields and then the list, whose own toString renders each row through
 * PartnerInfo.toString.
 */
package cn.com.selledex.module_achievement.http.response;

import app.base.core.http.model.ApiData;

/**
 * 合伙人统计
 */
public class PartnerCountResponse extends ApiData<PartnerCountResponse.PartnerInfo> {

    /**
     * Team name for the whole response. It is separate from the teamName on each PartnerInfo, and
     * nothing here keeps the two equal.
     */
    private String teamName;

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    @Override
    public String toString() {
        // Reads total, page, limit and list directly, so it depends on those ApiData fields being
        // visible to subclasses.
        return "PartnerCountResponse{" +
                "teamName='" + teamName + '\'' +
                ", total='" + total + '\'' +
                ", page=" + page +
                ", limit=" + limit +
                ", list=" + list +
                '}';
    }

    /**
     * Declared static, so a row can be created without an enclosing PartnerCountResponse instance.
     */
    public static class PartnerInfo {
        private String accountNo;
        /**
         * createAt is kept as text; this class does no date parsing or format check.
         */
        private String createAt;
        private String dayActivate;
        private String level;
        private String monthActivate;
        private String monthTrans;
        private String realName;
        private String sysName;
        private String teamName;

        public String getAccountNo() {
            return accountNo;
        }

        public String getCreateAt() {
            return createAt;
        }

        public String getDayActivate() {
            return dayActivate;
        }

        public String getLevel() {
            return level;
        }

        public String getMonthActivate() {
            return monthActivate;
        }

        public String getMonthTrans() {
            return monthTrans;
        }

        public String getRealName() {
            return realName;
        }

        public String getSysName() {
            return sysName;
        }

        public String getTeamName() {
            return teamName;
        }

        public void setAccountNo(String accountNo) {
            this.accountNo = accountNo;
        }

        public void setCreateAt(String createAt) {
            this.createAt = createAt;
        }

        public void setDayActivate(String dayActivate) {
            this.dayActivate = dayActivate;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setMonthActivate(String monthActivate) {
            this.monthActivate = monthActivate;
        }

        public void setMonthTrans(String monthTrans) {
            this.monthTrans = monthTrans;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setSysName(String sysName) {
            this.sysName = sysName;
        }

        public void setTeamName(String teamName) {
            this.teamName = teamName;
        }

        @Override
        public String toString() {
            // Starts with teamName and level instead of following declaration order; all nine
            // fields are printed in single quotes.
            return "PartnerInfo{" +
                    "teamName='" + teamName + '\'' +
                    ", level='" + level + '\'' +
                    ", createAt='" + createAt + '\'' +
                    ", realName='" + realName + '\'' +
                    ", accountNo='" + accountNo + '\'' +
                    ", sysName='" + sysName + '\'' +
                    ", dayActivate='" + dayActivate + '\'' +
                    ", monthActivate='" + monthActivate + '\'' +
                    ", monthTrans='" + monthTrans + '\'' +
                    '}';
        }
    }
}
