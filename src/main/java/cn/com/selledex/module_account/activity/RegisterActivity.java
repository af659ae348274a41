/*
 * Register screen on which only the two agreement links are wired, each to the same shared
 * listener instance the login screen uses. ThreeFieldViews is given just the root and those two
 * links.
 */
package cn.com.selledex.module_account.activity;

import android.os.Bundle;

import cn.com.selledex.zhanye.R;

import app.account.listener.PrivacyPolicyClickListener;
import app.account.listener.UserAgreementClickListener;
import app.base.BaseActivity;
import app.ui.holder.ThreeFieldViews;

public class RegisterActivity extends BaseActivity {

    public ThreeFieldViews binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        binding = new ThreeFieldViews(findViewById(R.id.root), findViewById(R.id.tv_agreement_one), findViewById(R.id.tv_agreement_two));
        binding.titleView.setOnClickListener(UserAgreementClickListener.instance);
        binding.valueView.setOnClickListener(PrivacyPolicyClickListener.instance);
    }
}
