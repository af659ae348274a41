/*
 * One member record; the record list shows remark as the name and createTime as the value.
 */
package cn.com.selledex.module_mine.http.response;

/**
 * 会员记录
 */
public class VipRecordInfo {

    private String remark;
    private String createTime;

    public String getRemark() {
        return remark;
    }

    public String getCreateTime() {
        return createTime;
    }
}
