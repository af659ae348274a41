/*
 * Models the paged recent-learning history: each entry is a date string with that day's courses as
 * CourseInfo objects.
 */
package cn.com.selledex.module_study.http.response;

import app.base.core.http.model.ApiData;

import java.util.List;

/**
 * 最近学习，分页；每条是一天
 */
public class RecentLearnResponse extends ApiData<RecentLearnResponse.RecentLearnInfo> {

    /**
     * The courses watched on one date.
     */
    public static class RecentLearnInfo {

        private String date;
        private List<CourseResponse.CourseInfo> posCourseHisVoList;

        public String getDate() {
            return date;
        }

        /**
         * Unlike getPicList, returns the field as set, with no empty-list fallback.
         */
        public List<CourseResponse.CourseInfo> getPosCourseHisVoList() {
            return posCourseHisVoList;
        }
    }
}
