package app.mall.bindings;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.base.widget.PageHolder;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Holds the views of the send-out address form.
 */
public final class SendOutFormBinding {
    public final LinearLayout rootView;

    public final EditText addressInput;
    public final EditText nameInput;
    public final PageHolder pickerView;

    public final EditText phoneInput;
    public final TextView hintView;
    public final TextView titleView;

    public final SwitchMaterial switchView;

    /**
     * The argument order differs from the field order: root, title, name, phone, address, picker,
     * switch, hint. Mixing up the three EditTexts would still compile.
     */
    public SendOutFormBinding(LinearLayout rootView, TextView textView, EditText editText,
                              EditText editText2, EditText editText3, PageHolder areaSimplePicker,
                              SwitchMaterial switchMaterial, TextView textView2) {
        this.rootView = rootView;
        this.titleView = textView;
        this.nameInput = editText;
        this.phoneInput = editText2;
        this.addressInput = editText3;
        this.pickerView = areaSimplePicker;
        this.switchView = switchMaterial;
        this.hintView = textView2;
    }
}
