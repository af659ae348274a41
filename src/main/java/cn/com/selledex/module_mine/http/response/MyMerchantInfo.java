/*
 * One merchant: its code, business name, a flag and whether it is bound. The merchant list shows
 * the name, the code and the bound state.
 */
package cn.com.selledex.module_mine.http.response;

/**
 * 我的商户
 */
public class MyMerchantInfo {

    private String mchtCd;
    private String nameBusi;
    private String xwFlag;
    private boolean binding;

    public String getMchtCd() {
        return mchtCd;
    }

    public String getNameBusi() {
        return nameBusi;
    }

    public String getXwFlag() {
        return xwFlag;
    }

    public boolean isBinding() {
        return binding;
    }
}
