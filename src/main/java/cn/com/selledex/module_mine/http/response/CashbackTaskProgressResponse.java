/*
 * Holds the cash-back task's progress: whether it already failed or completed, and one LevelInfo
 * per level. Each LevelInfo tells whether its level was reached, whether it is the current month,
 * and its transaction total.
 */
package cn.com.selledex.module_mine.http.response;

import java.util.List;

/**
 * 返现任务进度：每级一条
 */
public class CashbackTaskProgressResponse {

    private boolean fail;
    private boolean completed;
    private List<LevelInfo> dataList;

    public boolean alreadyFail() {
        return fail;
    }

    public boolean alreadyCompleted() {
        return completed;
    }

    /**
     * Returns the field as set, with no empty-list fallback.
     */
    public List<LevelInfo> getDataList() {
        return dataList;
    }

    /**
     * One level (one month); totalTransAmt is a decimal string in yuan.
     */
    public static class LevelInfo {

        private boolean reached;
        private boolean currentMonth;
        private String totalTransAmt;

        public boolean reached() {
            return reached;
        }

        public boolean isCurrentMonth() {
            return currentMonth;
        }

        public String getTotalTransAmt() {
            return totalTransAmt;
        }
    }
}
