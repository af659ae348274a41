/*
 * Holds the bank card form's views. They are looked up once from a root view, so screens and their
 * callbacks reach the fields through one object instead of repeating the lookups.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.com.selledex.zhanye.R;

/** The bank card form; a screen whose layout lacks some of these views leaves them null. */
public final class BankCardFormBinding {
    public final View rootView;
    public final RadioGroup accountTypeGroup;
    /**
     * reservedPhoneInput and loginPhoneInput are separate fields, looked up from et_phone and
     * et_login_phone.
     */
    public final EditText cardNoInput, nameInput, idCardInput, reservedPhoneInput, loginPhoneInput, loginCodeInput, smsCodeInput;
    public final TextView bankNameText, areaText, branchText, sendCodeButton, submitButton;

    /**
     * Every lookup runs here, so the layout must already be inflated into rootView when this is
     * built. The final fields never change afterwards.
     */
    public BankCardFormBinding(View rootView) {
        this.rootView = rootView;
        accountTypeGroup = rootView.findViewById(R.id.rg_account_type);
        cardNoInput = rootView.findViewById(R.id.et_card_no);
        nameInput = rootView.findViewById(R.id.et_name);
        idCardInput = rootView.findViewById(R.id.et_id_card);
        reservedPhoneInput = rootView.findViewById(R.id.et_phone);
        loginPhoneInput = rootView.findViewById(R.id.et_login_phone);
        loginCodeInput = rootView.findViewById(R.id.et_login_code);
        smsCodeInput = rootView.findViewById(R.id.et_code);
        bankNameText = rootView.findViewById(R.id.tv_bank_name);
        areaText = rootView.findViewById(R.id.tv_area);
        branchText = rootView.findViewById(R.id.tv_branch);
        sendCodeButton = rootView.findViewById(R.id.tv_send_code);
        submitButton = rootView.findViewById(R.id.tv_submit);
    }
}
