/*
 * Change-password screen that puts the three password fields into an EditFormViews holder. The
 * submit button's listener is built with the activity and can reach those fields through the
 * public binding.
 */
package cn.com.selledex.module_account.activity;

import android.os.Bundle;

import cn.com.selledex.zhanye.R;

import app.account.listener.ModifyPasswordClickListener;
import app.base.BaseActivity;
import app.ui.holder.EditFormViews;

public class ModifyPasswordActivity extends BaseActivity {

    public EditFormViews binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        // titleView is the submit button
        binding = new EditFormViews(findViewById(R.id.root), findViewById(R.id.tv_submit), null, findViewById(R.id.et_old_password),
                findViewById(R.id.et_new_password), findViewById(R.id.et_confirm_password));
        // Attached only after binding is assigned, since the listener is given the activity and
        // not the views.
        binding.titleView.setOnClickListener(new ModifyPasswordClickListener(this));
    }
}
