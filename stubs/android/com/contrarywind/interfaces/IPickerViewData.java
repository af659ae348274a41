/* Stand-in for Android-PickerView 4.x wheelview (com.contrarywind.interfaces): only the members this app calls. */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
