package cn.com.selledex.module_account.activity;

import android.os.Bundle;

import cn.com.selledex.zhanye.R;

import com.alibaba.android.arouter.launcher.ARouter;

import app.account.listener.LoginPasswordToggleListener;
import app.account.listener.LoginSubmitListener;
import app.account.listener.LoginTypeOneListener;
import app.account.listener.LoginTypeTwoListener;
import app.base.BaseActivity;
import app.ui.holder.AvatarFormViews;

public class LoginActivity extends BaseActivity {

    public AvatarFormViews binding;
    public boolean isPasswordVisible;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // titleView and subtitleView are the two agreement links, statusView the find-password link
        binding = new AvatarFormViews(findViewById(R.id.root), null, findViewById(R.id.tv_agreement_one), findViewById(R.id.iv_password_toggle),
                findViewById(R.id.tv_agreement_two), findViewById(R.id.et_account), findViewById(R.id.et_password),
                findViewById(R.id.tv_login), findViewById(R.id.tv_forget_pwd));
        binding.passwordToggle.setOnClickListener(new LoginPasswordToggleListener(this));
        binding.titleView.setOnClickListener(LoginTypeOneListener.instance);
        binding.subtitleView.setOnClickListener(LoginTypeTwoListener.instance);
        binding.actionView.setOnClickListener(new LoginSubmitListener(this));
        binding.statusView.setOnClickListener(v -> ARouter.getInstance().build("/module_account/findpwd").navigation());
    }
}
