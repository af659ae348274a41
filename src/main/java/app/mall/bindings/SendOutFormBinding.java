/*
 * Holds the views of a contact and address form so a screen can read its inputs, picker and
 * default switch without repeated lookups.
 */
package app.mall.bindings;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.base.widget.PageHolder;

import com.google.android.material.switchmaterial.SwitchMaterial;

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
     * Arguments run title, name, phone, detail address, picker, switch, then hint, which differs
     * from the field order; the three EditTexts share a type, so passing them in swapped places
     * compiles and silently mixes up the inputs.
     */
    public SendOutFormBinding(LinearLayout rootView, TextView titleView, EditText contactNameInput,
                              EditText contactPhoneInput, EditText detailAddressInput, PageHolder pickerView,
                              SwitchMaterial defaultCheckBox, TextView hintView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.contactNameInput = contactNameInput;
        this.contactPhoneInput = contactPhoneInput;
        this.detailAddressInput = detailAddressInput;
        this.pickerView = pickerView;
        this.defaultCheckBox = defaultCheckBox;
        this.hintView = hintView;
    }
}
