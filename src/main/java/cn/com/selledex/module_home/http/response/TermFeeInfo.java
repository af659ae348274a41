/*
 * Picker entry shown by dicName, whose code getDicCode returns once an entry is chosen.
 */
package cn.com.selledex.module_home.http.response;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 可切换的终端费率
 */
public class TermFeeInfo implements IPickerViewData {

    private String dicCode;
    private String dicName;

    public String getDicCode() {
        return dicCode;
    }

    @Override
    public String getPickerViewText() {
        return dicName;
    }
}
