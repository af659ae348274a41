package cn.com.selledex.module_account.activity;

import android.os.Bundle;

import cn.com.selledex.zhanye.R;

import com.alibaba.android.arouter.launcher.ARouter;

import app.base.BaseActivity;
import app.ui.holder.HeaderViews;

/** Where a logged-out user is sent; its button opens the login screen. */
public class LoginBeforActivity extends BaseActivity {

    public HeaderViews binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_before);
        binding = new HeaderViews(findViewById(R.id.root), findViewById(R.id.tv_login));
        binding.titleView.setOnClickListener(v -> ARouter.getInstance().build("/module_account/login").navigation());
    }
}
