/*
 * Carries two string lists for a chart, data and time. The fields are public and also have
 * accessors, and nothing checks that the two lists have the same length.
 */
package cn.com.selledex.module_achievement.http.response;

import java.util.List;

/**
 * @Description 图表数据
 */

public class ChartsInfo {

    public List<String> data;
    public List<String> time;

    public List<String> getData() {
        return data;
    }

    public List<String> getTime() {
        return time;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    public void setTime(List<String> time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "ChartsInfo{" +
                "data=" + data +
                ", time=" + time +
                '}';
    }
}
