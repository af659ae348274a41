/*
 * Carries up to three advertising image addresses as plain strings, each set and read on its own.
 * Nothing here checks that a value is present or is a well-formed address, so any of the three may
 * be null.
 */
package cn.com.selledex.module_mall.http.response;

/**
 * 广告
 */
public class AdResponse {
    // 广告地址
    private String advertisingUrl1;
    private String advertisingUrl2;
    private String advertisingUrl3;

    public String getAdvertisingUrl1() {
        return advertisingUrl1;
    }

    public String getAdvertisingUrl2() {
        return advertisingUrl2;
    }

    public String getAdvertisingUrl3() {
        return advertisingUrl3;
    }

    public void setAdvertisingUrl1(String advertisingUrl1) {
        this.advertisingUrl1 = advertisingUrl1;
    }

    public void setAdvertisingUrl2(String advertisingUrl2) {
        this.advertisingUrl2 = advertisingUrl2;
    }

    public void setAdvertisingUrl3(String advertisingUrl3) {
        this.advertisingUrl3 = advertisingUrl3;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, so an unset slot shows up as null in logs.
        return "AdResponse{" +
                "advertisingUrl1='" + advertisingUrl1 + '\'' +
                ", advertisingUrl2='" + advertisingUrl2 + '\'' +
                ", advertisingUrl3='" + advertisingUrl3 + '\'' +
                '}';
    }
}
