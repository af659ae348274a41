/*
 * Terminal package with an id and a mealName, the text an options picker shows for it.
 */
package cn.com.selledex.module_home.http.response;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 终端套餐
 */
public class PosMealsInfo implements IPickerViewData {

    private String id;
    private String mealName;

    public String getId() {
        return id;
    }

    public String getMealName() {
        return mealName;
    }

    @Override
    public String getPickerViewText() {
        return mealName;
    }
}
