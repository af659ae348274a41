/*
 * Shows the task screen, where taps on the cash-back task row go to a CashBackTaskClickListener
 * holding this screen.
 */
package cn.com.selledex.module_mine.activity;

import android.os.Bundle;

import cn.com.selledex.zhanye.R;

import app.base.BaseActivity;
import app.mine.handler.CashBackTaskClickListener;

public class MyTaskActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_task);
        findViewById(R.id.ll_cash_back_task).setOnClickListener(new CashBackTaskClickListener(this));
    }
}
