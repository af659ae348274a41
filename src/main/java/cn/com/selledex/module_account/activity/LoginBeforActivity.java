/*
 * Both buttons route by ARouter path without waiting for a result, so this screen stays under
 * whichever one opens. The login button is reached through the HeaderViews holder's titleView; the
 * register button is looked up on its own.
 */
package cn.com.selledex.module_account.activity;

import android.os.Bundle;
import android.widget.TextView;

import cn.com.selledex.zhanye.R;

import com.alibaba.android.arouter.launcher.ARouter;

import app.base.BaseActivity;
import app.ui.holder.HeaderViews;

/** Where a logged-out user is sent; its buttons open the login and register screens. */
public class LoginBeforActivity extends BaseActivity {

    public HeaderViews binding;
    public TextView registerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_before);
        binding = new HeaderViews(findViewById(R.id.root), findViewById(R.id.tv_login));
        binding.titleView.setOnClickListener(v -> ARouter.getInstance().build("/module_account/login").navigation());
        // Looked up outside the holder, which is given only the root and the login view.
        registerView = findViewById(R.id.tv_register);
        registerView.setOnClickListener(v -> ARouter.getInstance().build("/module_account/register").navigation());
    }
}
