package cn.com.selledex.module_account.activity;

import app.base.BaseActivity;

public class ModifyPasswordActivity extends BaseActivity {
}
