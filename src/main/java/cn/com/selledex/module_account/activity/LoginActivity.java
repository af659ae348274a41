/*
 * Login screen whose submit, password toggle and agreement links are handed to listeners. The
 * forgot-password link routes by path. enterMain stores loginUser with ApiConfig.saveUser and
 * replaces the whole task with MainActivity. enterMain also runs when a screen started with
 * REQUEST_EXTENDED_CODE comes back with RESULT_OK, so loginUser must already hold the user before
 * that screen is opened.
 */
package cn.com.selledex.module_account.activity;

import android.content.Intent;
import android.os.Bundle;

import cn.com.selledex.lib_db.entity.User;
import cn.com.selledex.zhanye.MainActivity;
import cn.com.selledex.zhanye.R;

import com.alibaba.android.arouter.launcher.ARouter;

import app.account.listener.LoginPasswordToggleListener;
import app.account.listener.LoginSubmitListener;
import app.account.listener.PrivacyPolicyClickListener;
import app.account.listener.UserAgreementClickListener;
import app.base.BaseActivity;
import app.common.ApiConfig;
import app.ui.holder.AvatarFormViews;

public class LoginActivity extends BaseActivity {

    /**
     * The request code onActivityResult checks; a result under any other code, or a cancel, leaves
     * the user on this screen.
     */
    public static final int REQUEST_EXTENDED_CODE = 1001;

    public AvatarFormViews binding;
    public boolean isPasswordVisible;
    /**
     * Not filled in this class; enterMain saves whatever it holds at the moment it runs.
     */
    public User loginUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // titleView and subtitleView are the two agreement links, statusView the find-password link
        binding = new AvatarFormViews(findViewById(R.id.root), null, findViewById(R.id.tv_agreement_one), findViewById(R.id.iv_password_toggle),
                findViewById(R.id.tv_agreement_two), findViewById(R.id.et_account), findViewById(R.id.et_password),
                findViewById(R.id.tv_login), findViewById(R.id.tv_forget_pwd));
        binding.passwordToggle.setOnClickListener(new LoginPasswordToggleListener(this));
        binding.titleView.setOnClickListener(UserAgreementClickListener.instance);
        binding.subtitleView.setOnClickListener(PrivacyPolicyClickListener.instance);
        binding.actionView.setOnClickListener(new LoginSubmitListener(this));
        // The path string must match a route registered with ARouter, or the navigation finds no
        // target.
        binding.statusView.setOnClickListener(v -> ARouter.getInstance().build("/module_account/findpwd").navigation());
    }

    /** Saves the logged-in user and opens the main screen in a fresh task. */
    public void enterMain() {
        // The user is stored before the new task is started, not after it.
        ApiConfig.saveUser(loginUser, true);
        // NEW_TASK together with CLEAR_TASK removes this screen and everything under it, so Back
        // from the main screen cannot return to login.
        startActivity(new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions must hold; for example, code 1001 with RESULT_CANCELED, or RESULT_OK
        // under another code, does nothing.
        if (requestCode == REQUEST_EXTENDED_CODE && resultCode == RESULT_OK) {
            enterMain();
        }
    }
}
