/*
 * Password-reset screen that wires the layout's views into an ImageFormViews holder and hands each
 * button to a listener built with the activity itself. Those listeners share state with the
 * activity through the public binding and isPasswordVisible fields.
 */
package cn.com.selledex.module_account.activity;

import android.os.Bundle;

import cn.com.selledex.zhanye.R;

import app.account.listener.FindPwdSendCodeClickListener;
import app.account.listener.FindPwdSubmitListener;
import app.account.listener.FindPwdToggleListener;
import app.base.BaseActivity;
import app.ui.holder.ImageFormViews;

public class FindPwdActivity extends BaseActivity {

    public ImageFormViews binding;
    /**
     * Defaults to false and is not changed in this class; only code handed the activity can change
     * it.
     */
    public boolean isPasswordVisible;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_pwd);
        // nameField is the SMS code, titleView the submit button
        binding = new ImageFormViews(findViewById(R.id.root), findViewById(R.id.tv_submit), null, findViewById(R.id.iv_password_toggle), null,
                findViewById(R.id.et_code), findViewById(R.id.et_phone), findViewById(R.id.et_password), findViewById(R.id.tv_send_code), null);
        // The holder must exist first, because each of these lines reaches its button through
        // binding.
        binding.passwordToggle.setOnClickListener(new FindPwdToggleListener(this));
        binding.sendCodeButton.setOnClickListener(new FindPwdSendCodeClickListener(this));
        binding.titleView.setOnClickListener(new FindPwdSubmitListener(this));
    }
}
