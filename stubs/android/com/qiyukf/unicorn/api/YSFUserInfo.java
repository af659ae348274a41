/* Stand-in for Qiyu Unicorn (com.qiyukf.unicorn.api): only the members this app calls. */
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    public String data;
}
