/*
 * ARouter fills accountNo from the route's extras. The layout is then bound, and the submit
 * listener is built with the activity, which exposes accountNo and the code field.
 */
package cn.com.selledex.module_account.activity;

import android.os.Bundle;

import cn.com.selledex.zhanye.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;

import app.account.listener.ExtendedCodeSubmitListener;
import app.base.BaseActivity;
import app.ui.holder.TwoFieldViews;

/** Asks the account for a promotion code; RESULT_OK once it is accepted. */
public class NeedExtendedCodeActivity extends BaseActivity {

    @Autowired
    public String accountNo;
    public TwoFieldViews binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // inject runs before any listener is set, so accountNo is in place before the first tap;
        // it stays null if the caller passed no such extra.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_need_extended_code);
        binding = new TwoFieldViews(findViewById(R.id.root), null, findViewById(R.id.et_rec_code), findViewById(R.id.tv_submit));
        binding.actionView.setOnClickListener(new ExtendedCodeSubmitListener(this));
    }
}
