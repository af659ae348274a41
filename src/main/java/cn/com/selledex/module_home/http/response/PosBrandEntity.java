/*
 * One brand or model as a code and a display name; options pickers list it by name while callers
 * keep the code.
 */
package cn.com.selledex.module_home.http.response;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 终端品牌或型号
 */
public class PosBrandEntity implements IPickerViewData {

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
