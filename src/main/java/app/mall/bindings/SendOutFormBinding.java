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

    public final EditText detailAddressInput;
    public final EditText contactNameInput;
    public final PageHolder pickerView;

    public final EditText contactPhoneInput;
    public final TextView hintView;
    public final TextView titleView;

    public final SwitchMaterial defaultCheckBox;

    /**
     * The argument order differs from the field order: root, title, name, phone, address, picker,
     * switch, hint. Mixing up the three EditTexts would still compile.
     */
    public SendOutFormBinding(LinearLayout rootView, TextView textView, EditText editText,
                              EditText editText2, EditText editText3, PageHolder areaSimplePicker,
                              SwitchMaterial switchMaterial, TextView textView2) {
        this.rootView = rootView;
        this.titleView = textView;
        this.contactNameInput = editText;
        this.contactPhoneInput = editText2;
        this.detailAddressInput = editText3;
        this.pickerView = areaSimplePicker;
        this.defaultCheckBox = switchMaterial;
        this.hintView = textView2;
    }
}
