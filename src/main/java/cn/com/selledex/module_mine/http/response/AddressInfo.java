package cn.com.selledex.module_mine.http.response;

/**
 * 收货地址; the mine screen only counts the list, so no field is read here.
 */
public class AddressInfo {
}
