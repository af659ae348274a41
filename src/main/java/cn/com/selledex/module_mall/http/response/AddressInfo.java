/*
 * Holds one shipping address record as strings: the contact's name and mobile, the detailed
 * address, the province, city and county names with their ids, timestamps, account fields and a
 * default flag. Setters and getters pass values straight through without checks, and isDefault
 * turns the string flag into a boolean by exact match. The class is Serializable and every field
 * is a String, so the whole record goes through standard Java serialization.
 */
package cn.com.selledex.module_mall.http.response;

import android.text.TextUtils;

import java.io.Serializable;

public class AddressInfo implements Serializable {
    //唯一标识
    private String id;
    //收件人手机号
    private String contactMobile;
    //收件人姓名
    private String contactName;
    //详细地址
    private String detailedAddress;
    //是否默认   0否  1是
    private String defaultFlag;
    //创建时间
    private String dtCreate;
    //最后修改时间
    private String dtLastmod;
    //账号
    private String acctNo;
    //应用用户
    private String appUser;
    /**
     * No comment describes proCity; it is stored and printed like the other fields, and nothing
     * here derives it from, or checks it against, provinceId, city or county.
     */
    private String proCity;
    //省Id
    private String provinceId;
    //市
    private String city;
    //市Id
    private String cityId;
    //县
    private String county;
    //县ID
    private String countyId;

    public String getAcctNo() {
        return acctNo;
    }

    public String getAppUser() {
        return appUser;
    }

    public String getCity() {
        return city;
    }

    public String getCityId() {
        return cityId;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public String getContactName() {
        return contactName;
    }

    public String getCounty() {
        return county;
    }

    public String getCountyId() {
        return countyId;
    }

    /**
     * Returns the raw flag string; callers that need a yes/no answer should use isDefault, which
     * applies the 0/1 rule given on the field.
     */
    public String getDefaultFlag() {
        return defaultFlag;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public String getDtCreate() {
        return dtCreate;
    }

    public String getDtLastmod() {
        return dtLastmod;
    }

    public String getId() {
        return id;
    }

    public String getProCity() {
        return proCity;
    }

    public String getProvinceId() {
        return provinceId;
    }

    /**
     * TextUtils.equals treats two nulls as equal and otherwise compares the characters, so only
     * the exact string 1 gives true; null, 0, an empty string or a padded value such as " 1" all
     * give false.
     */
    public boolean isDefault() {
        return TextUtils.equals("1", defaultFlag);
    }

    public void setAcctNo(String acctNo) {
        this.acctNo = acctNo;
    }

    public void setAppUser(String appUser) {
        this.appUser = appUser;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setCountyId(String countyId) {
        this.countyId = countyId;
    }

    public void setDefaultFlag(String defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }

    public void setDtCreate(String dtCreate) {
        this.dtCreate = dtCreate;
    }

    public void setDtLastmod(String dtLastmod) {
        this.dtLastmod = dtLastmod;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProCity(String proCity) {
        this.proCity = proCity;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    @Override
    public String toString() {
        // Lists every field, starting with acctNo rather than id, and prints null for any unset
        // value.
        return "AddressInfo{" +
                "acctNo='" + acctNo + '\'' +
                ", appUser='" + appUser + '\'' +
                ", contactMobile='" + contactMobile + '\'' +
                ", contactName='" + contactName + '\'' +
                ", defaultFlag='" + defaultFlag + '\'' +
                ", detailedAddress='" + detailedAddress + '\'' +
                ", dtCreate='" + dtCreate + '\'' +
                ", dtLastmod='" + dtLastmod + '\'' +
                ", id='" + id + '\'' +
                ", proCity='" + proCity + '\'' +
                ", provinceId='" + provinceId + '\'' +
                ", city='" + city + '\'' +
                ", cityId='" + cityId + '\'' +
                ", county='" + county + '\'' +
                ", countyId='" + countyId + '\'' +
                '}';
    }
}
